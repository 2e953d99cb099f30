/*
 * Lists AIStyleBean styles in either a grid or a linear layout, chosen once per adapter by
 * parentIndex, and marks the selected style. A full bind sets the style and its selected state. A
 * payload bind updates only the selection: the grid container's selected flag, or, for the linear
 * layout, the selected binding variable and the visibility of the second image. Change detection
 * is left to AdapterDIffer.paintingStylesAdapter.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDrawStylesGridBinding
import com.melrodor.ai.databinding.ItemDrawStylesLinearBinding
import com.norbevex.basal.base.MoreTypeDataBindingAdapter
import com.norbevex.basal.model.AIStyleBean

/**
 * context is force-unwrapped here, so constructing the adapter with null throws at once.
 */
class PaintingStylesAdapter(context: Context?, val parentIndex: Int) :
    MoreTypeDataBindingAdapter<AIStyleBean, ItemDrawStylesGridBinding, ItemDrawStylesLinearBinding>(
        context!!, R.layout.item_draw_styles_grid, R.layout.item_draw_styles_linear, AdapterDIffer.paintingStylesAdapter
    ) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // A payload update only refreshes the selection state
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads) else {
            // Uses the type stored on the holder, which for this adapter equals parentIndex on
            // every row.
            when (holder.itemViewType) {
                0 -> {
                    val binding = DataBindingUtil.getBinding<ItemDrawStylesGridBinding>(holder.itemView)
                    binding?.let {
                        it.container.isSelected = currentList[position].select
                    }
                }

                else -> {
                    val binding = DataBindingUtil.getBinding<ItemDrawStylesLinearBinding>(holder.itemView)
                    binding?.let {
                        // The selected variable and the second image's visibility are updated
                        // together, so the layout's expressions and the image agree after a
                        // partial bind.
                        it.selected = currentList[position].select
                        it.secondImage.visibility = if (currentList[position].select) View.VISIBLE else View.GONE
                    }
                }
            }
        }
    }

    // The view type follows the parent index: 0 uses the grid layout, anything else the linear one
    override fun getItemViewType(position: Int): Int {
        return parentIndex
    }

    override fun onBindItem(
        binding: ItemDrawStylesGridBinding,
        item: AIStyleBean,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding.style = item
        binding.container.isSelected = item.select
    }

    override fun onBindItem2(
        binding: ItemDrawStylesLinearBinding,
        item: AIStyleBean,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding.style = item
        binding.container.isSelected = item.select
        // The linear layout gets the selection both as the container state and as a binding
        // variable, read from currentList at the bound position.
        binding.selected = currentList[position].select
        // Center-crop scaling is set on every bind, so a recycled view always shows the first
        // image cropped.
        binding.firstImage.scaleType = ImageView.ScaleType.CENTER_CROP
        // The second image shows only for the selected style, the same rule the payload branch
        // applies, so full and partial binds agree.
        binding.secondImage.visibility = if (currentList[position].select) View.VISIBLE else View.GONE
    }
}
