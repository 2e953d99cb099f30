/*
 * Feeds a ViewPager2 one DrawChildFragment per category. The page count is fixed at construction,
 * while createFragment reads the live list.
 */
package com.melrodor.ai.adapter.magic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrodor.ai.ui.draw.DrawChildFragment
import com.norbevex.basal.model.CategoryBean

class DrawBindMagicAdapter(fm: Fragment, private val list:ArrayList<CategoryBean>) : FragmentStateAdapter(fm) {
    private val fragmentList = arrayListOf<Fragment>().apply {
        list.forEach { add(DrawChildFragment.newInstance(it.id)) }
    }
    /**
     * Each call builds a new fragment from the id of the category at that position.
     */
    override fun createFragment(position: Int): Fragment = DrawChildFragment.newInstance(list[position].id)
    override fun getItemCount() = fragmentList.size
}
