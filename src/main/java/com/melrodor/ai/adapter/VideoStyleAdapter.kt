package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAiVideoStyleBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiVideoStyleBean

/**
 * Binds each video style row, setting the item on the binding and marking the row selected from
 * its select flag.
 */
class VideoStyleAdapter(ctx: Context) :
    SimpleDataBindingAdapter<AiVideoStyleBean, ItemAiVideoStyleBinding>(
            ctx,
            R.layout.item_ai_video_style, AdapterDIffer.styleDiff
    ){

    override fun onBindItem(
            binding: ItemAiVideoStyleBinding?,
            bean: AiVideoStyleBean?,
            holder: RecyclerView.ViewHolder?,
            position: Int
    ) {
        // holder!! and bean!! throw on null, so a missing item fails here instead of binding an
        // empty row.
        holder!!.itemView.isSelected = bean!!.select
        binding?.let { it.style = bean }
    }
}
