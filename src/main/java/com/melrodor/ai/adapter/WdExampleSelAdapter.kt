/*
 * Lists WdExampleBean items from item_wd_example_select with a selection mark, using two bind
 * paths. A full bind sets the whole binding, while a payload bind only toggles the mark, so a
 * selection change does not rebind the row.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemWdExampleSelectBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.WdExampleBean

class WdExampleSelAdapter(ctx:Context):SimpleDataBindingAdapter<WdExampleBean,ItemWdExampleSelectBinding>(
    ctx,
    R.layout.item_wd_example_select,
    AdapterDIffer.wdExampleDiff
) {
    // With a payload only the selection mark is refreshed
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int, payloads: MutableList<Any>) {
        // An empty payload list means a full bind through the base adapter.
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, i)
        }else{
            val  binding = DataBindingUtil.getBinding<ItemWdExampleSelectBinding>(holder.itemView)
            // Reads sel from the current list at i. INVISIBLE keeps the mark's space in the row.
            binding?.selectMark?.visibility = if(getCurrentList()[i].sel) View.VISIBLE else View.INVISIBLE
        }
    }

    override fun onBindItem(
        binding: ItemWdExampleSelectBinding?,
        bean: WdExampleBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) = binding?.run {
        this.example = bean
        // bean must be non-null here, because !! throws otherwise.
        binding.selectMark.visibility = if(bean!!.sel) View.VISIBLE else View.INVISIBLE
    } ?: Unit

}
