/*
 * Shows each DhVideoParamBean as a text row with its name, and marks the row selected according to
 * the bean's sel flag.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDhVideoParamCheckBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DhVideoParamBean

class DhVideoParamCheckAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DhVideoParamBean, ItemDhVideoParamCheckBinding>(
        ctx,
        R.layout.item_dh_video_param_check,
        AdapterDIffer.dhVideoParamDiff
    ) {

    override fun onBindItem(
        binding: ItemDhVideoParamCheckBinding?,
        bean: DhVideoParamBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            // Whenever binding is non-null, bean must also be non-null, because it is dereferenced
            // with !!.
            it.paramText.text = bean!!.name
            it.paramText.isSelected = bean.sel
        }
    }
}
