/*
 * Lists dance task works with a toggleable edit mode. A change of mode rebinds all rows with the
 * "update" payload, which only refreshes each row's image visibility and selected state. A full
 * bind sets the task on the binding and applies the same two rules.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDanceWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DanceTaskBean

class DanceWorksAdapter(ctx:Context) : SimpleDataBindingAdapter<DanceTaskBean,ItemDanceWorksBinding>(ctx,R.layout.item_dance_works, AdapterDIffer.danceWorksDiff) {

    private var isEditMode=false

    fun setEditMode(b:Boolean){
        isEditMode=b
        // With no items nothing is notified; otherwise every position gets the "update" payload.
        if (itemCount>0) notifyItemRangeChanged(0,itemCount,"update")
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
        else{
            // The view's existing binding is reused, and the selected state is read from
            // currentList[position].sel rather than from a passed bean.
            val binding= DataBindingUtil.getBinding<ItemDanceWorksBinding>(holder.itemView)
            binding?.apply {
                imageView.visibility=if (isEditMode) View.VISIBLE else View.GONE
                imageView.isSelected = currentList[position].sel
            }
        }
    }

    override fun onBindItem(
        binding: ItemDanceWorksBinding?,
        bean: DanceTaskBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.apply {
            danceTask=bean
            // The image shows only in edit mode, and its selected state mirrors the bean's sel
            // flag.
            imageView.visibility = if(isEditMode) View.VISIBLE else View.GONE
            imageView.isSelected = bean!!.sel
        }
    }

}
