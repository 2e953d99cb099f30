/*
 * Loads each banner item's cover into the banner's image view with Glide, as an animated GIF when
 * the item flags its cover as one and as a still image otherwise; both paths cache on disk and
 * center-crop.
 */
package com.melrodor.ai.ui.cut

import com.bumptech.glide.Glide
import com.norbevex.basal.model.AiHotBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

import com.bumptech.glide.load.engine.DiskCacheStrategy

class VideoTabBannerAdapter(list: ArrayList<AiHotBean>) :
    BannerImageAdapter<AiHotBean>(list) {
    override fun onBindView(
        holder: BannerImageHolder,
        data: AiHotBean?,
        position: Int,
        size: Int
    ) {
        // A null item falls back to the still-image path.
        val isGif = data?.coverIsGif ?: false
        val imgUrl = data?.cover ?: ""
        if (isGif) {
            Glide.with(holder.itemView.context).asGif().load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(holder.imageView)
        } else {
            Glide.with(holder.itemView.context).load(imgUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(holder.imageView)
        }
    }

}
