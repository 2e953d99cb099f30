/*
 * Lists prompt strings and highlights at most one of them by position, which is kept in selIndex
 * and applied to each row as it binds.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDhPromptBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter

class DhPromptAdapter(ctx: Context) :
    SimpleDataBindingAdapter<String, ItemDhPromptBinding>(
        ctx,
        R.layout.item_dh_prompt,
        AdapterDIffer.stringDiff
    ) {

    /**
     * -1 matches no position, so no prompt is highlighted until setSelected is called.
     */
    private var selIndex = -1

    fun setSelected(selIndex: Int) {
        this.selIndex = selIndex
        // Rebinds every row, because both the previously selected row and the newly selected row
        // must redraw.
        notifyDataSetChanged()
    }

    override fun onBindItem(
        binding: ItemDhPromptBinding?,
        s: String?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        binding?.let {
            it.prompt = s
            it.promptText.isSelected = i == selIndex
        }
    }
}
