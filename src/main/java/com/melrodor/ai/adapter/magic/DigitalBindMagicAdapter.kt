/*
 * Feeds a ViewPager2 one DigitalChildFragment per category, using category ids copied when the
 * adapter is built.
 */
package com.melrodor.ai.adapter.magic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrodor.ai.ui.digital.DigitalChildFragment
import com.norbevex.basal.model.CategoryBean

class DigitalBindMagicAdapter(fm: Fragment,list:ArrayList<CategoryBean>) : FragmentStateAdapter(fm) {
    /**
     * Ids are copied at construction, so later edits to the caller's list do not change which
     * fragment a page gets.
     */
    private val idList = list.map { it.id }
    /**
     * Only the size of this list is used, and it sets the page count.
     */
    private val fragmentList = arrayListOf<Fragment>().apply {
        list.forEach { add(DigitalChildFragment.newInstance(it.id)) }
    }
    override fun createFragment(position: Int): Fragment = DigitalChildFragment.newInstance(idList[position])
    override fun getItemCount() = fragmentList.size
}
