/*
 * Binds each DirectionBean into an item_tool_direction row, diffed with directionDiff. The row
 * takes the bean as its direction variable and mirrors sel on nameView.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemToolDirectionBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DirectionBean

class ToolDirectionAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DirectionBean, ItemToolDirectionBinding>(ctx, R.layout.item_tool_direction, AdapterDIffer.directionDiff) {

    override fun onBindItem(binding: ItemToolDirectionBinding?, bean: DirectionBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.let {
            it.direction = bean
            // Written on every bind because recycled rows keep old state. A null bean or null sel
            // means unselected.
            it.nameView.isSelected = bean?.sel == true
        }
    }
}
