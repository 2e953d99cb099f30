/*
 * Builds the profile screen: header cards sized from the screen width, a row of thirteen tabs
 * bound both ways to a ViewPager2 of works pages, and click handlers that route to the login, VIP,
 * coin and settings screens. initView fills fragmentList, whose index equals both tab and page
 * position. delWorks later uses the pager's current index to reach the visible page. The edit
 * toggle writes showMainEdit on the application-scoped AppViewModel, and initData observes it
 * back, so the button follows changes from either side.
 */
package com.melrodor.ai.ui.mine

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentMineBinding
import com.melrodor.ai.ui.chan.ChanCoinRecordActivity
import com.melrodor.ai.ui.chan.ChanVideoRecordFragment
import com.melrodor.ai.ui.creation.CreationWorksFragment
import com.melrodor.ai.ui.cut.HwWorksFragment
import com.melrodor.ai.ui.dance.DanceWorksFragment
import com.melrodor.ai.ui.dh.DhWorksFragment
import com.melrodor.ai.ui.draw.DrawWorksFragment
import com.melrodor.ai.ui.dress.DressWorksFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.music.MusicWorksFragment
import com.melrodor.ai.ui.quanyi.FuliFragment
import com.melrodor.ai.ui.quanyi.QuanyiFragment
import com.melrodor.ai.ui.tools.ToolWorksFragment
import com.melrodor.ai.ui.video.VideoWorksFragment
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.wd.VdWorksFragment
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.isLightApp
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastShort
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds

class MineFragment : BaseFragment<BaseViewModel, FragmentMineBinding>() {
    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance;
     * the layout receives it as mainVm.
     */
    private val mainVM by activityViewModels<MainViewModel>()
    /**
     * Page instances indexed by tab position. initView clears and refills it with thirteen
     * entries, and delWorks may overwrite an entry with the pager's live fragment.
     */
    private val fragmentList = ArrayList<Fragment>()
    inner class ClickProxy {
        // Opens the login page when not logged in, otherwise the target (coin-vip variants where they apply)
        private inline fun <reified T : Any> launchActivity() {
            // pairs is always empty here, so intentValues receives nothing to put on the intent.
            val pairs = emptyArray<Pair<String, Any?>>()
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val context = requireContext()
                // Matching uses only the simple class name, so when isCoinVip() is true a type
                // named VipVideoActivity or VipAnimeActivity is redirected; every other T is
                // started as it is.
                val name = T::class.java.simpleName
                val target = when {
                    name == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                    name == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                    else -> T::class.java
                }
                val intent = Intent(context, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toSetting() {
            launchActivity<SettingActivity>()
        }

        fun toLogin() {
            // launchActivity already sends a logged-out user to LoginActivity, so this guard only
            // keeps a logged-in user from opening login again.
            if (!isLogin()) launchActivity<LoginActivity>()
        }

        // In the light app this opens the coin record screen. Otherwise a VIP buys coins and a
        // non-VIP goes to the VIP page, which launchActivity may swap for CoinVipVideoActivity.
        // Every branch still requires login.
        fun toCoin() {
            if (isLightApp()) {
                launchActivity<ChanCoinRecordActivity>()
            } else if (isVip()) {
                launchActivity<CoinBuyActivity>()
            } else {
                launchActivity<VipVideoActivity>()
            }
        }

        // When the user is a VIP, i picks the page: 0 passes QuanyiFragment to launchActivity and
        // any other value passes FuliFragment. Non-VIP users only get a toast saying they are not
        // a member.
        fun toQyk(i: Int) {
            if (isVip()) {
                if (i == 0) launchActivity<QuanyiFragment>()
                else launchActivity<FuliFragment>()
            } else {
                mActivity.showToastShort("您还不是会员")
            }
        }

        // Only the light app stops a VIP from reopening the VIP page; in the full app a VIP still
        // reaches launchActivity.
        fun toVip() {
            if (isLightApp() && isVip()) {
                mActivity.showToastShort("您已经是会员")
                return
            }
            launchActivity<VipVideoActivity>()
        }
    }

    /**
     * Assigned in initView and read in initData, so initView must run first.
     */
    lateinit var appViewModel: AppViewModel

    /**
     * Each call binds a new ClickProxy as click beside the shared mainVm.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_mine)
            .addBindingParam(BindingIds.mainVm, mainVM)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initView() {
        appViewModel = ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
        appViewModel.worksEditMode.value = true
        // 计算宽
        val w = (ScreenUtils.getScreenWidth(requireContext()) - ScreenUtils.dip2px(22f)) / 2
        // 计算高
        val h = w * 0.68
        // w is half of the screen width left after 22dp of margins, using integer division, and h
        // is 0.68 of w. For example, a 1080 px screen where dip2px(22f) gives 66 yields w = 507
        // and h = 344.76, which the cards truncate to 344.
        loge("cardW = $w  cardH =$h")
        val isLightApp = isLightApp()
        // The light app hides the message icon and the card row and shows the id and follow texts
        // instead. The full app does the reverse and sizes the cards.
        if (isLightApp) {
            mBinding.messageIcon.visibility = View.GONE
            mBinding.rootLayout.visibility = View.GONE
            mBinding.idText.visibility = View.VISIBLE
            mBinding.followText.visibility = View.VISIBLE
        } else {
            mBinding.messageIcon.visibility = View.VISIBLE
            mBinding.rootLayout.visibility = View.VISIBLE
            mBinding.idText.visibility = View.GONE
            mBinding.followText.visibility = View.GONE
            // Both cards get the same w by h.toInt() size; settingsIcon reuses the height that was
            // already truncated.
            val p1 = mBinding.cameraIcon.layoutParams as ConstraintLayout.LayoutParams
            p1.width = w
            p1.height = h.toInt()
            val mH = p1.height
            mBinding.cameraIcon.layoutParams = p1
            val p2 = mBinding.settingsIcon.layoutParams as ConstraintLayout.LayoutParams
            p2.width = w
            p2.height = mH
            mBinding.settingsIcon.layoutParams = p2
            mBinding.cameraIcon.setImageResource(R.drawable.bg_mine_card_left)
            mBinding.settingsIcon.setImageResource(R.drawable.bg_mine_card_right)
        }
        // Cleared first so that running initView again does not append a second set of pages.
        fragmentList.clear()

        // Only each bean's title is read below. Its numeric id plays no part in which page a tab
        // shows; that is decided purely by list order against fragmentList.
        val imageList = ArrayList<CategoryBean>()
        imageList.add(CategoryBean(0, "数字人对口型", false))
        imageList.add(CategoryBean(1, "AI创作", false))
        imageList.add(CategoryBean(12, "AI带货视频", false))
        imageList.add(CategoryBean(2, "AI玩法", false))
        imageList.add(CategoryBean(3, "AI工具", false))
        imageList.add(CategoryBean(4, "AI跳舞", false))
        imageList.add(CategoryBean(5, "AI绘画", false))
        imageList.add(CategoryBean(6, "AI图片转视频", false))
        imageList.add(CategoryBean(7, "AI文章", false))
        imageList.add(CategoryBean(8, "AI换衣", false))
        imageList.add(CategoryBean(9, "AI写词", false))
        imageList.add(CategoryBean(10, "AI成曲", false))
        imageList.add(CategoryBean(11, "AI带货", false))

        // Order must match imageList, because page i shows under tab i and delWorks casts by
        // index. Adding or moving a page means updating both lists and the when in delWorks.
        fragmentList.add(ChanVideoRecordFragment())
        fragmentList.add(VideoWorksFragment.newInstance("txtToVideo"))
        fragmentList.add(DhWorksFragment())
        fragmentList.add(VdWorksFragment())
        fragmentList.add(ToolWorksFragment())
        fragmentList.add(DanceWorksFragment())
        fragmentList.add(DrawWorksFragment())
        fragmentList.add(VideoWorksFragment.newInstance("picToVideo"))
        fragmentList.add(CreationWorksFragment())
        fragmentList.add(DressWorksFragment())
        fragmentList.add(MusicWorksFragment.newInstance(false))
        fragmentList.add(MusicWorksFragment.newInstance(true))
        fragmentList.add(HwWorksFragment())

        //tab
        mBinding.tabLayout.removeAllTabs()
        // The selection listener is attached only after the tabs are added, so the first title is
        // marked selected by hand.
        imageList.forEachIndexed { index, bean ->
            val customView = View.inflate(mBinding.tabLayout.context, R.layout.item_mine_tab, null)
            val textView = customView.findViewById<TextView>(R.id.tv_tab_title)
            textView.text = bean.title
            if (index == 0) textView.isSelected = true
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(customView))
        }

        // Tab-to-pager direction. The pager callback selects the tab back, and reselecting the
        // current tab lands in onTabReselected, which does nothing, so the two listeners do not
        // loop.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                //绑定内容pager
                mBinding.contentPager.currentItem = tab.position
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        //pager
        mBinding.contentPager.adapter = object :
            FragmentStateAdapter(this@MineFragment) {
            // Thirteen, matching the thirteen tabs.
            override fun getItemCount(): Int = fragmentList.size
            override fun createFragment(position: Int): Fragment {
                // Returns the prebuilt instances; delWorks swaps in any page the pager restored.
                return fragmentList[position]
            }
        }
        //绑定pager tab
        mBinding.contentPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the tab row in step when the user swipes pages.
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.getTabAt(position)?.select()
            }
        })

        // Flips the local state and publishes it. The observer in initData then applies the same
        // text and icon again, which does no harm.
        mBinding.tvEditMode.setOnClickListener {
            mBinding.tvEditMode.isSelected = !mBinding.tvEditMode.isSelected
            mBinding.tvEditMode.text = if (mBinding.tvEditMode.isSelected) "取消" else "管理"
            mBinding.tvEditMode.setDrawableStart(if (mBinding.tvEditMode.isSelected) R.drawable.ic_edit_cancel else R.drawable.ic_edit_manage)
            appViewModel.showMainEdit.value = mBinding.tvEditMode.isSelected
        }
    }

    fun delWorks() {
        // Any index outside 0–12 is ignored.
        val position = mBinding.contentPager.currentItem
        // FragmentStateAdapter tags each page f plus its item id, which with the default ids is f
        // plus the position. If the pager has recreated the page, the live fragment replaces the
        // list entry, so delMyWorks acts on the fragment on screen.
        childFragmentManager.findFragmentByTag("f$position")?.let { fragmentList[position] = it }
        // Each case casts to the class built at that index in initView. Positions 1 and 7 both
        // hold VideoWorksFragment, and 10 and 11 both hold MusicWorksFragment.
        when (position) {
            0 -> (fragmentList[0] as ChanVideoRecordFragment).delMyWorks()
            1 -> (fragmentList[1] as VideoWorksFragment).delMyWorks()
            2 -> (fragmentList[2] as DhWorksFragment).delMyWorks()
            3 -> (fragmentList[3] as VdWorksFragment).delMyWorks()
            4 -> (fragmentList[4] as ToolWorksFragment).delMyWorks()
            5 -> (fragmentList[5] as DanceWorksFragment).delMyWorks()
            6 -> (fragmentList[6] as DrawWorksFragment).delMyWorks()
            7 -> (fragmentList[7] as VideoWorksFragment).delMyWorks()
            8 -> (fragmentList[8] as CreationWorksFragment).delMyWorks()
            9 -> (fragmentList[9] as DressWorksFragment).delMyWorks()
            10 -> (fragmentList[10] as MusicWorksFragment).delMyWorks()
            11 -> (fragmentList[11] as MusicWorksFragment).delMyWorks()
            12 -> (fragmentList[12] as HwWorksFragment).delMyWorks()
            else -> {}
        }
    }

    /**
     * A null id clears the start drawable. The top, end and bottom drawables are always cleared
     * too.
     */
    fun TextView.setDrawableStart(@DrawableRes integer: Int? = null) {
        val drawable = integer?.let { ContextCompat.getDrawable(context, it) }
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
    }

    override fun initData() {
        // Mirrors showMainEdit onto the button, so a change made elsewhere shows "取消" with the
        // cancel icon when true and "管理" with the manage icon when false.
        appViewModel.showMainEdit.observe(viewLifecycleOwner) {
            mBinding.tvEditMode.isSelected = it
            mBinding.tvEditMode.text = if (it) "取消" else "管理"
            mBinding.tvEditMode.setDrawableStart(if (it) R.drawable.ic_edit_cancel else R.drawable.ic_edit_manage)
        }
    }

    /**
     * The condition is checked again on every resume, so a change in VIP state made on another
     * screen shows when this page returns.
     */
    override fun onResume() {
        super.onResume()
        // vip visible
        mBinding.menuLayout.visibility = if (isLightApp() && isVip()) View.VISIBLE else View.GONE
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }
}
