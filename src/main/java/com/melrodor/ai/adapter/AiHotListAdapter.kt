/*
 * Shows hot items by passing each AiHotBean to the item_ai_hot layout's hot variable. Diffing uses
 * AdapterDIffer.aiHotDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAiHotBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiHotBean

class AiHotListAdapter(ctx: Context) :
    SimpleDataBindingAdapter<AiHotBean, ItemAiHotBinding>(
        ctx, R.layout.item_ai_hot,
        AdapterDIffer.aiHotDiff
    ) {


    override fun onBindItem(
        binding: ItemAiHotBinding?,
        bean: AiHotBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            // A null bean is handed on to the layout unchanged.
            it.hot = bean
        }
    }
}
