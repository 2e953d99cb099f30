/*
 * Renders home sections, each with a title, a header tap target and a horizontal set of child
 * cards. The cards are built by hand from the section's goData, then its exampleData. Every tap
 * goes through one onItemClick callback. That callback carries the section type plus whichever
 * child was tapped, so the host decides where to navigate.
 */
package com.melrodor.ai.adapter

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAiHomeBinding
import com.melrodor.ai.databinding.ItemAiHomeChildBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.HomeBean
import com.norbevex.basal.model.HomeExampleBean
import com.norbevex.basal.model.HomeGoBean

class AiHomeAdapter(val ctx: Context) :
    SimpleDataBindingAdapter<HomeBean, ItemAiHomeBinding>(
        ctx, R.layout.item_ai_home,
        AdapterDIffer.aiHomeDiff
    ) {

    /**
     * Arguments are the section type, then a HomeGoBean or a HomeExampleBean; at most one of the
     * last two is non-null, and both are null for a header tap.
     */
    var onItemClick: ((Int, HomeGoBean?, HomeExampleBean?) -> Unit)? = null


    override fun onBindItem(
        binding: ItemAiHomeBinding?,
        bean: HomeBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int
    ) {
        if (bean == null) return
        binding?.let {
            it.textSecond.text = bean.title
            it.textFirst.setOnClickListener {
                onItemClick?.invoke(bean.type, null, null)
            }
            // Recycled rows still hold the cards from their previous bind, so they are cleared
            // first; without this, cards would pile up on every rebind.
            it.container.removeAllViews()
            val inflater = LayoutInflater.from(ctx)
            bean.let { b->
                b.goData.forEach { item ->
                    val inflate =
                        DataBindingUtil.inflate<ItemAiHomeChildBinding>(
                            inflater, R.layout.item_ai_home_child, it.container, false
                        )
                    inflate.label.text = item.title
                    // The suffix test is case-sensitive, so a ".GIF" cover takes the plain load
                    // path.
                    if (item.cover.endsWith(".gif")) {
                        Glide.with(ctx).asGif().load(item.cover).into(inflate.image)
                    } else {
                        Glide.with(ctx).load(item.cover).into(inflate.image)
                    }
                    inflate.root.setOnClickListener {
                        onItemClick?.invoke(bean.type, item, null)
                    }
                    it.container.addView(inflate.root)
                }
                // Example cards are added after all go cards in the same container.
                b.exampleData.forEach { item ->
                    val inflate =
                        DataBindingUtil.inflate<ItemAiHomeChildBinding>(
                            inflater, R.layout.item_ai_home_child, it.container, false
                        )
                    inflate.label.text =  item.title
                    // Type 1 sections show coverOther; every other type shows cover.
                    val coverPic = if(b.type==1) item.coverOther else item.cover
                    if (coverPic.endsWith(".gif")) {
                        Glide.with(ctx).asGif().load(coverPic).into(inflate.image)
                    } else {
                        Glide.with(ctx).load(coverPic).into(inflate.image)
                    }
                    inflate.root.setOnClickListener {
                        onItemClick?.invoke(bean.type, null, item)
                    }
                    it.container.addView(inflate.root)
                }
            }



        }

    }

}
