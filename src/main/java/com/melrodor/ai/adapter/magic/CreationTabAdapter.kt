/*
 * Supplies a MagicIndicator CommonNavigator with one tab per category. Each tab is a
 * ScaleTransitionPagerTitleView wrapped in a badge container and drawn over a filled
 * WrapPagerIndicator. Taps are only reported through clickItem, so the owner must set clickItem to
 * react to them.
 */
package com.melrodor.ai.adapter.magic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.widget.TextView
import com.norbevex.basal.model.CategoryBean
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.WrapPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

class CreationTabAdapter(private val list:ArrayList<CategoryBean>) : CommonNavigatorAdapter() {
    /**
     * Receives the tapped tab's index and title; while it is null, taps do nothing.
     */
    var clickItem: ((Int, String) -> Unit)? = null
    override fun getCount() = list.size

    override fun getIndicator(context: Context?): WrapPagerIndicator {
        return WrapPagerIndicator(context).apply {
            // The fill colours the block that the indicator draws behind the selected title.
            fillColor = Color.parseColor("#FFB382FF")
        }
    }

    override fun getTitleWeight(context: Context?, index: Int): Float {
        // Every tab gets the same weight of 2, so weighted tabs share the width equally.
        return 2f
    }


    override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
        // Wrapping the title in a BadgePagerTitleView lets a badge be attached; the navigator
        // receives the wrapper, not the bare title.
        var badgeView = BadgePagerTitleView(context)
        val titleView = ScaleTransitionPagerTitleView(context).apply {
            text = list[index].title
            textSize = 14f
            normalColor = Color.parseColor("#FF283149")
            selectedColor = Color.parseColor("#FFFFFF")
        }
        // index and the title are read for this tab, so each tap reports the tab it came from.
        titleView.setOnClickListener {
            clickItem?.invoke(index, list[index].title)
        }
        badgeView.innerPagerTitleView = titleView
        return badgeView
    }

    // position: 0 left, 1 top, 2 right, 3 bottom
    @SuppressLint("UseCompatLoadingForDrawables")
    fun TextView.setDrawableIcon(resId: Int, position: Int) {
        // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
        // minimum width and height.
        val drawable = resources.getDrawable(resId, null).apply {
            setBounds(0, 0, minimumWidth, minimumHeight)
        }
        // A position outside 0 to 3 clears all four drawables.
        setCompoundDrawables(
            if (position == 0) drawable else null,
            if (position == 1) drawable else null,
            if (position == 2) drawable else null,
            if (position == 3) drawable else null
        )
    }
}
