/*
 * Lists BankBean items from item_bank_list, and nameView's selected state follows the bean's sel
 * flag. A full bind sets the bean and that flag, while a bind carrying any payload redraws only
 * the flag.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemBankListBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.BankBean

/**
 * 银行卡列表adapter
 */
class BankListAdapter(ctx: Context) :
    SimpleDataBindingAdapter<BankBean, ItemBankListBinding>(ctx, R.layout.item_bank_list,
        AdapterDIffer.banksDiff) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // RecyclerView sends an empty payload list for a full bind, so only then is the whole row
        // rebound through the base class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            DataBindingUtil.getBinding<ItemBankListBinding>(holder.itemView)?.let {
                // Any non-empty payload takes this path, whatever it holds, and the item at
                // position must be non-null.
                it.nameView.isSelected = getItem(position)!!.sel
            }
        }
    }

    override fun onBindItem(
        binding: ItemBankListBinding?,
        bean: BankBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        binding?.let {
            // bean must be non-null whenever binding is.
            it.setBank(bean!!)
            it.nameView.isSelected = bean.sel
        }
    }
}
