/*
 * Lists singer gender categories and marks each title selected according to its sel flag. A rebind
 * that carries a payload refreshes only the category and its selected state instead of doing a
 * full bind.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemSingerGenderBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CategoryBean

class AiSingerGenderAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CategoryBean, ItemSingerGenderBinding>(
        ctx, R.layout.item_singer_gender,
        AdapterDIffer.categoryDiff
    ) {
    /**
     * Payload contents are ignored; a non-empty list only switches to re-reading currentList at
     * this position.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, delegated to the base adapter.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            holder.itemView.let {
                // Returns null when the view has no data binding, in which case the update is
                // skipped.
                val binding = DataBindingUtil.getBinding<ItemSingerGenderBinding>(it)
                binding?.let { b ->
                    b.category = currentList[position]
                    b.titleView.isSelected = currentList[position].sel
                }
            }
        }
    }

    override fun onBindItem(
        binding: ItemSingerGenderBinding?,
        bean: CategoryBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.category = bean
            // bean!! makes a null item throw here.
            it.titleView.isSelected = bean!!.sel

        }
    }
}
