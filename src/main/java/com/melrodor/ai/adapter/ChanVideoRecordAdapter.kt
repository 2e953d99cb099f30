/*
 * Lists ChanTaskDetailsBean video-making records and has an edit mode that shows a status icon on
 * every row, with the icon's selected state following the bean's sel flag. setEditMode stores the
 * mode and notifies all rows with a payload, which sends them through the partial bind so only the
 * icon is redrawn. Both bind paths read isEditMode, so it must be set before the notify for rows
 * to pick it up.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemChanVideoRecordBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChanTaskDetailsBean

/**
 * @desc 制作视频记录列表
 */
class ChanVideoRecordAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ChanTaskDetailsBean, ItemChanVideoRecordBinding>(ctx, R.layout.item_chan_video_record,
        AdapterDIffer.chanTaskListDiff
    ) {
    // 是否是编辑模式
    private var isEditMode = false

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list is a full bind, while any payload, such as the update string from
        // setEditMode, only touches the icon.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            DataBindingUtil.getBinding<ItemChanVideoRecordBinding>(holder.itemView)?.let {
                it.statusIcon.visibility = if (isEditMode) View.VISIBLE else View.GONE
                it.statusIcon.isSelected = getItem(position)!!.sel
            }
        }
    }

    /**
     * 设置是否是编辑模式
     */
    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // With no items there is nothing to notify, and with 3 items, rows 0 to 2 are rebound with
        // the payload.
        if (itemCount > 0) {
            notifyItemRangeChanged(0, itemCount, "update")
        }
    }

    override fun onBindItem(
        binding: ItemChanVideoRecordBinding?,
        bean: ChanTaskDetailsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        binding?.let {
            it.setTaskDetails(bean)
            it.statusIcon.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // bean must be non-null whenever binding is.
            it.statusIcon.isSelected = bean!!.sel
        }
    }
}
