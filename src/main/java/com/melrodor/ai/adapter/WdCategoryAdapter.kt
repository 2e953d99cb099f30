/*
 * Shows WdCategoryBean items in rows from item_wd_category and hands each bean to the row binding,
 * which renders it. AdapterDIffer.wdCategoryDiff is passed as the differ for list updates.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemWdCategoryBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdCategoryBean

class WdCategoryAdapter(ctx: Context) :
    SimpleDataBindingAdapter<WdCategoryBean, ItemWdCategoryBinding>(
        ctx,
        R.layout.item_wd_category,
        AdapterDIffer.wdCategoryDiff
    ) {
    override fun onBindItem(
        binding: ItemWdCategoryBinding?,
        bean: WdCategoryBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) = binding?.run {
        // When binding is null, the row is left untouched and the call yields Unit.
        this.category = bean
    } ?: Unit
}
