/*
 * Runs the onboarding pager: four video pages whose selection drives the tab highlights and
 * headline texts. A next button moves forward one page at a time, and on the last page it opens
 * either login or a VIP purchase screen. Two back presses in quick succession leave the app. On
 * creation, initData links the view model's user result to the cached user info, logs in with a
 * generated identifier when needed, then reports activation and fetches goods. changeLL is the
 * single mapping from a page index to the header state, called both by the page callback and by
 * the button.
 */
package com.melrodor.ai.ui.guide

import com.bytedance.applog.AppLog
import android.content.Intent
import android.view.KeyEvent
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityGuideBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.utils.MD5Util
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import kotlin.system.exitProcess

class GuideActivity : BaseActivity<GuideViewModel, ActivityGuideBinding>() {

    /**
     * Time in milliseconds of the last back press that showed the exit hint; it is 0 until the
     * first press, so the first press only ever shows the hint.
     */
    private var exitTime = 0L

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.activity_guide)

    /**
     * Marks exactly one of the four tabs as selected and sets the matching title and subtitle; an
     * index outside 0..3 deselects every tab and leaves the texts unchanged.
     */
    fun changeLL(poi: Int) {
        mBinding.run {
            tab0.isSelected = poi == 0
            tab1.isSelected = poi == 1
            tab2.isSelected = poi == 2
            tab3.isSelected = poi == 3

            when (poi) {
                0 -> {
                    title.text = "AI带货视频生成"
                    subtitle.text = "一句话生成口播视频"
                }
                1 -> {
                    title.text = "对口型数字人"
                    subtitle.text = "输入文案一键生成口播视频"
                }
                2 -> {
                    title.text = "AI一键成片"
                    subtitle.text = "快速打造爆款内容"
                }
                3 -> {
                    title.text = "魔性视频带货"
                    subtitle.text = "一键生成营销创意视频"
                }
            }

        }
    }

    override fun initView() {
        sendTalkingDataEvent("引导页面_展示")
        mBinding.viewPager.run {
            // Four pages, each a GuideVideoFragment created with its own position, so the page
            // index and the tab index are the same number.
            adapter = object : FragmentStateAdapter(this@GuideActivity) {

                override fun getItemCount(): Int = 4

                override fun createFragment(position: Int): Fragment {
                    return GuideVideoFragment.newInstance(position)
                }
            }
        }

        // Sets the header for the initial page 0 before the page callback is registered.
        changeLL(0)

        // Keeps the tabs and texts in step with swipes as well as with button-driven moves.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                changeLL(position)
            }
        })

        mBinding.nextButton.setOnClickListener {
            // Index 3 is the last of the four pages, and only there does the button leave the
            // guide.
            if (mBinding.viewPager.currentItem == 3) {
                sendTalkingDataEvent("引导页面_进入会员页面")

                // Extras handed to the VIP screen through intentValues, marking that it was opened
                // from the guide.
                val pairs = arrayOf(
                    "eventTag" to "引导",
                    "fromSplash" to true,
                )
                // A user who is not logged in goes to login instead, and the pairs are not passed
                // along.
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    // Defaults to the video VIP screen; a coin-VIP user gets CoinVipVideoActivity
                    // when the class-name check matches.
                    var value: Class<*> = VipVideoActivity::class.java
                    if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        value = CoinVipVideoActivity::class.java
                    }

                    if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        value = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this, value)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            } else {
                // Updates the header for the next index right away, so on page 1 it shows page 2's
                // texts, then scrolls there with animation.
                changeLL(mBinding.viewPager.currentItem + 1)
                mBinding.viewPager.setCurrentItem(
                    mBinding.viewPager.currentItem + 1,
                    true
                )
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // Two back presses within 2000 ms exit. For example, a press at 10000 ms with exitTime
            // 0 only shows the hint and stores 10000. A second press at 11500 ms, 1500 ms later,
            // goes home and ends the process.
            return if (System.currentTimeMillis() - exitTime > 2000) {
                showToast(this, "再按一次退出程序")
                exitTime = System.currentTimeMillis()
                true
            } else {
                val mHomeIntent = Intent(Intent.ACTION_MAIN)
                mHomeIntent.addCategory(Intent.CATEGORY_HOME)
                startActivity(mHomeIntent)
                // Ends the process after handing the screen to the launcher, so this branch never
                // returns.
                exitProcess(0)
            }
        }
        // Other keys, and the back key's up event, keep the default handling.
        return super.onKeyDown(keyCode, event)
    }

    override fun initData() {
        // A successful user result is cached; any failed result clears the cached user info to
        // null.
        mViewModel.userResult.observe(this) {
            loge("it=$it")
            if (it.isSuccess) {
                MMKVUtils.encodeUserInfo(it.data)
            } else {
                MMKVUtils.encodeUserInfo(null)
            }
        }
        // 没有设备标识或未登录时，先用生成的标识登录
        if (mmkv.decodeString("uniqueId", "").isNullOrEmpty() || !isLogin()) {
            // Hashes the device id joined with the current time, so the identifier changes with
            // the moment of the call.
            val uniqueId = MD5Util.md5To32S("${AppLog.getDid()}${System.currentTimeMillis()}")
            mViewModel.useDidLogin(uniqueId, mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")
        }
        // Activation is reported on every start of this screen, whichever login branch ran, with
        // empty strings when no oaid or UA is cached.
        mViewModel.submitAppActivate(mmkv.decodeString("mOaid", "") ?: "", mmkv.decodeString("mUA") ?: "")

        mViewModel.getGoodsDatas()
        oldSendTd("Welcome_page_display")
    }
}
