/*
 * Shows a single-choice list of tag strings, where selIndex marks the chosen one. setSelIndex
 * moves the mark and rebinds every row, and getSelTag returns the chosen string.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemConfigTagBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter

class CreationTagAdapter(ctx:Context): SimpleDataBindingAdapter<String,ItemConfigTagBinding>(ctx,
    R.layout.item_config_tag,AdapterDIffer.stringDiff,){
    /**
     * The index starts at 0, so the first tag counts as selected until another is chosen.
     */
    private var selIndex=0

    fun setSelIndex(position: Int){
        // With exactly one tag, the selection never moves from index 0.
        if(itemCount == 1) return
        selIndex=position
        notifyDataSetChanged()
    }

    fun getSelTag():String{
        // An empty list gives ""; otherwise selIndex must be a valid index into currentList.
        return if (itemCount==0)"" else currentList[selIndex]
    }

    override fun onBindItem(
        binding: ItemConfigTagBinding?,
        bean: String?,
        holder: RecyclerView.ViewHolder?,
        i:Int
    ) {
        binding?.setTagName(bean)
        binding?.apply {
            // a single tag is always shown as selected
            tagText.isSelected=selIndex==i||itemCount==1
        }
    }
}
