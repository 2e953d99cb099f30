/*
 * Binding adapters that set the current page of a ViewPager or a ViewPager2 from layout
 * attributes. currentItemNoScroll switches pages without the scroll animation.
 */
package com.norbevex.basal.bind

import androidx.databinding.BindingAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class ViewPagerBindingAdapter {
    companion object {
        @JvmStatic
        @BindingAdapter(value = ["myCurrentItem"])
        fun mainViewPagersetItemViewConfig(
            viewPager: ViewPager,
            position: Int
        ) {
            // With no adapter, the position is dropped and nothing changes.
            if (viewPager.adapter != null) {
                viewPager.setCurrentItem(position)
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["currentItem2"])
        fun viewpagerCurrentItem2(viewPager2: ViewPager2, position: Int) {
            // No adapter check is made here; the position goes straight to ViewPager2.
            viewPager2.setCurrentItem(position)
        }

        @JvmStatic
        @BindingAdapter(value = ["currentItemNoScroll"])
        fun viewpagerCurrentItemNoScroll(viewPager: ViewPager, position: Int) {
            // Passing false jumps straight to the page without animation, and no adapter check is
            // made.
            viewPager.setCurrentItem(position, false)
        }

        @JvmStatic
        @BindingAdapter(value = ["vpNoScroll"])
        fun viewpagerNoScroll(viewPager: ViewPager, noScroll: Boolean) {
            // no-op
        }
    }
}
