/*
 * Lists DubberListState entries for picking a voice, and each row shows whether its voice is in
 * use and whether it is playing. The full bind and the payload bind both apply the same four
 * steps: set the state object, set the root layout's selected flag, then set the selected and
 * playing variables from isUse and isPlayer.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDubberBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.DubberListState

/**
 * @desc 声音选择列表
 */
class ChanDubberAdapter(ctx: Context) :
    SimpleDataBindingAdapter<DubberListState, ItemDubberBinding>(ctx, R.layout.item_dubber,
        AdapterDIffer.dubberListDiff
    ) {
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means RecyclerView wants a full bind, which goes through the base
        // class.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            DataBindingUtil.getBinding<ItemDubberBinding>(holder.itemView)?.let {
                // With any payload, the row is refreshed in place from the current item without
                // going through the base class, and the item must be non-null.
                it.setListState(getItem(position)!!)
                it.rootLayout.isSelected = getItem(position)!!.isUse
                it.setSelected(getItem(position).isUse)
                it.setPlaying(getItem(position).isPlayer)
            }
        }
    }

    override fun onBindItem(
        binding: ItemDubberBinding?,
        state: DubberListState?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        binding?.let {
            it.setListState(state)
            // state must be non-null whenever binding is, and isUse drives both the view's
            // selected state and the layout's selected variable.
            it.rootLayout.isSelected = state!!.isUse
            it.setSelected(state.isUse)
            it.setPlaying(state.isPlayer)
        }
    }
}
