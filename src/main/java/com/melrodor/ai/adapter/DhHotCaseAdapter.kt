/*
 * Binds DhExampleBean items into the item_dh_hot_case layout and shares
 * AdapterDIffer.dhExampleDiff with DhExampleAdapter, so the same beans can feed either list.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDhHotCaseBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DhExampleBean

class DhHotCaseAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DhExampleBean, ItemDhHotCaseBinding>(
        ctx,
        R.layout.item_dh_hot_case,
        AdapterDIffer.dhExampleDiff
    ) {

    override fun onBindItem(
        binding: ItemDhHotCaseBinding?,
        bean: DhExampleBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // Only the hotCase variable is set; a null binding skips the bind.
        binding?.hotCase = bean
    }
}
