/*
 * Binds each CreditBean to a credit history row through data binding only.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemCreditHistoryBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CreditBean

class CreditHistoryAdapter(ctx:Context) : SimpleDataBindingAdapter<CreditBean,ItemCreditHistoryBinding>(ctx, R.layout.item_credit_history, AdapterDIffer.creditDiff){

    override fun onBindItem(
        binding: ItemCreditHistoryBinding?,
        bean: CreditBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // A null binding is skipped, while a null bean is passed on to the layout.
        binding?.setCredit(bean)
    }
}
