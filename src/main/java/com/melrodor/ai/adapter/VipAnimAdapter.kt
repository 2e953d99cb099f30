/*
 * Shows VIP goods as a grid, where only the first cell shows its image and each cell is marked
 * selected from its item. A bind without payloads is left to the base class, and onBindItem sets
 * the goods and the formatted price. A bind with payloads sets the same fields. For items with
 * animType 2 it pulses the price and counts it down as an integer instead of showing the formatted
 * price.
 */
package com.melrodor.ai.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.view.animation.AccelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemVipAnimGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

class VipAnimAdapter(ctx: Context) :
        SimpleDataBindingAdapter<GoodsDataState, ItemVipAnimGoodsGridBinding>(
                ctx,
                R.layout.item_vip_anim_goods_grid,
                AdapterDIffer.vipGoodsDiff
        ) {
    override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            i: Int,
            payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()){
            super.onBindViewHolder(holder, i, payloads)
        }else{
            val binding = DataBindingUtil.getBinding<ItemVipAnimGoodsGridBinding>(holder.itemView)
            if (binding!=null){
                val goods = currentList[i]
                binding.goods = goods
                binding.image.visibility = if (i==0) View.VISIBLE else View.GONE
                holder.itemView?.isSelected = currentList[i].select

                // Anim type 2 pulses the price and counts it down to the actual value
                if ((currentList[i].animType?:0)==2){
                    // A null animType is treated as 0 and takes the else branch. The pulse scales
                    // the price to 1.3 times on both axes and back over 1000 ms.
                    val spendAnim = AnimatorSet()
                    spendAnim.playTogether(
                            ObjectAnimator.ofFloat(binding.price, View.SCALE_X, 1f, 1.3f, 1f),
                            ObjectAnimator.ofFloat(binding.price, View.SCALE_Y, 1f, 1.3f, 1f)
                    )
                    spendAnim.duration = 1000
                    spendAnim.addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // Starting 200 ms after the pulse begins, a second 1000 ms animation
                            // counts from the price in whole units plus 20 down to that price,
                            // accelerating toward the end. For example, actualPrice 2990 gives
                            // 2990 / 100 = 29 by integer division, so the text runs from 49 down
                            // to 29.
                            binding.price.postDelayed({
                                // The item is read from currentList when the delayed block runs,
                                // not when the pulse was set up.
                                val priceAnim =
                                        ValueAnimator.ofInt(*intArrayOf((currentList[i]!!.actualPrice / 100) + 20, currentList[i]!!.actualPrice / 100))
                                priceAnim.duration = 1000
                                priceAnim.interpolator = AccelerateInterpolator()
                                priceAnim.addUpdateListener {
                                    // animatedValue is the Int produced by ofInt, so the final
                                    // text is a bare number such as 29 rather than
                                    // formatActualPrice.
                                    binding.price.text = it.animatedValue.toString()
                                }
                                priceAnim.addListener(object : Animator.AnimatorListener {
                                    override fun onAnimationEnd(animation: Animator) {
                                        priceAnim.cancel()
                                    }

                                    override fun onAnimationStart(animation: Animator) {

                                    }

                                    override fun onAnimationCancel(animation: Animator) {

                                    }

                                    override fun onAnimationRepeat(animation: Animator) {

                                    }
                                })
                                priceAnim.start()
                            }, 200)
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {


                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }
                    })
                    spendAnim.start()
                }else{
                    binding.price.text = currentList[i].formatActualPrice
                }
            }
        }
    }
    override fun onBindItem(
            binding: ItemVipAnimGoodsGridBinding?,
            bean: GoodsDataState?,
            holder: RecyclerView.ViewHolder?,
            i: Int
    ) {
        binding?.let {
            it.goods = bean
            // bean!! throws on a null item; after it, bean is non-null for the select read below.
            it.price.text = bean!!.formatActualPrice
            it.image.visibility = if (i == 0) View.VISIBLE else View.GONE
            holder?.itemView?.isSelected = bean.select
        }
    }
}
