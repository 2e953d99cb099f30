/*
 * Binds a layout attribute to the ViewPager's selected page, but changes the page only once the
 * pager has an adapter; without one the position is dropped.
 */
package com.norbevex.basal.bind

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager

class TabLayoutBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["categoryTabList"])
        fun mainViewPagersetItemViewConfig(
            viewPager: ViewPager,
            position: Int
        ) {
            if (viewPager.adapter != null) {
                viewPager.setCurrentItem(position)
            }
        }
    }
}
