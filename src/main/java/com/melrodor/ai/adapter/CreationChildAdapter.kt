/*
 * Binds CreationListBean rows to one of two layouts, chosen by the categoryId the adapter was
 * built with. Both bind methods only hand the bean to their own layout's binding, so the choice of
 * layout is the only thing that differs.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemCreationChildBinding
import com.melrodor.ai.databinding.ItemVideoTemplateBinding
import com.norbevex.basal.base.MoreTypeDataBindingAdapter
import com.norbevex.basal.model.CreationListBean

class CreationChildAdapter(ctx:Context,val categoryId:Int) : MoreTypeDataBindingAdapter<CreationListBean, ItemCreationChildBinding,ItemVideoTemplateBinding>
    (ctx,R.layout.item_creation_child,R.layout.item_video_template,AdapterDIffer.creationDiff){
    override fun onBindItem(
        binding: ItemCreationChildBinding?,
        bean: CreationListBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.setCreation(bean)
    }

    override fun onBindItem2(
        binding: ItemVideoTemplateBinding?,
        bean: CreationListBean?,
        holder: RecyclerView.ViewHolder,
        i: Int
    ) {
        binding?.setCreation(bean)
    }

    // category -2 uses the video template layout
    override fun getItemViewType(position: Int): Int {
        // The view type depends only on categoryId and never on position, so every row of one
        // adapter uses the same layout. For example, categoryId -2 gives type 1 for all rows, and
        // 5 gives type 0.
        return if (categoryId==-2) 1 else 0
    }
}
