/*
 * Shows CoinGoodsBean goods in a grid and marks the chosen item by setting the whole row view's
 * selected state from the bean's select flag. A full bind sets the goods and that state, while a
 * bind with any payload only resets the selected state.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemCoinGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CoinGoodsBean

/**
 * @desc 学币商品列表
 */
class CoinGoodsGridAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CoinGoodsBean, ItemCoinGoodsGridBinding>(ctx, R.layout.item_coin_goods_grid,
        AdapterDIffer.coinGoodsDiff) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // RecyclerView sends an empty payload list for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // The binding lookup only decides whether to update, and the selected state goes on
            // holder.itemView rather than on a view inside the binding. The item must be non-null.
            DataBindingUtil.getBinding<ItemCoinGoodsGridBinding>(holder.itemView)?.let {
                holder.itemView.isSelected = getItem(position)!!.select
            }
        }
    }

    override fun onBindItem(
        binding: ItemCoinGoodsGridBinding?,
        bean: CoinGoodsBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        binding?.let {
            it.setCoinGoods(bean)
            // Selection is applied only when both binding and holder are non-null, and bean must
            // then be non-null.
            holder?.itemView?.let {
                it.isSelected = bean!!.select
            }
        }
    }
}
