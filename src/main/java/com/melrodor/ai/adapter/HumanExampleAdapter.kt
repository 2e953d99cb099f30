/*
 * Shows HumanClothingBean entries and uses each bean's sel flag to show or hide the image view as
 * a selection marker. Full binds go through onBindItem. Payload binds apply the same two steps to
 * currentList[position], so a change to sel can be shown without a full rebind of the holder.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemHumanExampleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HumanClothingBean

class HumanExampleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<HumanClothingBean, ItemHumanExampleBinding>(
        ctx, R.layout.item_human_example, AdapterDIffer.humanDiff
    ) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payloads the base class does a full bind that ends in onBindItem.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val binding = DataBindingUtil.getBinding<ItemHumanExampleBinding>(holder.itemView)
            binding?.let {
                val item = currentList[position]
                binding.humanClothing = item
                // The image is visible only while sel is true and is otherwise removed from
                // layout.
                binding.image.visibility = if (item.sel) View.VISIBLE else View.GONE
            }
        }
    }

    override fun onBindItem(
        binding: ItemHumanExampleBinding?, item: HumanClothingBean?, holder: RecyclerView.ViewHolder?, position: Int
    ) {
        binding?.let {
            binding.humanClothing = item
            // A null item throws here.
            binding.image.visibility = if (item!!.sel) View.VISIBLE else View.GONE

        }
    }

}
