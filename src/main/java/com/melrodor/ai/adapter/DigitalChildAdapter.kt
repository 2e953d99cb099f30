/*
 * Lists DigitalListBean entries, each drawn as data-bound content with a row of inflated tag
 * views. Once setTTAd has stored a view, rows titled "ad" host that single view instead of their
 * content. The same branching runs in onBindItem for full binds and in onBindViewHolder for
 * payload binds, where the item is read from currentList and the binding is taken from the item
 * view.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDigitalChildBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DigitalListBean

class DigitalChildAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<DigitalListBean, ItemDigitalChildBinding>(
        ctx,
        R.layout.item_digital_child,
        AdapterDIffer.digitalDiff
    ) {

    /**
     * Stays null until setTTAd is called; while it is null, "ad" rows bind like any other item.
     */
    private var mAd: View? = null

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        i: Int,
        payloads: MutableList<Any>
    ) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, i, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemDigitalChildBinding>(holder.itemView)
            binding?.let {
                // selected is true only for an "ad" row that actually shows the ad view.
                binding.selected = currentList[i].title == "ad" && mAd != null
                // An item titled "ad" hosts the ad view instead of its regular content
                if (currentList[i].title == "ad" && mAd != null) {
                    // A view can have only one parent, and addView throws if it already has one,
                    // so the ad view is first detached from whichever row held it before.
                    val parent = mAd!!.parent
                    if (parent != null) {
                        (parent as ViewGroup).removeView(mAd)
                    }
                    binding.container.removeAllViews()
                    binding.container.addView(mAd)
                } else {
                    binding.digital = currentList[i]
                    // The tag views are cleared before new ones are added, so a recycled row does
                    // not keep tags from an earlier item; for example, a row bound to tags [a, b]
                    // and then rebound to [c] ends with one tag view.
                    binding.flowLayout.removeAllViews()
                    for (tag in currentList[i].tags) {
                        val view = LayoutInflater.from(ctx)
                            .inflate(R.layout.item_tag, binding.flowLayout, false)
                        view.findViewById<TextView>(R.id.tv_tag).text = tag
                        binding.flowLayout.addView(view)
                    }
                }
            }
        }
    }

    override fun onBindItem(
        binding: ItemDigitalChildBinding?,
        bean: DigitalListBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            binding.selected = bean!!.title == "ad" && mAd != null
            if (bean!!.title == "ad" && mAd != null) {
                val parent = mAd!!.parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(mAd)
                }
                binding.container.removeAllViews()
                binding.container.addView(mAd)
            } else {
                binding.digital = bean
                binding.flowLayout.removeAllViews()
                for (tag in bean.tags) {
                    val view = LayoutInflater.from(ctx)
                        .inflate(R.layout.item_tag, binding.flowLayout, false)
                    view.findViewById<TextView>(R.id.tv_tag).text = tag
                    binding.flowLayout.addView(view)
                }
            }
        }
    }

    /**
     * Only stores the view; rows already on screen show it on their next bind, because this does
     * not notify the adapter.
     */
    fun setTTAd(ad: View) {
        mAd = ad
    }
}
