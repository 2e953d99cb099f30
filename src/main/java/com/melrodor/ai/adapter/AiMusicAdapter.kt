/*
 * Binds music items to item_ai_music through data binding and builds one tag chip per present
 * attribute. The attributes are gender, genre, mood and timbre, and each chip is inflated from
 * digital_tag_layout into the row's tag container.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAiMusicBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiMusicBean

class AiMusicAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<AiMusicBean, ItemAiMusicBinding>(
        ctx, R.layout.item_ai_music,
        AdapterDIffer.aiMusicDiff
    ) {
    override fun onBindItem(
        binding: ItemAiMusicBinding?,
        bean: AiMusicBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        binding?.let {
            it.music = bean
            // Recycled rows keep chips from earlier binds, so the container is emptied before new
            // ones are added.
            it.tagLayout.removeAllViews()
            // Chips appear in the order gender, genre, mood, timbre, and any null attribute is
            // skipped. For example, a bean with only gender and mood set gets two chips.
            bean?.gender?.let { gender ->
                val inflate = LayoutInflater.from(ctx).inflate(R.layout.digital_tag_layout, it.tagLayout, false)
                inflate.findViewById<TextView>(R.id.t5).text = gender.title
                it.tagLayout.addView(inflate)
            }
            bean?.genre?.let { genre ->
                val inflate = LayoutInflater.from(ctx).inflate(R.layout.digital_tag_layout, it.tagLayout, false)
                inflate.findViewById<TextView>(R.id.t5).text = genre.title
                it.tagLayout.addView(inflate)
            }
            bean?.mood?.let { mood ->
                val inflate = LayoutInflater.from(ctx).inflate(R.layout.digital_tag_layout, it.tagLayout, false)
                inflate.findViewById<TextView>(R.id.t5).text = mood.title
                it.tagLayout.addView(inflate)
            }
            bean?.timbre?.let { timbre ->
                val inflate = LayoutInflater.from(ctx).inflate(R.layout.digital_tag_layout, it.tagLayout, false)
                inflate.findViewById<TextView>(R.id.t5).text = timbre.title
                it.tagLayout.addView(inflate)
            }
        }
    }
}
