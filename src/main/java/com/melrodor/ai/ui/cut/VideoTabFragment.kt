/*
 * Shows a banner of promoted items above a tab strip paired with a pager of per-category goods
 * lists, both fed by the activity-scoped MainViewModel. initData observes the banner and category
 * results and then asks the view model to load them; each category result builds the pager and one
 * custom tab per category. Tabs and pages stay in step both ways: a tab selection moves the pager
 * here, and a swipe selects the tab through VideoTabPageCallback.
 */
package com.melrodor.ai.ui.cut

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentVideoTabBinding
import com.melrodor.ai.ui.creation.AiHotActivity
import com.melrodor.ai.ui.creation.CreationDetailsActivity
import com.melrodor.ai.ui.dress.DressUploadActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity
import com.melrodor.ai.ui.wd.WdCategoryDetailsActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.reform.showToast
import com.youth.banner.indicator.CircleIndicator

class VideoTabFragment : BaseFragment<BaseViewModel, FragmentVideoTabBinding>(),
    TabLayout.OnTabSelectedListener {

    /**
     * activityViewModels returns the same instance to every fragment of the host activity.
     */
    private val mainVM by activityViewModels<MainViewModel>()

    private var isSpecial = false

    companion object {

        @JvmStatic
        fun newInstance(isSpecial: Boolean) = VideoTabFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isSpecial", isSpecial)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_video_tab)
    }

    override fun initData() {
        mainVM.dsBannerResult.observe(viewLifecycleOwner) {
            // A null or empty list hides the banner instead of showing an empty slider.
            if (it.isNullOrEmpty()) {
                mBinding.banner.visibility = View.GONE
                return@observe
            }
            mBinding.banner.visibility = View.VISIBLE
            mBinding.banner.setAdapter(VideoTabBannerAdapter(it)).setOnBannerListener { data, _ ->
                val bean = data as AiHotBean
                sendTalkingDataEvent("聊天_点击banner${bean.title}")
                val jumpType = bean.goType
                // cid holds the jump type itself for types 0, 1 and 5 and the item's goId
                // otherwise; e.g. goType 5 gives cid 5, goType 7 gives its goId.
                val params = arrayOf<Pair<String, Any?>>(
                    "cid" to when (bean.goType) {
                        0, 1, 5 -> bean.goType
                        else -> bean.goId
                    },
                    "title" to bean.title
                )
                // A logged-out user goes to login whatever the jump type; only logged-in users
                // reach the toast for types above 11.
                when {
                    isLogin().not() -> startActivity(Intent(requireContext(), LoginActivity::class.java))
                    jumpType > 11 -> requireActivity().showToast("新功能需要等待版本升级后才能使用")
                    else -> {
                        // Pick the target screen from the banner's jump type
                        val target = when (jumpType) {
                            0, 1, 5, 9, 10, 11 -> AiHotActivity::class.java
                            2, 7 -> VideoTemplateDetailsActivity::class.java
                            4 -> WdCategoryDetailsActivity::class.java
                            6 -> CreationDetailsActivity::class.java
                            8 -> DressUploadActivity::class.java
                            else -> MainActivity::class.java
                        }
                        // Every target, including MainActivity for unlisted types such as 3, gets
                        // the same cid and title extras.
                        val intent = Intent(requireContext(), target)
                        intentValues(intent, params)
                        startActivity(intent)
                    }
                }
            }
                .addBannerLifecycleObserver(viewLifecycleOwner)
                .setIndicator(CircleIndicator(requireContext()))

        }
        mainVM.getDsBannerList()
        // Each result sets a new pager adapter, registers the page callback and tab listener, and
        // adds one custom tab per category.
        mainVM.hwCategoryResult.observe(viewLifecycleOwner) { items ->
            mBinding.viewPager.adapter = VideoTabPagerAdapter(this, items)
            mBinding.viewPager.registerOnPageChangeCallback(VideoTabPageCallback(mBinding))
            mBinding.tabLayout.addOnTabSelectedListener(this)
            items.forEachIndexed { index, category ->
                val tabView = View.inflate(mBinding.tabLayout.context, R.layout.item_video_tab, null)
                tabView.findViewById<TextView>(R.id.tv_tab_title).apply {
                    text = category.title
                    // Only the first tab starts selected, so it alone gets the 18sp title and a
                    // visible indicator; the others get 16sp and a hidden one.
                    if (index == 0) {
                        isSelected = true
                    }
                    textSize = if (isSelected) 18F else 16F

                }
                tabView.findViewById<View>(R.id.view_tab_indicator)?.apply {
                    visibility = if (index == 0) View.VISIBLE else View.GONE
                }
                mBinding.tabLayout.addTab(
                    mBinding.tabLayout.newTab().setCustomView(tabView)
                )
            }
        }
        // Requested after the observer is attached, so the result reaches the tab-building code
        // above.
        mainVM.getHwCategory()


    }

    override fun initView() {
        arguments?.let {
            isSpecial = it.getBoolean("isSpecial")
        }
        // The back image and title appear only when isSpecial is set; tapping the image finishes
        // the host activity.
        mBinding.imageView.visibility = if (isSpecial) View.VISIBLE else View.GONE
        mBinding.titleView.visibility = if (isSpecial) View.VISIBLE else View.GONE
        mBinding.imageView.setOnClickListener {
            requireActivity().finish()
        }
    }


    override fun onTabSelected(tab: TabLayout.Tab?) {
        // Moving the pager fires VideoTabPageCallback, which selects this same tab again;
        // TabLayout sends that to the empty onTabReselected, so the two listeners do not loop.
        mBinding.viewPager.currentItem = tab!!.position
        tab.customView?.run {
            findViewById<TextView>(R.id.tv_tab_title)?.apply {
                isSelected = true
                // isSelected was just set, so this always picks 18sp, matching the first tab's
                // starting style.
                textSize = if (isSelected) 18F else 16F
            }
        }
        tab.customView?.findViewById<View>(R.id.view_tab_indicator)?.visibility = View.VISIBLE

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    /**
     * Mirrors onTabSelected: the title drops to 16sp and the indicator is hidden.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.customView?.run {
            findViewById<TextView>(R.id.tv_tab_title)?.apply {
                isSelected = false
                textSize = if (isSelected) 18F else 16F
            }
        }
        tab?.customView?.findViewById<View>(R.id.view_tab_indicator)?.visibility = View.GONE
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }
}
