/*
 * Shows ChanAuthVideosBean items, each inflated from item_auth_videos and compared through
 * AdapterDIffer.chanVideosDiff; binding an item only hands the bean to the layout.
 */
package com.melrodor.ai.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.melrodor.ai.R
import com.melrodor.ai.databinding.ItemAuthVideosBinding
import com.norbevex.basal.base.SimpleDataBindingAdapter
import com.norbevex.basal.model.ChanAuthVideosBean

/**
 * 授权视频Adatper
 */
class AuthVideosAdapter(ctx: Context) :
    SimpleDataBindingAdapter<ChanAuthVideosBean, ItemAuthVideosBinding>(ctx, R.layout.item_auth_videos,
        AdapterDIffer.chanVideosDiff) {
    override fun onBindItem(
        binding: ItemAuthVideosBinding?,
        bean: ChanAuthVideosBean?,
        holder: RecyclerView.ViewHolder?,
        position: Int,
    ) {
        // A null binding skips the row, while a null bean is still passed to the layout.
        binding?.setAuthVideo(bean)
    }
}
