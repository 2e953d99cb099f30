/*
 * Shows WdExampleBean items in rows from item_wd_example and hands each bean to the row binding,
 * which renders it. AdapterDIffer.wdExampleDiff is passed as the differ for list updates.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemWdExampleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdExampleBean

class WdExampleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<WdExampleBean, ItemWdExampleBinding>(
        ctx,
        R.layout.item_wd_example,
        AdapterDIffer.wdExampleDiff
    ) {
    override fun onBindItem(
        binding: ItemWdExampleBinding?,
        bean: WdExampleBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) = binding?.run {
        // When binding is null, the row is left untouched and the call yields Unit.
        this.example = bean
    } ?: Unit
}
