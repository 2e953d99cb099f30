/*
 * Binds each DrawListBean into the item_draw_child layout through its draw variable, while
 * AdapterDIffer.drawDiff compares the old and new lists.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDrawChildBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawListBean

class DrawChildAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<DrawListBean, ItemDrawChildBinding>(
        ctx,
        R.layout.item_draw_child,
        AdapterDIffer.drawDiff
    ) {

    override fun onBindItem(
        binding: ItemDrawChildBinding?,
        bean: DrawListBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            // A null binding skips the bind; a null bean is passed to the layout as is.
            binding.draw = bean
        }
    }
}
