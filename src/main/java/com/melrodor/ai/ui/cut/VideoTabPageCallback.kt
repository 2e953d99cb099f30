/*
 * Keeps the tab strip in step with swipes: when ViewPager2 selects a page, the tab at the same
 * index is selected.
 */
package com.melrodor.ai.ui.cut

import androidx.viewpager2.widget.ViewPager2
import com.melrodor.ai.databinding.FragmentVideoTabBinding

class VideoTabPageCallback(private val binding: FragmentVideoTabBinding) :
    ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(position))
    }


}
