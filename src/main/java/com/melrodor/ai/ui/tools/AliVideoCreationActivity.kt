/*
 * Builds a two-page video creation screen: a TabLayout with one custom text tab per entry of
 * categoryList, and a ViewPager2 whose pages are AliVideoCreationFragment instances made by
 * position. A listener in each direction keeps tab selection and page swipes in step, and the
 * isSelected flag on each tab's title view marks the active tab. The starting page comes from the
 * "index" intent extra. The subtitle opens the login screen or another screen, depending on login
 * state.
 */
package com.melrodor.ai.ui.tools

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAliVideoCreationBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class AliVideoCreationActivity :
    BaseActivity<BaseViewModel, ActivityAliVideoCreationBinding>() {

    /**
     * 默认下标
     */
    private var defIndex = 0
    /**
     * Tab titles; the list size also sets the page count, so tabs and pages line up by index.
     */
    private val categoryList = arrayListOf("文生视频", "图生视频")
    override fun initView() {
        // Read once here. A value of 0 or 1 matches a tab; for example, 1 opens the second page. A
        // larger value finds no tab, and ViewPager2 clamps it to the last page, whose page
        // callback then selects that tab.
        defIndex = intent.getIntExtra("index", 0)
        mBinding.imageView.setOnClickListener {
            finish()
        }

        with(mBinding) {

            //tab
            tabLayout.removeAllTabs()
            categoryList.forEachIndexed { index, str ->
                val customTab = View.inflate(tabLayout.context, R.layout.item_tab_text, null)
                val title = customTab.findViewById<TextView>(R.id.tv_tab_title)
                title.text = str
                // The first tab added is selected automatically before the listener below exists,
                // so its title is marked here by hand; otherwise it would start unstyled.
                if (index == 0) {
                    title.isSelected = true
                }
                tabLayout.addTab(tabLayout.newTab().setCustomView(customTab))
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    // Switches page with animation; after a swipe the pager is already on this
                    // position.
                    viewPager.setCurrentItem(tab.position)
                    tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = true

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = false

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

            //vp2
            viewPager.adapter = object : FragmentStateAdapter(this@AliVideoCreationActivity) {
                override fun getItemCount(): Int {
                    return categoryList.size
                }

                override fun createFragment(position: Int): Fragment =
                    AliVideoCreationFragment.newInstance(position)

            }
            // Mirrors swipes back onto the tabs. Selecting the tab that is already selected only
            // reaches the empty onTabReselected, so the two listeners do not loop.
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    tabLayout.getTabAt(position)?.select()
                }
            })


            subtitleText.setOnClickListener {
                val pairs = arrayOf<Pair<String, Any?>>("index" to 3)
                // Without a login, the login screen opens and the "index" extra is not sent.
                if (!isLogin()) {
                    startActivity(Intent(this@AliVideoCreationActivity, LoginActivity::class.java))
                } else {
                    // Coin VIP users are sent to the coin variant of the VIP pages
                    var target: Class<*> = WorksActivity::class.java
                    if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val targetIntent = Intent(this@AliVideoCreationActivity, target)
                    targetIntent.intentValues(pairs)
                    startActivity(targetIntent)
                }
            }

            //设置默认
            tabLayout.getTabAt(defIndex)?.select()
            // Scrolling is posted so it runs after the tab strip is laid out, when tab positions
            // are known.
            tabLayout.post {
                tabLayout.setScrollPosition(defIndex, 0f, true)
            }
            // Jumps without animation so the screen opens directly on the chosen page.
            viewPager.setCurrentItem(defIndex, false)
        }
    }

    override fun initData() {
    }

    override fun useVmDb() = false to true
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_ali_video_creation)

}
