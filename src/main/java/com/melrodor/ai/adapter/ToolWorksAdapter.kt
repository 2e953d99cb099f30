/*
 * Lists tool task results with an edit mode that shows a selection icon on each row. setEditMode
 * stores the flag and sends an "update" payload to every row, so onBindViewHolder only toggles the
 * icon's visibility and selected state. A bind without payloads is passed to the base class, and
 * onBindItem sets the whole row from the same flag.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemToolWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ToolTaskDetailsBean

class ToolWorksAdapter(ctx:Context): SimpleDataBindingAdapter<ToolTaskDetailsBean, ItemToolWorksBinding>(ctx, R.layout.item_tool_works, AdapterDIffer.tWorksDiff) {
    private var isEditMode: Boolean = false
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            val binding = DataBindingUtil.getBinding<ItemToolWorksBinding>(holder.itemView)
            if (binding!=null){
                binding.iconView.visibility = if (isEditMode) View.VISIBLE else View.GONE
                binding.iconView.isSelected = currentList[position].select
            }
        }
    }

    fun setEditMode(isEdit: Boolean){
        this.isEditMode = isEdit
        // With no rows nothing is notified; otherwise every row from 0 to itemCount minus 1 is
        // rebound with a payload.
        if (itemCount>0) notifyItemRangeChanged(0, itemCount, "update")
    }

    override fun onBindItem(
        binding: ItemToolWorksBinding?,
        bean: ToolTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.toolTask = bean
            it.iconView.visibility = if (isEditMode) View.VISIBLE else View.GONE
            it.iconView.isSelected = bean!!.select
        }
    }
}
