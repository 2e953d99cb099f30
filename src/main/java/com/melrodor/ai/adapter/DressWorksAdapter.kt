/*
 * Shows AiClothingTaskBean works with a per-row overlay imageView, hidden unless the adapter is in
 * edit mode and marked selected from each bean's select flag. Switching the mode through
 * setEditMode notifies every row with a payload, and onBindViewHolder answers that payload by
 * refreshing only the overlay, leaving the rest of the row bound as before.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDressWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiClothingTaskBean

class DressWorksAdapter(ctx: Context) :
    SimpleDataBindingAdapter<AiClothingTaskBean, ItemDressWorksBinding>(
        ctx,
        R.layout.item_dress_works,
        AdapterDIffer.dressWorksDiff
    ) {
    /**
     * A single flag for the whole list; rows read it on every bind.
     */
    private var isEditMode = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind by the base class; any payload updates only the
        // overlay's visibility and selection.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemDressWorksBinding>(holder.itemView)
            binding?.let {
                it.imageView.visibility = if (isEditMode) View.VISIBLE else View.GONE
                it.imageView.isSelected = currentList[i].select
            }
        }
    }

    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // Every row from 0 to itemCount - 1 gets the "update" payload; when the list is empty,
        // nothing is notified.
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, "update")
        }
    }

    override fun onBindItem(
        binding: ItemDressWorksBinding?,
        bean: AiClothingTaskBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            it.aiClothingTask = bean
            it.imageView.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // bean must be non-null whenever binding is non-null, because it is dereferenced with
            // !!.
            it.imageView.isSelected = bean!!.select
        }
    }
}
