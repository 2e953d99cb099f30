/*
 * Shows DrawTaskDetailsBean works, each with an overlay imageView. The overlay's visibility
 * follows an adapter-wide edit mode, and its selected state follows the bean's select flag.
 * setEditMode sends a payload to every row, so onBindViewHolder refreshes only the overlay instead
 * of rebinding the whole row.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDrawWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawTaskDetailsBean

class DrawWorksAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DrawTaskDetailsBean, ItemDrawWorksBinding>(
        ctx,
        R.layout.item_draw_works,
        AdapterDIffer.dWorksDiff
    ) {
    /**
     * Shared by all rows; while it is false, every overlay is hidden.
     */
    private var isEditMode = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload, such as the "update" sent by setEditMode, refreshes only the
        // overlay and leaves the bound drawTask as it was.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemDrawWorksBinding>(holder.itemView)
            binding?.let {
                it.imageView.visibility = if (isEditMode) View.VISIBLE else View.GONE
                it.imageView.isSelected = currentList[i].select
            }
        }
    }

    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // The range starts at 0 and covers every row; for 5 items that is positions 0 to 4, and an
        // empty list sends no notification.
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, "update")
        }
    }

    override fun onBindItem(
        binding: ItemDrawWorksBinding?,
        bean: DrawTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            it.drawTask = bean
            it.imageView.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // bean must be non-null whenever binding is non-null, because select is read with !!.
            it.imageView.isSelected = bean!!.select
        }
    }
}
