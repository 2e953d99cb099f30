/*
 * Supplies one HwGoodsListFragment per category, built from that category's id; the page count is
 * the list's size, and the pages are hosted by the VideoTabFragment passed in.
 */
package com.melrodor.ai.ui.cut

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.norbevex.basal.model.CategoryBean

class VideoTabPagerAdapter(
    fragment: VideoTabFragment,
    private val items: List<CategoryBean>
) :
    FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return HwGoodsListFragment.newInstance(items[position].id)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
