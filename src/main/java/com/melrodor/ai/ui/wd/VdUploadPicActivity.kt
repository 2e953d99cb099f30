/*
 * Lets the user choose one or two images on two tabbed pages and turns them into a submitted
 * generation task. A VIP tap on the action button checks the coin balance, then asks the view
 * model for the task status. If no task is still processing, the chosen images upload one at a
 * time, and each returned URL is added to a comma-joined string. After the last upload the task is
 * submitted, and the result opens the submit screen with a copy of the intent bean. The observers
 * share `images`, `uploadIndex` and `imgParams`, which the status observer resets at the start of
 * each run.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVdUploadPicBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCoinTipsDialog
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.WdIntentBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.loge
import util.TimeUtils2

class VdUploadPicActivity : BaseActivity<VdUploadPicViewModel, ActivityVdUploadPicBinding>() {
    /**
     * Position in `images` of the upload in flight; set to 0 when a run starts and moved forward
     * only by the `uploadImgUrl` observer.
     */
    private var uploadIndex = 0


    /**
     * Index 0 and 1 match the pager pages and tabs; each fragment exposes `imagesParam`, a pair
     * whose `first` and `second` hold the chosen image paths.
     */
    var fragmentList = arrayListOf<VdUploadPicFragment>()
    /**
     * Set from `bean.picNum` in `initView`; only the value 1 opens page 0.
     */
    private var maxImageSelection = 1// 1 selects the first tab, otherwise the second
    override fun initData() {
        // Reached after `getVdTaskStatus` from the VIP button path; a task still processing stops
        // the run with a dialog, and nothing is uploaded.
        mViewModel.taskStatus.observe(this) {
            if (it.processing) {
                hideLoading()
                showCommonDialog(SpannableString("上个任务正在生成中，请完成后提交"),
                    "",
                    ""
                ) {
                }
            } else {
                // Page 0 needs only `first`, page 1 needs both images; each failed check hides the
                // loading indicator shown by the button.
                var imagesParam = if (mBinding.viewPager.currentItem == 0) {
                    fragmentList[0].imagesParam
                } else {
                    fragmentList[1].imagesParam
                }
                if (mBinding.viewPager.currentItem != 0) {
                    if (imagesParam.first.isEmpty()) {
                        hideLoading()
                        showToast(this, "")
                        return@observe
                    }
                    if (imagesParam.second.isEmpty()) {
                        hideLoading()
                        showToast(this, "")
                        return@observe
                    }
                } else {
                    if (imagesParam.first.isEmpty()) {
                        hideLoading()
                        showToast(this, "")
                        return@observe
                    }
                }
                // Both slots are always filled, even when page 0 leaves `second` empty, because
                // the result observer reads `images[0]` and `images[1]`.
                images.clear()
                images.add(imagesParam.first)
                images.add(imagesParam.second)
                uploadIndex = 0
                imgParams = ""
                // Starts the upload chain; each later upload is started by the `uploadImgUrl`
                // observer.
                uploadImages(images[uploadIndex])
            }

        }
        // Any load error ends the spinner and shows the error message.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage)
        }
        mViewModel.result.observe(this) {
            hideLoading()
            // `picNum` follows the page: page 0 gives 1 and page 1 gives 2.
            val pairs = arrayOf(
                "title" to (intent.getStringExtra("title")
                    ?: ""), "configBean" to bean.copy(
                    picNum = mBinding.viewPager.currentItem + 1,
                    picA = images[0],
                    picB = images[1]
                )
            )
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var targetClass: Class<*> = VdSubmitActivity::class.java
                if (VdSubmitActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    targetClass = CoinVipVideoActivity::class.java
                } else if (VdSubmitActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    targetClass = CoinVipAnimeActivity::class.java
                }
                val jumpIntent = Intent(this, targetClass)
                jumpIntent.intentValues(*pairs)
                startActivity(jumpIntent)
            }
            // Runs in both branches, so the screen closes whether the user goes to login or on to
            // the next screen.
            finish()
        }
        // Each uploaded URL is appended with a comma separator, so two uploads yield "urlA,urlB".
        mViewModel.uploadImgUrl.observe(this) {
            if (imgParams.isEmpty()) {
                imgParams = it.replace("", "")
            } else {
                imgParams += "," + it.replace("", "")
            }
            loge(
                "imgs=" + imgParams,
                TAG
            )
            // Submits after the last image, or at once on page 0, where only one image counts.
            // Example on page 1: after the first URL, `uploadIndex` is 0, not 1, so it moves to 1.
            // If `images[1]` equals `bean.picB`, that preset value is appended without uploading
            // and the task is submitted; otherwise it is uploaded first.
            if (uploadIndex == images.size - 1 || mBinding.viewPager.currentItem == 0) {
                mViewModel.submitTask(bean.id, imgParams)
            } else {
                uploadIndex++
                if (images.get(uploadIndex).equals(bean.picB)) {
                    imgParams += ",${images.get(uploadIndex)}"
                    mViewModel.submitTask(bean.id, imgParams)
                } else {
                    uploadImages(images[uploadIndex])
                }
            }
        }
        // `btnStatus` is set by the page callback; it enables the button and dims it to half alpha
        // when disabled.
        mViewModel.btnStatus.observe(this) {
            mBinding.fourthTextView.setEnabled(it)
            mBinding.fourthTextView.setAlpha(if (it) 1f else 0.5f)
        }
        mViewModel.picAddress.observe(this) {
            mBinding.firstTextView.setText(it)
        }
    }

    /**
     * Assigned in `initView` from the intent; reading it earlier throws.
     */
    private lateinit var bean: WdIntentBean
    /**
     * Builds the object key from the formatted time, the stored `userId`, the current millis and
     * the text after the path's last dot; a path with no dot puts the whole path there. The
     * trailing lambda hides the loading indicator on the UI thread and logs its argument.
     * Successful URLs arrive through `uploadImgUrl`.
     */
    fun uploadImages(path: String) {
        mViewModel.upLoadOss(
            "${
                TimeUtils2.formatTime(
                    "",
                    System.currentTimeMillis()
                )
            }/${MMKVUtils.decodeString("userId")}/${System.currentTimeMillis()}.${
                path.substringAfterLast(
                    "."
                )
            }",
            path
        ) {
            runOnUiThread {
                hideLoading()
            }
            loge("osserro=" + it, TAG)
        }
    }

    override fun initView() {
        // Two entries, so its size sets both the tab count and the pager item count.
        val cList = arrayListOf<String>("", "")
        // `!!` throws if the `configBean` extra is absent.
        bean = intent.getParcelableExtra<WdIntentBean>("configBean")!!
        maxImageSelection = bean.picNum
        fragmentList.add(
            VdUploadPicFragment.newInstance(
                0,
                ""
            )
        )
        // Page 1 is seeded with `bean.picB`, which the upload chain later skips re-uploading.
        fragmentList.add(
            VdUploadPicFragment.newInstance(
                1,
                bean.picB ?: ""
            )
        )
        // `FragmentStateAdapter` restores its fragments under the tags "f0" and "f1" after
        // recreation. Swapping them into the list makes `imagesParam` reads hit the fragments on
        // screen rather than new detached ones.
        for (i in fragmentList.indices) (supportFragmentManager.findFragmentByTag("f$i") as? VdUploadPicFragment)?.let { fragmentList[i] = it }
        mBinding.secondTextView.text = "VIP会员每次消耗" + MMKVUtils.decodeInt("vdCoin") + ""
        // The coin cost label shows only for VIP users and is always hidden when `isTouFang()`
        // holds.
        mBinding.secondTextView.setVisibility(if (isVip()) View.VISIBLE else View.GONE)
        if (isTouFang()) {
            mBinding.secondTextView.setVisibility(View.GONE)
        }
        mBinding.thirdTextView.text = intent.getStringExtra("title")
        mBinding.imageView.setOnClickListener {
            sendTalkingDataEvent("特效提交页面_退出")
            finish()
        }
        // Starts disabled until the page callback finds the needed images.
        mBinding.fourthTextView.setEnabled(false)
        mBinding.fourthTextView.setOnClickListener {
            sendTalkingDataEvent("特效提交页面_立即制作")
            // Non-VIP path: same checks as the status observer but with no loading indicator. It
            // sends type 1 and only the first image to `GuideLoadingActivity`, or to login.
            if (!isVip()) {
                val imagesParam = if (mBinding.viewPager.currentItem == 0) {
                    fragmentList[0].imagesParam
                } else {
                    fragmentList[1].imagesParam
                }
                if (mBinding.viewPager.currentItem != 0) {
                    if (imagesParam.first.isEmpty()) {
                        showToast(this, "")
                        return@setOnClickListener
                    }
                    if (imagesParam.second.isEmpty()) {
                        showToast(this, "")
                        return@setOnClickListener
                    }
                } else {
                    if (imagesParam.first.isEmpty()) {
                        showToast(this, "")
                        return@setOnClickListener
                    }
                }
                val pairs = arrayOf(
                    "type" to 1,
                    "image" to imagesParam.first
                )
                if (!isLogin()) {
                    startActivity(Intent(this, LoginActivity::class.java))
                } else {
                    var targetClass: Class<*> = GuideLoadingActivity::class.java
                    if (GuideLoadingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        targetClass = CoinVipVideoActivity::class.java
                    } else if (GuideLoadingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        targetClass = CoinVipAnimeActivity::class.java
                    }
                    val jumpIntent = Intent(this, targetClass)
                    jumpIntent.intentValues(*pairs)
                    startActivity(jumpIntent)
                }
            } else {
                // A missing coin bean counts as a balance of 0. Example: credit 5 with a `vdCoin`
                // of 10 shows the coin tips dialog, while credit 10 starts loading and the status
                // check.
                var coinBean: CoinBean? =
                    mViewModel.coinResult.get()
                var balance: Int = coinBean?.credit ?: 0
                var needCircle = MMKVUtils.decodeInt("vdCoin")
                if (balance >= needCircle) {
                    showLoading()
                    mViewModel.getVdTaskStatus()
                } else {
                    // The dialog callback opens `CoinBuyActivity` with `fromType` 1, or login if
                    // the user is not signed in.
                    showCoinTipsDialog {
                        val pairs = arrayOf("fromType" to 1)
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            var targetClass: Class<*> = CoinBuyActivity::class.java
                            if (CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                targetClass = CoinVipVideoActivity::class.java
                            } else if (CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                targetClass = CoinVipAnimeActivity::class.java
                            }
                            val jumpIntent = Intent(this, targetClass)
                            jumpIntent.intentValues(*pairs)
                            startActivity(jumpIntent)
                        }
                    }
                }
            }

        }
        // Builds custom tab views; the first title is marked selected by hand because the
        // selection listener is attached only afterwards.
        mBinding.tabLayout.removeAllTabs()
        cList.forEachIndexed { index, s ->
            val tabView =
                View.inflate(mBinding.tabLayout.getContext(), R.layout.layout_upload_tab, null)
            val tabTitle = tabView.findViewById(R.id.tv_tab_title) as TextView
            tabTitle.text = s
            if (index == 0) {
                tabTitle.isSelected = true
            }
            mBinding.tabLayout.addTab(mBinding.tabLayout.newTab().setCustomView(tabView))
        }
        // Tab selection moves the pager and toggles the selected state of the title view.
        mBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab ?: return
                mBinding.viewPager.setCurrentItem(tab.position)
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = true
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.findViewById<TextView>(R.id.tv_tab_title)?.isSelected = false
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // Returns the instances held in `fragmentList`, so later `imagesParam` reads see the same
        // fragments the pager shows.
        mBinding.viewPager.setAdapter(object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return cList.size
            }
        })
        // Keeps the tab in step with swipes and recomputes `btnStatus`: page 0 needs a non-empty
        // `first`, page 1 needs both values non-empty.
        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.getTabAt(position)?.select()
                var imagesParam = fragmentList[position].imagesParam
                mViewModel.btnStatus.value =
                    if (position == 0) imagesParam.first.length > 0 else imagesParam.first.length > 0 && imagesParam.second.length > 0
            }
        })
        // The initial page comes from `maxImageSelection`: 1 gives page 0, anything else gives
        // page 1. The tab indicator scroll is posted so it runs after layout.
        mBinding.tabLayout.getTabAt(if (maxImageSelection == 1) 0 else 1)?.select()
        mBinding.tabLayout.post {
            mBinding.tabLayout.setScrollPosition(
                if (maxImageSelection == 1) 0 else 1,
                0f,
                true
            )
        }
        // Jumps without animation so the pager opens directly on the chosen page.
        mBinding.viewPager.setCurrentItem(if (maxImageSelection == 1) 0 else 1, false)
        sendTalkingDataEvent("特效提交页面_展示")
        // On market channels a consent dialog appears; a false answer logs the refusal and closes
        // the screen.
        if (isMarketChannel()) {
            showCommonDialog(SpannableString("请确保照片或视频已获得本人授权同意"),
                "",
                ""
            ) {
                if (!it) {
                    sendTalkingDataEvent("特效提交页面_拒绝授权退出")
                    finish()
                }
            }
        }

    }

    /**
     * Logs the exit event on a back key press, then falls through to the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("特效提交页面_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Image paths for the current upload run; rebuilt by the status observer each time.
     */
    private val images = arrayListOf<String>()
    /**
     * Comma-joined uploaded URLs passed to `submitTask`; cleared at the start of each run.
     */
    private var imgParams = ""
    /**
     * Refreshes the coin balance on every resume, so the VIP balance check sees purchases made on
     * other screens.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.getChanUserCoin()
    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_vd_upload_pic)
}
