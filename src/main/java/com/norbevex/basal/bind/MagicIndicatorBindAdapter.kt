/*
 * Connects MagicIndicator tab strips to data binding. bind builds a new CommonNavigator with the
 * given adapter and installs it on the indicator. changeTitle then moves the selected tab, and it
 * depends on a navigator already being present. The ViewPager2 variant installs a navigator with
 * no adapter and then throws IllegalArgumentException for any non-null adapter.
 */
package com.norbevex.basal.bind

import androidx.databinding.BindingAdapter
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter

class MagicIndicatorBindAdapter {
    companion object {

        @BindingAdapter(value = ["bindViewAdapter", "center"], requireAll = false)
        @JvmStatic fun bind(magicIndicator: MagicIndicator, adapter: CommonNavigatorAdapter, isCenter: Boolean) {
            val commonNavigator = CommonNavigator(magicIndicator.context)
            // Adjust mode spreads the tabs to fill the width. Because requireAll is false, a
            // missing center attribute arrives as false.
            commonNavigator.isAdjustMode = isCenter
            commonNavigator.scrollPivotX = 0.65f
            // Each call builds a new navigator, so the indicator's navigator is replaced whenever
            // this branch runs.
            var oldAdapter = commonNavigator.adapter
            if (oldAdapter == null) {
                commonNavigator.adapter = adapter
                magicIndicator.navigator = commonNavigator
            }

        }


        @BindingAdapter("changeT")
        @JvmStatic fun changeTitle(magicIndicator: MagicIndicator, pos: Int?) {
            // A null or negative position is ignored, and so is a call made before bind has set a
            // navigator.
            pos?: return
            if(pos < 0) return

            if(magicIndicator.navigator == null) return

            // The tab is marked selected first, and then the navigator is refreshed from its
            // adapter.
            magicIndicator.navigator.onPageSelected(pos)
            magicIndicator.navigator.notifyDataSetChanged()
        }



        @BindingAdapter(value = ["childViewPager2Adapter", "viewPager2ChangeListener"], requireAll = false)
        @JvmStatic fun <B> childViewPager2AdapterFun(magicIndicator: MagicIndicator, adapter: B?, listener: ViewPagerScrollListener?) {
            // With no adapter bound, the method returns quietly; otherwise it reaches the throw
            // below.
            adapter?: return

            val commonNavigator = CommonNavigator(magicIndicator.context)

            val oldNavigator = commonNavigator.adapter
            if(oldNavigator == null) {
                magicIndicator.navigator = commonNavigator
                throw java.lang.IllegalArgumentException("新创建的显示实体类需要在此手动添加")
            }
        }

    }
}
