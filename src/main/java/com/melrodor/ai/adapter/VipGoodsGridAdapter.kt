/*
 * Binds GoodsDataState offers into grid cells from item_vip_goods_grid. Each bind derives the
 * image and badge visibility, the price texts, the suffix, strike-through and colours from the
 * offer's payment type, remark and select flag. The adapter holds no state of its own.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemVipGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

class VipGoodsGridAdapter(ctx: Context) :
    SimpleDataBindingAdapter<GoodsDataState, ItemVipGoodsGridBinding>(
        ctx,
        R.layout.item_vip_goods_grid,
        AdapterDIffer.vipGoodsDiff
    ) {
    override fun onBindItem(
        binding: ItemVipGoodsGridBinding?,
        state: GoodsDataState?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) = binding?.run {
        this.goods = state
        // The image shows for YinLian or JDPay offers, or when isRecommendation is 1. The first !!
        // makes a null state throw before the later safe calls run.
        this.image.visibility = if (state!!.isYinLian() || state?.isJDPay()==true || state?.isRecommendation==1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // INVISIBLE rather than GONE keeps the badge's space in the layout for those payment
        // types.
        this.badge.visibility = if (state?.isYinLian() == true || state?.isJDPay()==true) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        // A remark containing "平均" switches the main price to perDayNumber, and the suffix below
        // to "/天".
        if (state?.remark?.contains("平均")==true) {
            this.oldPrice.setText(state?.perDayNumber)
        }else{
            this.oldPrice.setText(state?.formatActualPrice)
        }
        this.badge.text = "原价${state?.formatPrice}"
        // aliAgreement offers take the "元" suffix, and this check wins over the remark check.
        this.tag.text = if (state?.aliPayType == "aliAgreement") {
            "元"
        } else {
            if (state?.remark?.contains("平均")==true) {
                "/天"
            }else{
                ""
            }
        }
        if (state?.aliPayType != "aliAgreement") {
            // Assigning the flags replaces any other paint flags with these two, striking through
            // the badge's original price.
            badge.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        // Selected cells use the opaque brown and others the white whose alpha of 0x80 makes it
        // about half transparent.
        this.badge.setTextColor(if (state!!.select) Color.parseColor("#FF84340D") else Color.parseColor("#80FFFFFF"))
        this.title.setTextColor(if (state!!.select) Color.parseColor("#FF84340D") else Color.parseColor("#80FFFFFF"))
        holder?.itemView?.isSelected = state!!.select
        title.text = state?.formatPayPercentage
    } ?: Unit

}
