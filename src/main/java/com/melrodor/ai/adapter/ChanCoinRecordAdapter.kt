/*
 * Binds each CoinRecordBean to an item_chan_coin_record row, with list changes worked out by
 * AdapterDIffer.coinRecordtDiff; the adapter keeps no state of its own.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemChanCoinRecordBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CoinRecordBean

/**
 * @desc 学币获取列表
 */
class ChanCoinRecordAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CoinRecordBean, ItemChanCoinRecordBinding>(ctx, R.layout.item_chan_coin_record,
        AdapterDIffer.coinRecordtDiff) {
    override fun onBindItem(
        binding: ItemChanCoinRecordBinding?,
        bean: CoinRecordBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        // Passes the bean unchanged, null included, and does nothing when binding is null.
        binding?.setRecord(bean)
    }
}
