/*
 * Shows dress example items by handing each bean to the item_ai_dress layout's dress variable.
 * AdapterDIffer.aiDressDiff drives the list diffing.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAiDressBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DressExampleBean

class AiDressListAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DressExampleBean, ItemAiDressBinding>(
        ctx, R.layout.item_ai_dress,
        AdapterDIffer.aiDressDiff
    ) {
    override fun onBindItem(
        binding: ItemAiDressBinding?,
        bean: DressExampleBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            // A null bean is passed straight to the layout's binding expressions.
            it.dress = bean
        }
    }
}
