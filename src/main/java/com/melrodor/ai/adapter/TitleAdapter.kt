/*
 * Binds each CategoryBean into an item_music_config row, diffed with categoryDiff. The row takes
 * the bean as its category variable and mirrors the bean's sel flag on titleView.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemMusicConfigBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.CategoryBean

/**
 * The storyboard titles of a goods video: one selectable title chip per category.
 */
class TitleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<CategoryBean, ItemMusicConfigBinding>(ctx, R.layout.item_music_config, AdapterDIffer.categoryDiff) {

    override fun onBindItem(binding: ItemMusicConfigBinding?, bean: CategoryBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        binding?.let {
            it.category = bean
            // The selected state is written on every bind because a recycled row keeps the
            // previous item's state. A null bean or a null sel both count as unselected.
            it.titleView.isSelected = bean?.sel == true
        }
    }
}
