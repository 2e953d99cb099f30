/*
 * Binds DhTaskBean rows to item_sd_works and overlays an edit-mode selection indicator on
 * iconView. setEditMode stores the flag and asks RecyclerView to rebind every row with a payload.
 * onBindViewHolder answers that payload by updating only the indicator's visibility and selected
 * state. Binds without a payload go to the base adapter, while onBindItem sets the bean and the
 * same indicator.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemSdWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DhTaskBean

class SdWorksAdapter(ctx: Context) : SimpleDataBindingAdapter<DhTaskBean, ItemSdWorksBinding>(ctx, R.layout.item_sd_works, AdapterDIffer.sdWorksDiff) {
    private var isEditMode = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        porision: Int,
        payloads: MutableList<Any?>
    ) {
        // A payload update only refreshes the edit-mode selection indicator
        if (payloads.isEmpty()) super.onBindViewHolder(holder, porision, payloads) else {
            val binding = DataBindingUtil.getBinding<ItemSdWorksBinding>(holder.itemView)
            binding?.let {
                it.iconView.visibility = if (isEditMode) View.VISIBLE else View.GONE
                it.iconView.isSelected = currentList[porision]!!.sel
            }
        }
    }


    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // The payload sends each row through the partial branch above instead of a full rebind;
        // with no items nothing is notified.
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount, "update")
    }

    override fun onBindItem(
        binding: ItemSdWorksBinding?,
        bean: DhTaskBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.dhTask = bean
            it.iconView.visibility = if (isEditMode) View.VISIBLE else View.GONE
            it.iconView.isSelected = bean!!.sel
        }
    }
}
