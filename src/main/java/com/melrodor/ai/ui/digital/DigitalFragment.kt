/*
 * Shows digital categories as a tab strip linked to a ViewPager2 with one child page per category,
 * and sends header clicks to the login, VIP or search screens. initData observes the category list
 * of the activity-scoped MainViewModel and then asks it to load. Each non-empty emission rebuilds
 * the tabs, the pager adapter and the two-way link between them: selecting a tab moves the pager,
 * and selecting a page selects its tab. Each tab's title view holds the selected state. ClickProxy
 * reaches the layout through the data-binding config.
 */
package com.melrodor.ai.ui.digital

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import binding.BindingIds
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDigitalBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.search.SearchActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class DigitalFragment : BaseFragment<BaseViewModel, FragmentDigitalBinding>() {

    /**
     * Scoped to the host activity, so an already loaded category list is delivered again when this
     * fragment's view is recreated.
     */
    private val mainVM: MainViewModel by activityViewModels()

    /**
     * Remembered so that a later emission can unregister the old callback before it registers a
     * new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun getDataBindingConfig(): DataBindingConfig {
        // Lets the layout bind its views' clicks to ClickProxy methods under the clickProxy
        // binding id.
        return DataBindingConfig(R.layout.fragment_digital).addBindingParam(BindingIds.clickProxy, ClickProxy())
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun initData() {
        with(mainVM.digitalCategoryList) {
            observe(viewLifecycleOwner) {
                // A null or empty list is ignored, so the tabs and pages already shown stay in
                // place.
                if (it != null) {
                    if (it.isNotEmpty()) {
                        mBinding.run {
                            // Clearing the listeners and tabs first makes each emission a full
                            // rebuild instead of adding to the previous tabs.
                            tabLayout.clearOnTabSelectedListeners()
                            tabLayout.removeAllTabs()
                            it.forEachIndexed { index, bean ->
                                val view = View.inflate(tabLayout.context, R.layout.item_digital_tab, null)
                                view.findViewById<TextView>(R.id.tv_tab_title).run {
                                    text = bean.title
                                    // The first title starts selected by hand because the
                                    // selection listener is attached only after all tabs are
                                    // added.
                                    if (index == 0) isSelected = true
                                }
                                tabLayout.addTab(tabLayout.newTab().setCustomView(view))
                            }
                            tabLayout.addOnTabSelectedListener(object :
                                TabLayout.OnTabSelectedListener {
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    if (tab == null) return
                                    // Tab positions equal list indices because the tabs were added
                                    // in list order.
                                    viewPager.currentItem = tab.position
                                    // This and onTabUnselected toggle the title view, so only the
                                    // current tab's title is marked selected.
                                    tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected =
                                        true
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected =
                                        false
                                }

                                override fun onTabReselected(tab: TabLayout.Tab?) {}
                            })
                            // A fresh adapter is made for each emission, and page i shows the
                            // child for it[i].id. For example, a list of 3 categories gives pages
                            // 0 to 2.
                            viewPager.adapter = object : FragmentStateAdapter(this@DigitalFragment) {
                                override fun createFragment(position: Int): Fragment =
                                    DigitalChildFragment.newInstance(it[position].id)

                                override fun getItemCount(): Int = it.size
                            }
                            // Without this, every emission would stack another callback on the
                            // same pager.
                            pageChangeCallback?.let { old -> viewPager.unregisterOnPageChangeCallback(old) }
                            val callback = object :
                                ViewPager2.OnPageChangeCallback() {
                                override fun onPageSelected(position: Int) {
                                    // Swiping selects the matching tab, and the resulting
                                    // onTabSelected sets currentItem to the page already chosen.
                                    tabLayout.getTabAt(position)?.select()
                                }
                            }
                            pageChangeCallback = callback
                            viewPager.registerOnPageChangeCallback(callback)
                        }
                    }
                }
            }
        }
        // Requested after the observer is attached, so the result arrives through the observer
        // above.
        mainVM.getDigitalCategory()
    }

    inner class ClickProxy {
        fun toMyTxt() {

        }

        fun toVip() {
            // Runs before the login check, so it happens on every tap, logged in or not.
            oldSendTd("Subscribe_button")
            var target: Class<*> = VipVideoActivity::class.java
            val pairs = arrayOf<Pair<String, Any?>>()
            // Logged-out users go to login, and the VIP screen is not opened.
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val context = requireContext()
                // coin VIP users are sent to the coin variant of the VIP screens
                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toSearch() {
            var target: Class<*> = SearchActivity::class.java
            // searchType 1 is only passed when the user is logged in; logged-out users go to login
            // instead.
            val pairs = arrayOf<Pair<String, Any?>>("searchType" to 1)
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val context = requireContext()
                // coin VIP users are sent to the coin variant of the VIP screens
                if (SearchActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (SearchActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
    }

    /**
     * All setup is in initData.
     */
    override fun initView() {}
}
