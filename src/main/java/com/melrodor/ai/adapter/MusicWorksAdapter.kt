/*
 * Shows AI music task rows in one of two layouts, fixed per adapter instance by isSong: a lyric
 * layout with a cover indicator, or a song layout with a badge indicator. Both bind hooks set the
 * bean and show the selection indicator only in edit mode. They also rebuild a row of tag chips
 * from the bean's gender, genre, mood and timbre. setEditMode triggers a payload rebind, which
 * onBindViewHolder answers by touching just the indicator of whichever layout the row uses.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemLyricWorksBinding
import com.melrodor.ai.databinding.ItemSongWorksBinding
import com.norbevex.basal.base.MoreTypeDataBindingAdapter
import com.norbevex.basal.model.AiMusicTaskBean

class MusicWorksAdapter(val ctx: Context, private val isSong: Boolean) :
    MoreTypeDataBindingAdapter<AiMusicTaskBean, ItemLyricWorksBinding, ItemSongWorksBinding>(
        ctx, R.layout.item_lyric_works, R.layout.item_song_works, AdapterDIffer.musicWorksDiff) {
    private var isEditMode: Boolean = false
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        // A payload update only refreshes the edit-mode selection indicator
        if (payloads.isEmpty()) super.onBindViewHolder(holder, position, payloads)
        else {
            // Type 0 is the lyric layout and any other value is the song layout, matching the
            // order of layouts and bindings handed to the base adapter.
            when (getItemViewType(position)) {
                0 -> {
                    val binding = DataBindingUtil.getBinding<ItemLyricWorksBinding>(holder.itemView)
                    binding?.let {
                        it.cover.visibility = if (isEditMode) View.VISIBLE else View.GONE
                        it.cover.isSelected = currentList[position]!!.sel
                    }
                }

                else -> {
                    val binding = DataBindingUtil.getBinding<ItemSongWorksBinding>(holder.itemView)
                    binding?.let {
                        it.badgeView.visibility = if (isEditMode) View.VISIBLE else View.GONE
                        it.badgeView.isSelected = currentList[position]!!.sel
                    }
                }
            }
        }
    }

    /**
     * Exposes the constructor flag that picks the layout for every row.
     */
    fun isSong() = isSong

    fun setEditMode(isEditMode: Boolean) {
        this.isEditMode = isEditMode
        // The payload routes every row through the partial branch of onBindViewHolder instead of a
        // full rebind, so tag chips are not reinflated; with no items nothing is notified.
        if (itemCount > 0) notifyItemRangeChanged(0, itemCount, "update")
    }

    override fun onBindItem(
        binding: ItemLyricWorksBinding?,
        bean: AiMusicTaskBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.aiMusicTask = bean
            it.cover.visibility = if (isEditMode) View.VISIBLE else View.GONE
            // bean!! throws if a null item reaches this hook, and the chip code below relies on it
            // being non-null.
            it.cover.isSelected = bean!!.sel
            // Rows are recycled, so chips left from the previously bound bean must be cleared
            // first, or they would pile up on every bind.
            it.tags.removeAllViews()
            // Each non-null attribute adds one chip in the fixed order gender, genre, mood,
            // timbre; a bean with only genre and mood set gets two chips with genre first, and a
            // bean with none gets an empty tag row.
            val gender = bean.gender
            if (null != gender) {
                // Inflating against the tag container with attachToRoot false gives the chip that
                // container's layout params but leaves attaching it to addView.
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tags, false)
                view.findViewById<TextView>(R.id.tv_tag).text = gender.title
                it.tags.addView(view)
            }
            val genre = bean.genre
            if (null != genre) {
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tags, false)
                view.findViewById<TextView>(R.id.tv_tag).text = genre.title
                it.tags.addView(view)
            }
            val mood = bean.mood
            if (null != mood) {
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tags, false)
                view.findViewById<TextView>(R.id.tv_tag).text = mood.title
                it.tags.addView(view)
            }
            val timbre = bean.timbre
            if (null != timbre) {
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tags, false)
                view.findViewById<TextView>(R.id.tv_tag).text = timbre.title
                it.tags.addView(view)
            }
        }
    }

    /**
     * Same steps as onBindItem but for the song layout, with badgeView as the indicator and
     * tagsLayout as the chip container.
     */
    override fun onBindItem2(
        binding: ItemSongWorksBinding?,
        bean: AiMusicTaskBean?,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        binding?.let {
            it.aiMusicTask = bean
            it.badgeView.visibility = if (isEditMode) View.VISIBLE else View.GONE
            it.badgeView.isSelected = bean!!.sel
            it.tagsLayout.removeAllViews()
            val gender = bean.gender
            if (null != gender) {
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tagsLayout, false)
                view.findViewById<TextView>(R.id.tv_tag).text = gender.title
                it.tagsLayout.addView(view)
            }
            val genre = bean.genre
            if (null != genre) {
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tagsLayout, false)
                view.findViewById<TextView>(R.id.tv_tag).text = genre.title
                it.tagsLayout.addView(view)
            }
            val mood = bean.mood
            if (null != mood) {
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tagsLayout, false)
                view.findViewById<TextView>(R.id.tv_tag).text = mood.title
                it.tagsLayout.addView(view)
            }
            val timbre = bean.timbre
            if (null != timbre) {
                val view = LayoutInflater.from(ctx).inflate(R.layout.item_works_tag, it.tagsLayout, false)
                view.findViewById<TextView>(R.id.tv_tag).text = timbre.title
                it.tagsLayout.addView(view)
            }
        }
    }

    /**
     * Every position returns the same type, so one adapter never mixes layouts; since isSong is a
     * private val, showing the other layout needs another adapter instance.
     */
    override fun getItemViewType(position: Int): Int {
        return if (isSong) 1 else 0
    }

}
