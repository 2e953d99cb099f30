/*
 * Binds DrawTaskDetailsBean rows to item_choose_pic. It marks the whole item view selected from
 * the bean's select flag, a step done outside the binding block so it still runs when no binding
 * exists.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemChoosePicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DrawTaskDetailsBean

class PicChooseAdapter(ctx: Context) : SimpleDataBindingAdapter<DrawTaskDetailsBean, ItemChoosePicBinding>(ctx, R.layout.item_choose_pic, AdapterDIffer.dWorksDiff) {
    override fun onBindItem(binding: ItemChoosePicBinding?, bean: DrawTaskDetailsBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.let {
            it.drawTask = bean
        }
        // holder!! and bean!! throw if either arrives null.
        holder!!.itemView.isSelected = bean!!.select
    }
}
