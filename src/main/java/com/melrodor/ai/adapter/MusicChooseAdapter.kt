/*
 * Binds MusicBean rows to item_music, marking the whole row selected from select and the cover
 * view selected from play, so choice and playback state show independently of each other.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MusicBean

class MusicChooseAdapter(ctx: Context) : SimpleDataBindingAdapter<MusicBean, ItemMusicBinding>(ctx, R.layout.item_music, AdapterDIffer.musicDiff) {
    override fun onBindItem(binding: ItemMusicBinding?, bean: MusicBean?, holder: RecyclerView.ViewHolder?, position: Int) {
        holder!!.itemView.isSelected = bean!!.select
        binding?.let {
            it.music = bean
            it.cover.isSelected = bean.play
        }
    }

}
