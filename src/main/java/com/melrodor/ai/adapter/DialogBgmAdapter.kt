/*
 * Lists MusicBean tracks, marking the whole row from select and the cover from play, so the chosen
 * track and the playing track are shown independently.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemDialogBgmBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MusicBean

class DialogBgmAdapter(ctx: Context) :
    SimpleDataBindingAdapter<MusicBean, ItemDialogBgmBinding>(
        ctx,
        R.layout.item_dialog_bgm,
        AdapterDIffer.musicDiff
    ) {

    override fun onBindItem(
        binding: ItemDialogBgmBinding?,
        bean: MusicBean?,
        holder: RecyclerView.ViewHolder?,
        i: Int
    ) {
        // holder and bean must both be non-null; the row's selection is applied before the null
        // check on binding.
        holder!!.itemView.isSelected = bean!!.select
        binding?.let {
            it.music = bean
            it.cover.isSelected = bean.play
        }
    }
}
