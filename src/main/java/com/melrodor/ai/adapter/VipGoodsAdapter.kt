/*
 * Lists GoodsDataState offers in rows from item_vip_goods and keeps a selected index for reading
 * the chosen offer back. Row highlighting comes from each item's select flag during binding, while
 * selIndex only feeds getSelTag.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemVipGoodsBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

class VipGoodsAdapter(ctx: Context) :
    SimpleDataBindingAdapter<GoodsDataState, ItemVipGoodsBinding>(
        ctx,
        R.layout.item_vip_goods,
        AdapterDIffer.vipGoodsDiff
    ) {

    private var selIndex = 0

    // A single item cannot change its selection
    fun setSelIndex(index: Int) = if (itemCount == 1) {
    } else {
        // notifyDataSetChanged rebinds every row, including the one that was selected before.
        selIndex = index
        notifyDataSetChanged()
    }


    /**
     * For an empty list this returns an empty string; otherwise selIndex must lie inside the
     * current list, or the lookup throws.
     */
    fun getSelTag(): Any = if (itemCount == 0) "" else getCurrentList()[selIndex]


    override fun onBindItem(
        binding: ItemVipGoodsBinding?,
        state: GoodsDataState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) = binding?.run {
        this.goods = state
        // Only the first row shows the image: position 0 is visible and position 1 is gone.
        this.image.visibility = if (position == 0) View.VISIBLE else View.GONE
        // state must be non-null here, because !! throws otherwise.
        holder?.itemView?.isSelected = state!!.select
    } ?: Unit
}
