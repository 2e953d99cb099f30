/*
 * Shows a grid of priced goods, with the price and selection taken from each GoodsDataState. A
 * full bind goes through onBindItem. A bind that carries a payload instead reuses the view's
 * existing binding and reads the item straight from currentList. On that payload path, an item
 * with animType 2 gets a one-second scale pulse on its price tag plus a price countdown. Any other
 * item gets the formatted price with no animation.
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
import com.melrodor.ai.databinding.ItemCoinVipGoodsGridBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.GoodsDataState

class CoinVipGoodsGridAdapter(ctx:Context) : SimpleDataBindingAdapter<GoodsDataState,ItemCoinVipGoodsGridBinding>(ctx,R.layout.item_coin_vip_goods_grid, AdapterDIffer.vipGoodsDiff){

    override fun onBindItem(binding: ItemCoinVipGoodsGridBinding?, bean: GoodsDataState?, holder: RecyclerView.ViewHolder?, i: Int) {
        binding?.apply {
            goodsState = bean
            tagText.text=  "¥"+bean!!.formatActualPrice
            // Only the first cell shows the name label, so a cell moved away from position 0 has
            // to be rebound to hide it again.
            nameText.visibility = if (i==0) View.VISIBLE else View.GONE
            // The item view's selected flag follows bean.select, so a changed selection needs a
            // rebind to show.
            holder?.itemView?.isSelected=bean.select

        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // With no payload, the base adapter does the whole bind, ending in onBindItem.
        if(payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        }
        else{
            // This reuses the binding already attached to the item view, so nothing is inflated
            // again; the bean is fetched by position rather than passed in.
            val binding = DataBindingUtil.getBinding<ItemCoinVipGoodsGridBinding>(holder.itemView)
            binding?.apply {
                goodsState = currentList[position]
                nameText.visibility = if (position==0) View.VISIBLE else View.GONE
                holder.itemView?.isSelected=currentList[position].select


                // animType 2: pulse the price, then count it down to the actual amount
                if((currentList[position].animType?:0)==2) {
                    // Both scale axes run together through 1, 1.3 and back to 1, which grows the
                    // tag by 30% and returns it.
                    val animatorSet = AnimatorSet().apply {
                        playTogether(
                            ObjectAnimator.ofFloat(tagText, View.SCALE_X, 1f, 1.3f, 1f),
                            ObjectAnimator.ofFloat(tagText, View.SCALE_Y, 1f, 1.3f, 1f)
                        )
                        duration = 1000
                    }
                    animatorSet.addListener(object:Animator.AnimatorListener{
                        override fun onAnimationStart(p0: Animator) {
                            // The countdown is posted 200 ms after the pulse starts, so the two
                            // overlap. The item is read from currentList[position] only when the
                            // posted block runs.
                            tagText.postDelayed({
                                // The count runs from actualPrice / 100 + 20 down to actualPrice /
                                // 100 using integer division. For example, an actualPrice of 4990
                                // counts from 69 down to 49.
                                val animatorNum = ValueAnimator.ofInt(
                                    currentList[position].actualPrice / 100+20,
                                    currentList[position].actualPrice / 100).apply {
                                    duration = 1000
                                    interpolator=AccelerateInterpolator()
                                    addUpdateListener {
                                        // Each frame writes the current integer, so the tag ends
                                        // on the whole-number value and not on formatActualPrice.
                                        tagText.text = "¥${it.animatedValue}"
                                    }
                                    addListener(object:Animator.AnimatorListener{
                                        override fun onAnimationStart(p0: Animator) {

                                        }

                                        override fun onAnimationEnd(p0: Animator) {
                                            cancel()
                                        }

                                        override fun onAnimationCancel(p0: Animator) {

                                        }

                                        override fun onAnimationRepeat(p0: Animator) {

                                        }

                                    })
                                    start()
                                }
                            }, 200)
                        }

                        override fun onAnimationEnd(p0: Animator) {

                        }

                        override fun onAnimationCancel(p0: Animator) {

                        }

                        override fun onAnimationRepeat(p0: Animator) {

                        }
                    })

                    animatorSet.start()
                }else {
                    // A null animType counts as 0 and takes this branch, showing the formatted
                    // price at once.
                    tagText.text = "¥"+currentList[position].formatActualPrice
                }

            }


        }



    }

}
