/*
 * Lists HwGoodsVideosBean entries, using id to match items and equals to compare their contents.
 * Binding puts the bean into the layout and makes the thumbnail open an ImageBigDialog with the
 * bean's cover and video. The dialog is shown through supportFragmentManager, which is read when
 * the click happens, so assigning a new manager affects later taps.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemHwSelVideoBinding
import com.melrodor.ai.dialog.ImageBigDialog
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HwGoodsVideosBean

class HwSelectVideosAdapter(
    mContext: Context, var supportFragmentManager: FragmentManager
) : SimpleDataBindingAdapter<HwGoodsVideosBean, ItemHwSelVideoBinding>(
    mContext, R.layout.item_hw_sel_video, object : DiffUtil.ItemCallback<HwGoodsVideosBean>() {
        /**
         * Items with the same id count as the same entry, so a changed entry is updated in place
         * instead of being removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: HwGoodsVideosBean, newItem: HwGoodsVideosBean): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: HwGoodsVideosBean, newItem: HwGoodsVideosBean): Boolean {
            // Contents are compared with ==, which calls equals on the bean.
            return oldItem == newItem
        }

    }
) {

    override fun onBindItem(
        mBinding: ItemHwSelVideoBinding, item: HwGoodsVideosBean, holder: RecyclerView.ViewHolder?, position: Int
    ) {
        mBinding.hwGoodsVideos = item
        mBinding.thumbnail.setOnClickListener {
            // The listener captures the item bound now, and each rebind replaces it, so a recycled
            // thumbnail opens the current item.
            ImageBigDialog(mContext, item.cover, item.video).show(supportFragmentManager)
        }
    }
}
