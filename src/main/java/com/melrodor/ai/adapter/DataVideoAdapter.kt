/*
 * Shows a list of HwGoodsVideosBean rows through SimpleDataBindingAdapter, binding each row's data
 * and selection state and opening ImageBigDialog with the item's cover and video when its
 * thumbnail is tapped. The diff callback passed to the base class decides how a changed row is
 * redrawn: a selection-only change produces a payload that onBindViewHolder handles by toggling
 * isSelected, and anything else goes back to the base class for a full bind.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDataVideoBinding
import com.melrodor.ai.dialog.ImageBigDialog
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HwGoodsVideosBean

class DataVideoAdapter(
    mContext: Context,
    var supportFragmentManager: FragmentManager
) :
    SimpleDataBindingAdapter<HwGoodsVideosBean, ItemDataVideoBinding>(
        mContext,
        R.layout.item_data_video,
        object : DiffUtil.ItemCallback<HwGoodsVideosBean>() {
            /**
             * Rows are matched by id, so an item that keeps its id is treated as the same row even
             * when its other fields change.
             */
            override fun areItemsTheSame(
                oldItem: HwGoodsVideosBean,
                newItem: HwGoodsVideosBean
            ): Boolean = oldItem.id == newItem.id

            /**
             * Relies on the bean's equals; when this reports a difference, getChangePayload
             * decides whether the row gets a partial or a full redraw.
             */
            override fun areContentsTheSame(
                oldItem: HwGoodsVideosBean,
                newItem: HwGoodsVideosBean
            ): Boolean = oldItem == newItem

            /**
             * Only a change of sel carries a payload and takes the payload branch of
             * onBindViewHolder; any other change has none, so onBindItem rebinds the row fully.
             */
            override fun getChangePayload(
                oldItem: HwGoodsVideosBean,
                newItem: HwGoodsVideosBean
            ): Any? = if (oldItem.copy(sel = newItem.sel) == newItem) "update" else null
        }
    ) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which is handed to the base class
        // implementation.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
        } else {
            // Partial update: only the selection state changes
            holder.itemView.isSelected = currentList[i].sel
        }
    }

    override fun onBindItem(
        mBinding: ItemDataVideoBinding,
        item: HwGoodsVideosBean,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        mBinding.video = item
        // holder is dereferenced with !!, so this bind requires a non-null holder; selection is
        // set here as well as in the payload branch so both paths show the same state.
        holder!!.itemView.isSelected = item.sel
        // The listener is replaced on every full bind and captures that bind's item, so a recycled
        // row opens the dialog for the item it currently shows.
        mBinding.thumbnail.setOnClickListener {
            ImageBigDialog(mContext, item.cover, item.video)
                .show(supportFragmentManager)
        }
    }

}
