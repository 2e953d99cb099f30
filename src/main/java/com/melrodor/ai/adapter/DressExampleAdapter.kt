/*
 * Binds each HumanClothingBean into the item_dress_example layout through its humanClothing
 * variable, with AdapterDIffer.humanDiff deciding which rows change between lists.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDressExampleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HumanClothingBean

class DressExampleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<HumanClothingBean, ItemDressExampleBinding>(
        ctx,
        R.layout.item_dress_example,
        AdapterDIffer.humanDiff
    ) {

    override fun onBindItem(
        binding: ItemDressExampleBinding?,
        bean: HumanClothingBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // A null binding skips the bind; a null bean is passed to the layout as is.
        binding?.humanClothing = bean
    }
}
