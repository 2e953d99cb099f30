/*
 * Puts each string of a guide list into the item layout's text variable, and uses
 * AdapterDIffer.stringDiff to diff list changes.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemGuideBinding
import com.melrodor.ai.utils.getRandomIndex
import com.norbevex.basal.base.SimpleDataBindingAdapter

class GuideAdapter(
    val ctx: Context
) : SimpleDataBindingAdapter<String, ItemGuideBinding>(
    ctx, R.layout.item_guide, AdapterDIffer.stringDiff
) {
    private var listener: OnProgressListener? = null
    private var num = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only a bind with no payloads reaches the base class and so onBindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemGuideBinding>(holder.itemView)
        }
    }

    override fun onBindItem(binding: ItemGuideBinding?, item: String?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.let {
            it.text = item
            // The delay is getRandomIndex(5) times 100 ms.
            it.title.postDelayed({

            }, (getRandomIndex(5) * 100).toLong())

        }
    }

    /**
     * Holds one listener and replaces any earlier one.
     */
    fun setOnProgressListener(ls: OnProgressListener) {
        listener = ls
    }

    /**
     * Callback with a single onFinished notification.
     */
    interface OnProgressListener {
        fun onFinished()
    }
}
