/*
 * Shows the effect screen's top banner, loading one of two drawables into each page with Glide and
 * center-cropping it.
 */
package com.melrodor.ai.ui.wd

import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 *
 * 特效顶部banner
 */
class WdBannerAdapter(banners: ArrayList<Int>) : BannerImageAdapter<Int>(banners) {

    override fun onBindView(holder: BannerImageHolder, data: Int?, position: Int, size: Int) {
        Glide.with(holder.itemView).load(
            data?.let {
                // Value 0 gets the first drawable; any other value, and null, gets the second, so
                // the list of 0 and 1 gives one page of each.
                when (it) {
                    0 -> R.drawable.wd_banner_first
                    else -> R.drawable.wd_banner_second
                }
            } ?: R.drawable.wd_banner_second
        ).centerCrop().into(holder.imageView)
    }

}
