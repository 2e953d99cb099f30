/*
 * Hosts the main screen: a ViewPager2 of tab fragments driven by a BottomNavigationView, plus a
 * floating help button, a badge and a double-press back exit. initView builds the fragment list,
 * whose order fixes the page positions, then wires the pager to the navigation view and picks a
 * starting tab from realChannel. initData subscribes to the view models, starts a device-id login
 * when needed and schedules a phone-binding prompt. Every tab switch goes through the navigation
 * listener, which moves the pager and sends a tab event. isLightApp removes one page, so each
 * index mapping has a light and a full variant.
 */
package com.melrodor.ai.ui.main

import com.bytedance.applog.AppLog
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.SpannableString
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityMainBinding
import com.melrodor.ai.ui.home.HomeFragment
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.MineFragment
import com.melrodor.ai.ui.tools.ToolsFragment
import com.melrodor.ai.ui.video.VideoFragment
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.wd.WdFragment
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.OnFloatingClickListener
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MD5Util
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isLightApp
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.realChannel
import com.norbevex.basal.vm.ViewModelScope
import kotlin.system.exitProcess

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {

    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * Page order is Home, Tools, Video, Wd, Mine, or Home, Tools, Wd, Mine when isLightApp is
     * true; the navigation listener, onNewIntent and the channel mapping all depend on this order.
     */
    var fragmentList: ArrayList<Fragment> = arrayListOf()
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_main)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> = Pair(true, true)

    fun bindingVpNaviControl(
        activity: FragmentActivity, vp: ViewPager2, navi: BottomNavigationView, fragments: List<Fragment>
    ) {
        // The adapter returns the instances already in the list instead of creating new ones, so
        // each position always shows the same fragment object.
        vp.adapter = object : FragmentStateAdapter(activity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount(): Int {
                return fragments.size
            }
        }
        // Swiping is turned off, so the page changes only through the navigation listener or
        // direct setCurrentItem calls.
        vp.isUserInputEnabled = false
        // Clearing the tint list makes the menu icons draw in their own colours instead of the
        // default selection tint.
        navi.itemIconTintList = null
        navi.setOnNavigationItemSelectedListener { menu: MenuItem ->
            val id = menu.itemId
            when (id) {
                R.id.navigation_tools -> {
                    // The event is sent only when the page actually changes, so reselecting the
                    // current tab logs nothing; passing false jumps without a scroll animation.
                    if (vp.currentItem != 1) {
                        sendTalkingDataEvent("主页Tab_ai工具")
                    }
                    vp.setCurrentItem(1, false)
                }

                R.id.navigation_home -> {
                    if (vp.currentItem != 0) {
                        sendTalkingDataEvent("主页Tab_首页")
                    }
                    vp.setCurrentItem(0, false)
                }

                R.id.navigation_digital -> {
                    if (vp.currentItem != 2) {
                        sendTalkingDataEvent("主页Tab_数字人")
                    }
                    vp.setCurrentItem(2, false)
                }

                // The light build has no video page, so effects sits at position 2 instead of 3
                // and mine at 3 instead of 4; the full build's five pages are 0 to 4.
                R.id.navigation_effects -> {
                    if (isLightApp()) {
                        if (vp.currentItem != 2) {
                            sendTalkingDataEvent("主页Tab_特效")
                        }
                        vp.setCurrentItem(2, false)
                    } else {
                        if (vp.currentItem != 3) {
                            sendTalkingDataEvent("主页Tab_特效")
                        }
                        vp.setCurrentItem(3, false)
                    }
                }

                R.id.navigation_mine -> {
                    if (isLightApp()) {
                        if (vp.currentItem != 3) {
                            sendTalkingDataEvent("主页Tab_我的")
                        }
                        vp.setCurrentItem(3, false)
                    } else {
                        if (vp.currentItem != 4) {
                            sendTalkingDataEvent("主页Tab_我的")
                        }
                        vp.setCurrentItem(4, false)
                    }
                }

                else -> vp.setCurrentItem(0, false)
            }
            // Returning true lets the navigation view mark the tapped item as selected.
            return@setOnNavigationItemSelectedListener true
        }
    }

    override fun initData() {
        appViewModel.showMainEdit.observe(this) {
            mBinding.badgeText.isVisible = it
        }
        mViewModel.getGoodsDatas()
        mViewModel.helpInfo.observe(this) {
            appViewModel.helpAppResult.set(it)
        }
        // A failed user fetch stores null, so stale user info is not kept after a failed refresh.
        mViewModel.userResult.observe(this) {
            loge("it=$it")
            if (it.isSuccess) {
                MMKVUtils.encodeUserInfo(it.data)
            } else {
                MMKVUtils.encodeUserInfo(null)
            }
        }
        val uniqueId = mmkv.decodeString("uniqueId", "")
        // A login is started when no uniqueId is stored or isLogin() is false. The id is the
        // 32-character MD5 of AppLog's device id followed by the current time in milliseconds, so
        // each call yields a new value even on the same device. Missing OAID or UA values are sent
        // as empty strings.
        if (uniqueId.isNullOrEmpty() || !isLogin()) {
            //没有用户DId
            val idString = AppLog.getDid() + System.currentTimeMillis().toString()
            val md5 = MD5Util.md5To32S(idString)
            mViewModel.useDidLogin(
                md5, mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: ""
            )
        }
        // Each emission of resetDid repeats the same login with a freshly timed hash.
        appViewModel.resetDid.observe(this) {
            val idString = AppLog.getDid() + System.currentTimeMillis().toString()
            val md5 = MD5Util.md5To32S(idString)
            mViewModel.useDidLogin(
                md5, mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: ""
            )
        }
        // The prompt runs 500 ms after initData; isFinishing is checked inside the delayed block
        // because the activity may already be closing by then.
        Handler().postDelayed({
            if (isVip() && !isBindPhone()) {
                if (isFinishing) return@postDelayed
                showCommonDialog(
                    SpannableString("为防止会员信息丢失，请绑定手机号"), "绑定", "下次绑定"
                ) {
                    // The callback argument is true when the confirm button is chosen; a user who
                    // is not logged in is sent to the login screen.
                    if (it) {
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            var target: Class<*> = LoginActivity::class.java
                            if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this, target)
                            intentValues(intent, emptyArray())
                            startActivity(intent)
                        }
                    }
                }
            }
        }, 500)
        // Activation is reported on every initData call, using the same empty-string defaults for
        // OAID and UA.
        mViewModel.submitAppActivate(
            mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: ""
        )
    }

    override fun initView() {
        fragmentList.add(HomeFragment())
        fragmentList.add(ToolsFragment())
        if (!isLightApp()) {
            fragmentList.add(VideoFragment())
        }
        fragmentList.add(WdFragment())
        fragmentList.add(MineFragment())
        // FragmentStateAdapter tags the fragments it adds as "f" plus the item id, which by
        // default equals the position. After a configuration change or restore, the fragment
        // manager already holds those fragments, so the list takes the restored instances and the
        // pager and list refer to the same objects.
        for (i in fragmentList.indices) supportFragmentManager.findFragmentByTag("f$i")?.let { fragmentList[i] = it }
        bindingVpNaviControl(this, mBinding.vpMain, mBinding.navView, fragmentList)

        mBinding.floatingView.setOnFloatingClickListener(object : OnFloatingClickListener {
            override fun onClickView() {
                // If help info is cached, its wxUrl is opened with ACTION_VIEW in a new task;
                // otherwise only a fetch is started, and a later tap works once the helpInfo
                // observer in initData has copied the result into helpAppResult.
                if (appViewModel.helpAppResult.get() != null) {
                    val uri = Uri.parse(appViewModel.helpAppResult.getNotN().wxUrl)
                    val it = Intent(Intent.ACTION_VIEW, uri)
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(it)
                } else {
                    mViewModel.requestHelpInfo()
                }

            }

        })
        // MineFragment is always added last, so the last list element is the Mine page.
        mBinding.badgeText.setOnClickListener {
            (fragmentList.last() as MineFragment).delWorks()
        }
        if (!isLightApp()) {
            // "vd" is checked first, so a channel containing both "vd" and "tool" opens page 3.
            // Channels matching none of the keys, including "creation", open page 0. Setting
            // selectedItemId afterwards runs the navigation listener, which maps each menu id to
            // the same page chosen here.
            mBinding.vpMain.setCurrentItem(
                if (realChannel.contains("vd")) 3 else if (realChannel.contains(
                        "digital"
                    )
                ) 2 else if (realChannel.contains("tool")) 1 else if (realChannel.contains(
                        "creation"
                    )
                ) 0
                else 0, false
            )
            mBinding.navView.selectedItemId =
                if (realChannel.contains("vd")) R.id.navigation_effects
                else if (realChannel.contains("digital")) R.id.navigation_digital
                else if (realChannel.contains("tool")) R.id.navigation_tools
                else if (realChannel.contains("creation")) R.id.navigation_home
                else R.id.navigation_home

            // The event name comes from the page actually reached after the listener has run.
            val id = when (mBinding.vpMain.currentItem) {
                0 -> "首页"
                1 -> "ai工具"
                2 -> "数字人"
                3 -> "特效"
                4 -> "我的"
                else -> "数字人"
            }
            sendTalkingDataEvent("主页Tab_$id")
        } else {
            // No start page is set in the light branch, so the pager is normally still on page 0;
            // position 2 falls under else as the effects tab.
            val id = when (mBinding.vpMain.currentItem) {
                0 -> "首页"
                1 -> "ai工具"
                3 -> "我的"
                else -> "特效"
            }
            sendTalkingDataEvent("主页Tab_$id")
        }

    }

    /**
     * Holds the time of the last back press that showed the toast; starting at 0 makes the first
     * press always show it.
     */
    private var exitTime: Long = 0

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10,000 ms shows the toast; a press at 11,500 ms is 1,500 ms
            // later, under 2,000, so the home screen is launched and the process exits with status
            // 0. A press at 12,500 ms would instead show the toast again and restart the window.
            if (System.currentTimeMillis() - exitTime > 2000L) {
                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_HOME)
                startActivity(intent)
                exitProcess(0)
            }
            // Back presses are consumed in both branches; other keys go to the default handling.
            return true

        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // The -1 default means an intent without selIndex leaves the page unchanged.
            val selIndex = it.getIntExtra("selIndex", -1)
            if (selIndex != -1) {
                mBinding.vpMain.setCurrentItem(selIndex, false)
                // Setting selectedItemId runs the navigation listener, so the final page is the
                // one that listener maps the menu id to; every selIndex above 3 selects mine.
                mBinding.navView.selectedItemId =
                    when (selIndex) {
                        0 -> {
                            R.id.navigation_home
                        }

                        1 -> {
                            R.id.navigation_tools
                        }

                        2 -> {
                            R.id.navigation_digital
                        }

                        3 -> {
                            R.id.navigation_effects
                        }

                        else -> R.id.navigation_mine
                    }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // User info is fetched again on every resume, and its result is handled by the userResult
        // observer in initData.
        mViewModel.getUserInfo()

        // Help info is requested only when none is cached.
        if (appViewModel.helpAppResult.get() == null) {
            mViewModel.requestHelpInfo()
        }
        // The floating help button is shown only to VIP users.
        if (isVip()) {
            mBinding.floatingView.visibility = View.VISIBLE
        } else {
            mBinding.floatingView.visibility = View.GONE
        }
    }

}
