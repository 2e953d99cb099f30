/*
 * Lists LocalMusicBean tracks from item_chan_local_music, showing a selected flag from sel and a
 * playing flag from play. A full bind sets the track and both flags. A bind carrying any payload
 * refreshes only the two flags, so a change in selection or playback does not rebind the track
 * details.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemChanLocalMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.LocalMusicBean

/**
 * @desc 本地音乐列表
 */
class ChanLocalMusicAdapter(ctx: Context) :
    SimpleDataBindingAdapter<LocalMusicBean, ItemChanLocalMusicBinding>(ctx, R.layout.item_chan_local_music,
        AdapterDIffer.localMusicDiff) {

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // RecyclerView sends an empty payload list for a full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            DataBindingUtil.getBinding<ItemChanLocalMusicBinding>(holder.itemView)?.let {
                // The item at position must be non-null on this path.
                it.setSelectedFlag(getItem(position)!!.sel)
                it.setPlayingFlag(getItem(position)!!.play)
            }
        }
    }

    override fun onBindItem(
        binding: ItemChanLocalMusicBinding?,
        bean: LocalMusicBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        binding?.let {
            it.setLocalMusic(bean)
            // Unlike the payload path, a null bean here passes null for both flags rather than
            // failing.
            it.setSelectedFlag(bean?.sel)
            it.setPlayingFlag(bean?.play)
        }
    }

}
