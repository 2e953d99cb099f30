/*
 * Puts each ChatBean of a list into its item layout through the layout's chat binding variable,
 * and uses AdapterDIffer.chatDiff to diff list changes.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDsRecBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChatBean

class DsRecAdapter(
    val ctx: Context
) : SimpleDataBindingAdapter<ChatBean, ItemDsRecBinding>(
    ctx, R.layout.item_ds_rec, AdapterDIffer.chatDiff
) {

    override fun onBindItem(
        binding: ItemDsRecBinding?,
        item: ChatBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            // Null bindings are skipped, and a null item is still assigned.
            binding.chat = item
        }
    }
}
