/*
 * Binds each MyPayTaskBean to item_my_pay_history by handing it to the payTask binding variable,
 * so every displayed field comes from the layout's expressions; rows are compared with
 * AdapterDIffer.myPayDiff.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemMyPayHistoryBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MyPayTaskBean

class MyPayHistoryAdapter(ctx: Context) : SimpleDataBindingAdapter<MyPayTaskBean, ItemMyPayHistoryBinding>(ctx, R.layout.item_my_pay_history, AdapterDIffer.myPayDiff) {
    override fun onBindItem(binding: ItemMyPayHistoryBinding?, bean: MyPayTaskBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.let {
            it.payTask = bean
        }
    }
}
