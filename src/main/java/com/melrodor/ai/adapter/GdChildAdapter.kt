/*
 * Lists DigitalListBean entries. An entry titled "ad" hosts one ad view set by setTTAd, and every
 * other entry shows its bean and a tag chip for each string in tags. Full binds go through
 * onBindItem. Payload binds repeat the same work using currentList[position]. An "ad" entry bound
 * while no ad view is set is drawn as an ordinary entry.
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

class GdChildAdapter(
    val ctx: Context
) : SimpleDataBindingAdapter<DigitalListBean, ItemDigitalChildBinding>(
    ctx, R.layout.item_digital_child, AdapterDIffer.digitalDiff
) {
    /**
     * One view shared by every "ad" slot, so it sits only in whichever holder bound it last.
     */
    private var mAd: View? = null


    fun setTTAd(ad: View) {
        mAd = ad
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemDigitalChildBinding>(holder.itemView)
            binding?.let {
                // selected is true only when this slot actually shows the ad.
                it.selected = (currentList[position].title == "ad" && mAd != null)
                if (currentList[position].title == "ad" && mAd != null) {
                    it.container.removeAllViews()
                    // A View can have only one parent, so it is detached from its previous
                    // container before addView, which would otherwise throw IllegalStateException.
                    mAd?.let { ad -> (ad.parent as? ViewGroup)?.removeView(ad) }
                    it.container.addView(mAd)
                } else {
                    binding.digital = (currentList[position])

                    // Chips are cleared first so that a recycled holder does not keep the previous
                    // item's tags.
                    binding.flowLayout.removeAllViews()
                    for (item in currentList[position].tags) {
                        val tv = LayoutInflater.from(ctx)
                            .inflate(R.layout.digital_tag_layout, binding.flowLayout, false)
                        val tagView: TextView = tv.findViewById(R.id.t5)
                        tagView.text = item
                        binding.flowLayout.addView(tv)
                    }
                }
            }
        }
    }

    override fun onBindItem(
        binding: ItemDigitalChildBinding?,
        item: DigitalListBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            // A null item throws here.
            it.selected = (item!!.title == "ad" && mAd != null)
            if (item.title == "ad" && mAd != null) {
                it.container.removeAllViews()
                mAd?.let { ad -> (ad.parent as? ViewGroup)?.removeView(ad) }
                it.container.addView(mAd)
            } else {
                binding.digital = item

                // Same clearing as in the payload path, so rebinding never stacks tag chips.
                binding.flowLayout.removeAllViews()
                for (str in item.tags) {
                    val tv = LayoutInflater.from(ctx)
                        .inflate(R.layout.digital_tag_layout, binding.flowLayout, false)
                    val tagView: TextView = tv.findViewById(R.id.t5)
                    tagView.text = str
                    binding.flowLayout.addView(tv)
                }
            }
        }
    }
}
