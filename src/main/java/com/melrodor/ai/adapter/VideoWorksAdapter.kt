/*
 * Lists video task results with an edit-mode selection icon, which setEditMode refreshes on all
 * rows through an "update" payload. The public isTxtToVideo flag goes into the binding's selected
 * variable only in onBindItem. A change to it therefore shows on a row only after a bind without
 * payloads.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemVideoWorksBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.VideoTaskDetailsBean

class VideoWorksAdapter(ctx: Context): SimpleDataBindingAdapter<VideoTaskDetailsBean, ItemVideoWorksBinding>(ctx, R.layout.item_video_works, AdapterDIffer.vWorkdsDiff) {
    /**
     * This is read at bind time rather than stored per item, so every row fully bound after a
     * change gets the same value.
     */
    var isTxtToVideo: Boolean = false
    private var isEditMode: Boolean = false
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }else{
            val binding = DataBindingUtil.getBinding<ItemVideoWorksBinding>(holder.itemView)
            if (binding!=null){
                // The payload path leaves the video and the isTxtToVideo binding untouched and
                // only updates the icon.
                binding.icon.visibility = if (isEditMode) View.VISIBLE else View.GONE
                binding.icon.isSelected = currentList[position].sel
            }
        }
    }

    fun setEditMode(isEdit: Boolean){
        this.isEditMode = isEdit
        if (itemCount>0) notifyItemRangeChanged(0, itemCount, "update")
    }

    override fun onBindItem(
        binding: ItemVideoWorksBinding?,
        bean: VideoTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.selected = isTxtToVideo
            it.video = bean
            it.icon.visibility = if (isEditMode) View.VISIBLE else View.GONE
            it.icon.isSelected = bean!!.sel
        }
    }
}
