/*
 * Puts each CommonMenuBean of a bottom menu list into its item layout through data binding, and
 * uses AdapterDIffer.menuDiff to diff list updates.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDsBottomMenuBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CommonMenuBean

class DsBottomMenuAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CommonMenuBean, ItemDsBottomMenuBinding>(ctx, R.layout.item_ds_bottom_menu, AdapterDIffer.menuDiff) {

    override fun onBindItem(
        binding: ItemDsBottomMenuBinding?,
        item: CommonMenuBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        // A null binding is skipped, but a null item is still assigned as it is.
        binding?.commonMenu = item
    }
}
