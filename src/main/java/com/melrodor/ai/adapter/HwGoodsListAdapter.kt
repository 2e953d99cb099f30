/*
 * Shows HwGoodsBean items in rows built from item_hw_goods, diffed with AdapterDIffer.hwGoodsDiff.
 * Binding a row sets the bean as the layout's hwGoods variable; a null binding is skipped.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemHwGoodsBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HwGoodsBean

class HwGoodsListAdapter(ctx: Context) :
    SimpleDataBindingAdapter<HwGoodsBean, ItemHwGoodsBinding>(ctx, R.layout.item_hw_goods, AdapterDIffer.hwGoodsDiff) {

    override fun onBindItem(binding: ItemHwGoodsBinding?, bean: HwGoodsBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.hwGoods = bean
    }
}
