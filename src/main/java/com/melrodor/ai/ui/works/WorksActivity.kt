/*
 * Hosts a tabbed screen of work lists, one page per category, with a tab strip and a swipeable
 * pager kept in step. A category id passed in the intent picks the starting tab. Each tab sits at
 * the same position as a page fragment, and the "index" extra is matched against the ids of the
 * category list to pick that position. A manage toggle writes an application-scoped edit-mode
 * flag, and the observer of that flag redraws the toggle and the delete control. The delete
 * control calls delMyWorks on whichever fragment is on screen.
 */
package com.melrodor.ai.ui.works

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityWorksBinding
import com.melrodor.ai.ui.chan.ChanVideoRecordFragment
import com.melrodor.ai.ui.creation.CreationWorksFragment
import com.melrodor.ai.ui.cut.HwWorksFragment
import com.melrodor.ai.ui.dance.DanceWorksFragment
import com.melrodor.ai.ui.dh.DhWorksFragment
import com.melrodor.ai.ui.draw.DrawWorksFragment
import com.melrodor.ai.ui.dress.DressWorksFragment
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.music.MusicWorksFragment
import com.melrodor.ai.ui.tools.ToolWorksFragment
import com.melrodor.ai.ui.video.VideoWorksFragment
import com.melrodor.ai.ui.wd.VdWorksFragment
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.vm.ViewModelScope

class WorksActivity : BaseActivity<BaseViewModel, ActivityWorksBinding>() {
    /**
     * Position in worksList and fragmentList of the first page shown; it is -1 when no category id
     * matches the extra.
     */
    private var startIndex = 0
    /**
     * Order matters: page N, tab N and the branch N in the delete handler must all refer to the
     * same entry.
     */
    private val fragmentList = mutableListOf<Fragment>()
    /**
     * Application-scoped, so the edit-mode value outlives this activity and is shared with other
     * holders of the same scope.
     */
    val appViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_works)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun initView() {
        // Resets a flag that may still be true from an earlier visit; the observer registered in
        // initData then shows the non-edit state.
        appViewModel.worksEditMode.value = false
        // Tabs are built in this list's order, and the ids do not follow the positions: id 12 sits
        // at position 2.
        val worksList = arrayListOf(
            CategoryBean(0, "数字人对口型", false),
            CategoryBean(1, "AI创作", false),
            CategoryBean(12, "AI带货视频", false),
            CategoryBean(2, "AI玩法", false),
            CategoryBean(3, "AI工具", false),
            CategoryBean(4, "AI跳舞", false),
            CategoryBean(5, "AI绘画", false),
            CategoryBean(6, "AI图片转视频", false),
            CategoryBean(7, "AI文章", false),
            CategoryBean(8, "AI换衣", false),
            CategoryBean(9, "AI写词", false),
            CategoryBean(10, "AI成曲", false),
            CategoryBean(11, "AI带货", false),
        )

        // The extra is matched against the category id, not the list position: an extra of 12
        // gives startIndex 2. With no matching id, indexOfFirst returns -1 and getTabAt(-1)
        // returns null, so no tab is selected there.
        startIndex = worksList.indexOfFirst { it.id == intent.getIntExtra("index", 0) }
        fragmentList.apply {
            clear()
            add(ChanVideoRecordFragment())
            // Pages 1 and 7 share a class and differ only in the argument passed to newInstance.
            add(VideoWorksFragment.newInstance("txtToVideo"))
            add(DhWorksFragment())
            add(VdWorksFragment())
            add(ToolWorksFragment())
            add(DanceWorksFragment())
            add(DrawWorksFragment())
            add(VideoWorksFragment.newInstance("picToVideo"))
            add(CreationWorksFragment())
            add(DressWorksFragment())
            add(MusicWorksFragment.newInstance(false))
            add(MusicWorksFragment.newInstance(true))
            add(HwWorksFragment())
            // FragmentStateAdapter tags each fragment it adds with "f" plus its item id, which is
            // the position by default. After the activity is recreated, the restored instances
            // replace the fresh ones here, so the delete calls reach the fragments that are
            // actually shown.
            for (i in indices) supportFragmentManager.findFragmentByTag("f$i")?.let { set(i, it) }
        }

        mBinding.apply {
            imageView.setOnClickListener {
                finish()
            }
            tabLayout.removeAllTabs()
            worksList.forEachIndexed { indexTab, itemBean ->
                val tabLayoutView = View.inflate(tabLayout.context, R.layout.item_works_tab, null)
                val tabText = tabLayoutView.findViewById<TextView>(R.id.tv_tab_title)
                tabText.text = itemBean.title
                // TabLayout selects the first tab it is given, but the listener is not registered
                // yet, so that tab's text state must be set by hand.
                if (indexTab == 0) {
                    tabText.isSelected = true
                }
                tabLayout.addTab(tabLayout.newTab().setCustomView(tabLayoutView))
            }
            // Together with the page callback below, this keeps tab and page in step. Picking the
            // tab that is already selected calls the empty onTabReselected, so the two callbacks
            // stop rather than calling each other in a loop.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab == null) return
                    viewPager.currentItem = tab.position
                    tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = true
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = false
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            viewPager.adapter = object : FragmentStateAdapter(this@WorksActivity) {
                override fun createFragment(position: Int): Fragment {
                    return fragmentList[position]
                }

                override fun getItemCount(): Int {
                    return fragmentList.size
                }

            }
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabLayout.getTabAt(position)?.select()
                }
            })
            // Runs after the adapter is set, so onTabSelected can move the pager; for startIndex 0
            // this is a reselect and changes nothing.
            tabLayout.getTabAt(startIndex)?.select()
            // Posted so the scroll happens after layout, when tab widths are known and the chosen
            // tab can be brought into view.
            tabLayout.post {
                tabLayout.setScrollPosition(startIndex, 0f, true)
            }
            // Jumps straight to the start page with no smooth-scroll animation.
            viewPager.setCurrentItem(startIndex, false)

            // Writing the shared flag also fires the observer in initData, which sets the same
            // toggle state again.
            tvEditMode.setOnClickListener {
                tvEditMode.isSelected = !(tvEditMode.isSelected)
                tvEditMode.text = if (tvEditMode.isSelected) "取消" else "管理"
                tvEditMode.setDrawableStart(if (tvEditMode.isSelected) R.drawable.ic_edit_cancel else R.drawable.ic_edit_manage)
                centerText.visibility = if (tvEditMode.isSelected) View.VISIBLE else View.GONE
                appViewModel.worksEditMode.value = tvEditMode.isSelected
            }

            // Each page index maps to the fragment at the same position in fragmentList
            centerText.setOnClickListener {
                // Any position outside 0..12 does nothing, and each cast depends on the class
                // order in fragmentList.
                when (viewPager.currentItem) {
                    0 -> {
                        (fragmentList[0] as ChanVideoRecordFragment).delMyWorks()
                    }

                    1 -> {
                        (fragmentList[1] as VideoWorksFragment).delMyWorks()
                    }

                    2 -> {
                        (fragmentList[2] as DhWorksFragment).delMyWorks()
                    }

                    3 -> {
                        (fragmentList[3] as VdWorksFragment).delMyWorks()
                    }

                    4 -> {
                        (fragmentList[4] as ToolWorksFragment).delMyWorks()
                    }

                    5 -> {
                        (fragmentList[5] as DanceWorksFragment).delMyWorks()
                    }

                    6 -> {
                        (fragmentList[6] as DrawWorksFragment).delMyWorks()
                    }

                    7 -> {
                        (fragmentList[7] as VideoWorksFragment).delMyWorks()
                    }

                    8 -> {
                        (fragmentList[8] as CreationWorksFragment).delMyWorks()
                    }

                    9 -> {
                        (fragmentList[9] as DressWorksFragment).delMyWorks()
                    }

                    10 -> {
                        (fragmentList[10] as MusicWorksFragment).delMyWorks()
                    }

                    // Pages 10 and 11 are both MusicWorksFragment, created with false and true
                    // respectively.
                    11 -> {
                        (fragmentList[11] as MusicWorksFragment).delMyWorks()
                    }

                    12 -> {
                        (fragmentList[12] as HwWorksFragment).delMyWorks()
                    }
                }
            }
        }
    }

    override fun initData() {
        // Bound to this activity's lifecycle. Because the value was reset in initView, the first
        // delivery shows the non-edit state.
        appViewModel.worksEditMode.observe(this) {
            mBinding.apply {
                tvEditMode.apply {
                    isSelected = it
                    text = if (it) "取消" else "管理"
                    setDrawableStart(if (it) R.drawable.ic_edit_cancel else R.drawable.ic_edit_manage)
                }
                centerText.visibility = if (it) View.VISIBLE else View.GONE
            }
        }
    }

    /**
     * 设置TextView左边图片
     */
    fun TextView.setDrawableStart(@DrawableRes id: Int? = null) {
        // The drawable goes in the left slot and the other three slots are cleared; a null id
        // removes the left drawable as well.
        setCompoundDrawablesWithIntrinsicBounds(
            if (id != null) ContextCompat.getDrawable(context, id) else null,
            null,
            null,
            null
        )
    }
}
