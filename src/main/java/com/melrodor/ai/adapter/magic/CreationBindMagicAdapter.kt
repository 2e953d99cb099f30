/*
 * Feeds a ViewPager2 one CreationChildFragment per category, created from the category id.
 */
package com.melrodor.ai.adapter.magic

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrodor.ai.ui.creation.CreationChildFragment
import com.norbevex.basal.model.CategoryBean

class CreationBindMagicAdapter(fm: Fragment,private val list:ArrayList<CategoryBean>) :
    FragmentStateAdapter(fm) {
    /**
     * Built once at construction, this list fixes the page count to the list's size at that
     * moment.
     */
    private val fragmentList = arrayListOf<Fragment>().apply {
        list.forEach { add(CreationChildFragment.newInstance(it.id)) }
    }
    /**
     * Each call creates a fresh fragment for the category at that position.
     */
    override fun createFragment(position: Int): Fragment = CreationChildFragment.newInstance(list[position].id)
    override fun getItemCount() = fragmentList.size
}
