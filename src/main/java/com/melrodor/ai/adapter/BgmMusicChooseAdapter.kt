/*
 * Shows MusicBgmBean items for picking background music, diffed by its own callback: rows match by
 * id, and their contents by equality of the whole bean. Each bind sets the row view's selected
 * state from select and iconTwo's from play. It also swaps which of two icons shows, depending on
 * whether id is 0.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemBgmMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.MusicBgmBean

/**
 * @desc Bgm音乐选择列表
 */
class BgmMusicChooseAdapter(ctx: Context) :
    SimpleDataBindingAdapter<MusicBgmBean, ItemBgmMusicBinding>(ctx, R.layout.item_bgm_music,
        object : DiffUtil.ItemCallback<MusicBgmBean>() {
            override fun areItemsTheSame(oldItem: MusicBgmBean, newItem: MusicBgmBean): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MusicBgmBean, newItem: MusicBgmBean): Boolean {
                // Uses the bean's equals; when it returns false for two beans with the same id,
                // that row is rebound.
                return oldItem == newItem
            }

        }
    ) {
    override fun onBindItem(
        binding: ItemBgmMusicBinding?,
        bean: MusicBgmBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        // Both holder and bean must be non-null, and the row's selected state is set before the
        // binding check.
        holder!!.itemView.isSelected = bean!!.select
        binding?.let {
            it.setMusic(bean)
            it.iconTwo.isSelected = bean.play
            // An id of 0 shows iconThree and hides iconTwo, while any other id, say 5, shows
            // iconTwo and hides iconThree.
            if (bean.id == 0) {
                it.iconThree.visibility = View.VISIBLE
                it.iconTwo.visibility = View.GONE
            } else {
                it.iconThree.visibility = View.GONE
                it.iconTwo.visibility = View.VISIBLE
            }
        }
    }
}
