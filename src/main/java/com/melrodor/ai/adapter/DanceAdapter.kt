/*
 * Shows DanceBean items in rows built from item_dance, diffed with AdapterDIffer.danceDiff.
 * Binding a row sets the bean as the layout's dance variable; a null binding is skipped.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDanceBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DanceBean

class DanceAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DanceBean, ItemDanceBinding>(ctx, R.layout.item_dance, AdapterDIffer.danceDiff) {

    override fun onBindItem(binding: ItemDanceBinding?, bean: DanceBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.dance = bean
    }
}
