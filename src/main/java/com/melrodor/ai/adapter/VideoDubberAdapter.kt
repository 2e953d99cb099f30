package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAiVideoDubberBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.AiVideoDubberBean

/**
 * Binds each dubber row, marking the whole row selected from the item's select flag and the icon
 * selected from its play flag.
 */
class VideoDubberAdapter(ctx: Context) :
    SimpleDataBindingAdapter<AiVideoDubberBean, ItemAiVideoDubberBinding>(
            ctx,
            R.layout.item_ai_video_dubber, AdapterDIffer.dubberDiff
    ){
    override fun onBindItem(
            binding: ItemAiVideoDubberBinding?,
            bean: AiVideoDubberBean?,
            holder: RecyclerView.ViewHolder?,
            position: Int
    ) {
        // Both holder and bean are asserted non-null, so a null from the caller throws before the
        // binding is touched.
        holder!!.itemView.isSelected = bean!!.select
        binding?.let {
            it.dubber = bean
            it.icon.isSelected = bean.play
        }
    }
}
