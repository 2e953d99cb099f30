/*
 * Binds each DhExampleBean into an item_dh_example row through its example variable, and
 * AdapterDIffer.dhExampleDiff decides which rows change when a new list is submitted.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDhExampleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DhExampleBean

class DhExampleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DhExampleBean, ItemDhExampleBinding>(
        ctx,
        R.layout.item_dh_example,
        AdapterDIffer.dhExampleDiff
    ) {

    override fun onBindItem(
        binding: ItemDhExampleBinding?,
        bean: DhExampleBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // A null binding skips the bind; a null bean is passed to the layout as is.
        binding?.example = bean
    }
}
