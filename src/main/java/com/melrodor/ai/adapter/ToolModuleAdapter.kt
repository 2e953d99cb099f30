/*
 * Binds each ToolModuleBean to item_tool_module through the toolModule binding variable. The
 * adapter keeps no state of its own and handles no payloads, leaving change detection to
 * AdapterDIffer.toolModuleDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemToolModuleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ToolModuleBean

class ToolModuleAdapter(ctx: Context) : SimpleDataBindingAdapter<ToolModuleBean, ItemToolModuleBinding>(ctx, R.layout.item_tool_module, AdapterDIffer.toolModuleDiff) {
    override fun onBindItem(binding: ItemToolModuleBinding?, bean: ToolModuleBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.let {
            it.toolModule = bean
        }
    }

}
