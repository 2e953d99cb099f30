/*
 * Lists creation works with an edit mode. Edit mode shows a selection marker on each cover, and
 * the marker's selected state comes from the bean's sel flag. Toggling the mode triggers a payload
 * bind that only refreshes the cover's visibility and selection, leaving the rest of each row
 * alone.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemCreationWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CreationWorksBean

class CreationWorksAdapter(ctx:Context) : SimpleDataBindingAdapter<CreationWorksBean,ItemCreationWorksBinding>(ctx,R.layout.item_creation_works, AdapterDIffer.cWorksDiff) {

    private var isEditMode=false

    fun setEditMode(b:Boolean){
        isEditMode=b
        // The "update" payload sends every row to the partial path in onBindViewHolder. An empty
        // list skips the notify call.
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
           // Only the cover visibility and selection are refreshed here; the works binding keeps
           // its earlier value.
           val binding= DataBindingUtil.getBinding<ItemCreationWorksBinding>(holder.itemView)
            binding?.apply {
                coverImage.visibility=if (isEditMode) View.VISIBLE else View.GONE
                coverImage.isSelected = currentList[position].sel
            }
        }
    }

    override fun onBindItem(
        binding: ItemCreationWorksBinding?,
        bean: CreationWorksBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.apply {
            works=bean
            // A full bind applies the same edit-mode rules, so rows that scroll in match rows that
            // were updated through the payload.
            coverImage.visibility=if (isEditMode) View.VISIBLE else View.GONE
            coverImage.isSelected = bean!!.sel
        }
    }
}
