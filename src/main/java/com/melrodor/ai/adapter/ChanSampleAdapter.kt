/*
 * Shows ChanSampleVideoBean items as recommended sample videos, and each bind also writes a number
 * label into the row's titleView.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemChanSampleBinding
import com.melrodor.ai.utils.getRandomIndex
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChanSampleVideoBean

/**
 * @desc 视频样本推荐列表
 */
class ChanSampleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ChanSampleVideoBean, ItemChanSampleBinding>(ctx, R.layout.item_chan_sample,
        AdapterDIffer.chanSampleDiff) {
    override fun onBindItem(
        binding: ItemChanSampleBinding?,
        bean: ChanSampleVideoBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        binding?.setSampleVideo(bean)
        // The label is one more than getRandomIndex(100) with W appended, so a return of 41 shows
        // 42W. A fresh number is drawn on each bind, so a rebound row can show a different label,
        // and binding must be non-null here.
        binding?.titleView!!.text = "${getRandomIndex(100) + 1}W"
    }
}
