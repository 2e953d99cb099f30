/*
 * Lists video tasks with the same edit-mode selection icon as the other works lists, plus a title
 * and a loading animation driven by the task status. setEditMode sends an "update" payload to all
 * rows. The payload path then refreshes the icon, title and animation without rebinding the task
 * itself.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemVdWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VdTaskBean

class VdWorksAdapter(ctx: Context): SimpleDataBindingAdapter<VdTaskBean, ItemVdWorksBinding>(ctx, R.layout.item_vd_works, AdapterDIffer.vdWorksDiff) {
    private var isEditMode: Boolean = false
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            val binding = DataBindingUtil.getBinding<ItemVdWorksBinding>(holder.itemView)
            if (binding!=null){
                binding.icon.visibility = if (isEditMode) View.VISIBLE else View.GONE
                binding.icon.isSelected = currentList[position].sel

                // Status -1 shows the title, 0 or 1 show the loading animation, and any other
                // value, such as 2, hides both.
                binding.title.visibility = if (currentList[position].status==-1) View.VISIBLE else View.GONE
                binding.loadingAnimation.visibility = if (currentList[position].status==0 || currentList[position].status==1) View.VISIBLE else View.GONE
            }
        }
    }

    fun setEditMode(isEdit: Boolean){
        this.isEditMode = isEdit
        if (itemCount>0) notifyItemRangeChanged(0, itemCount, "update")
    }

    override fun onBindItem(
        binding: ItemVdWorksBinding?,
        bean: VdTaskBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.task = bean
            it.icon.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // bean!! throws if a null item is passed; after it, bean is smart-cast to non-null for
            // the status checks.
            it.icon.isSelected = bean!!.sel

            it.title.visibility = if (bean.status==-1) View.VISIBLE else View.GONE
            it.loadingAnimation.visibility = if (bean.status==0 || bean.status==1) View.VISIBLE else View.GONE
        }
    }
}
