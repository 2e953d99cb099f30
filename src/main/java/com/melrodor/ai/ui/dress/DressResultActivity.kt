/*
 * Shows the result of a clothing-swap task passed in the intent and decides what follows from it,
 * with the integer extra "type" choosing the mode: 0 offers turning the image into a video by
 * reopening this page with type 1, 1 checks VIP status, credit and a video config before
 * submitting a video task, and any other value sends the user to the upload page. The view model
 * holds the type, button text, task bean, coin balance and config. initView fills it from the
 * intent, initData observes its load state and video result, and onResume refreshes the balance.
 * ClickProxy is bound into the layout and opens pages through openPage, which enforces login.
 */
package com.melrodor.ai.ui.dress

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Environment
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDressResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVdVipGuideDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiClothingTaskBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import download.DownloadCallback

class DressResultActivity :
    BaseActivity<DressResultViewModel, ActivityDressResultBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        // Registers ClickProxy under the click binding id, so the layout's click handlers reach
        // the methods of that inner class.
        val config =
            DataBindingConfig(R.layout.activity_dress_result, BindingIds.vm, mViewModel)
                .addBindingParam(BindingIds.click, ClickProxy())
        return config
    }

    override fun initData() {
        mViewModel.loadState.observe(this) {
            // A null message is checked as an empty string here.
            if (needShowVipDialog(it.errMessage ?: "")) {
                hideLoading()
                if (isVip()) {
                    // substringAfter(",") shows only the text after the first comma, so "code,Not
                    // enough" becomes "Not enough"; a message without a comma is shown whole.
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    // Only non-VIP users also get the guide dialog. Its action goes through
                    // openPage, so a coin VIP lands on CoinVipVideoActivity and a logged-out user
                    // on the login page.
                    mActivity.showVipGuideDialog {
                        openPage(VipVideoActivity::class.java)
                    }
                }
            } else if (it.errMessage == "AI图片生成失败") {
                finish()
            } else {
                showToast(this@DressResultActivity, it.errMessage)
            }
        }
        // When a submitted video task reports back, the page jumps to the works list with index 8
        // and closes itself, so back does not return here.
        mViewModel.videoTaskResult.observe(this) {
            hideLoading()
            openPage(WorksActivity::class.java, "index" to 8)
            finish()
        }
        // Reads the type that initView stores from the intent. Only the type 1 page shows the cost
        // and requests the video config that toVideo needs before submitting.
        if (mViewModel.type.notN == 1) {
            // The cost figure is whatever integer is stored under the "aiDress" key.
            mBinding.tvCost.text = "消耗${MMKVUtils.decodeInt("aiDress")}算力"
            mViewModel.getDressToVdConfig()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        mViewModel.type.set(intent.getIntExtra("type", 0))
        mViewModel.btnTxt.set(if (mViewModel.type.notN == 0) "生成视频" else if (mViewModel.type.notN == 1) "立即生成" else "前往生成")
        // The !! throws if the caller did not pass a "dressTaskBean" extra; toVideo's type 0
        // branch passes the current bean on when it reopens this page.
        mViewModel.resultResult.set(intent.getParcelableExtra<AiClothingTaskBean>("dressTaskBean")!!)

        mBinding.btnCompare.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                return when (event?.action) {
                    // Returning true on the press is what lets the listener receive the later
                    // release or cancel. The comparison view therefore stays visible only while
                    // the button is held.
                    MotionEvent.ACTION_DOWN -> {
                        mBinding.compareView.visibility = View.VISIBLE
                        return true
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // 手指抬起或取消时隐藏
                        mBinding.compareView.visibility = View.GONE
                        return true
                    }

                    else -> false
                }
            }

        })
        if (mViewModel.type.notN == 2) {
            sendTalkingDataEvent("AI换衣_列表详情_展示")
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Fires only on the key-down half of a back press, so one press sends the exit event once.
        // The default handling then closes the page.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (mViewModel.type.notN == 2) {
                sendTalkingDataEvent("AI换衣_列表详情_退出")
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the purchase or VIP pages, before the
        // credit check in toVideo reads coinResult.
        mViewModel.getChanUserCoin()
    }

    // Opens the login page when not logged in; coin VIPs are sent to the coin VIP pages instead of the VIP pages
    private fun openPage(target: Class<*>, vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            // Targets are matched by simple class name, and only for coin VIPs. Any other target
            // is opened unchanged.
            val page = if (target.simpleName == "VipVideoActivity" && isCoinVip()) {
                CoinVipVideoActivity::class.java
            } else if (target.simpleName == "VipAnimeActivity" && isCoinVip()) {
                CoinVipAnimeActivity::class.java
            } else {
                target
            }
            val intent = Intent(this, page)
            // The extra pairs are added only on this path; a logged-out user goes to login and the
            // extras are dropped.
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    inner class ClickProxy {
        fun back() {
            if (mViewModel.type.notN == 2) {
                sendTalkingDataEvent("AI换衣_列表详情_退出")
            }
            finish()
        }

        fun feedback() {
            openPage(FeedbackActivity::class.java)
        }

        fun savePic() {
            // A missing bean, or a status other than 2, counts as not yet generated and only shows
            // a toast.
            if (mViewModel.resultResult.get() != null && mViewModel.resultResult.notN.status == 2) {
                checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                    arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                ) {
                    // The loading dialog shown here is hidden only by the error and file-path
                    // callbacks. Progress callbacks are ignored.
                    showLoading("下载中...")
                    VideoDownloader.getInstance().download(
                        mViewModel.resultResult.notN.resultImage,
                        this@DressResultActivity.mActivity,
                        Environment.DIRECTORY_PICTURES,
                        object : DownloadCallback {
                            override fun onFileDownStatus(
                                status: Int,
                                obj: Any?,
                                index: Int,
                                done: Long,
                                total: Long,
                            ) {

                            }

                            override fun error(e: Exception?) {
                                showToast(this@DressResultActivity, "下载失败" + e?.message)
                                hideLoading()
                            }

                            override fun onDownLoadFilePath(filePath: String?) {
                                loge("图片下载路径：$filePath", TAG)
                                showToast(this@DressResultActivity, "图片已保存到相册")
                                hideLoading()
                            }
                        })
                }
            } else {
                showToast(this@DressResultActivity, "图片未生成")
            }
        }

        //生成视频  type=0
        fun toVideo() {
            // Type 0 reopens this activity as type 1 with the same bean, so the cost, the config
            // request and the "立即生成" action all happen on that new page.
            when (mViewModel.type.notN) {
                0 -> {
                    openPage(
                        DressResultActivity::class.java,
                        "type" to 1,
                        "dressTaskBean" to mViewModel.resultResult.notN
                    )
                }
                //立即生成  type=1
                1 -> {
                    if (!isVip()) {
                        // Accepting the dialog opens the VIP page; declining leaves the user here.
                        showVdVipGuideDialog {
                            if (it) {
                                openPage(VipVideoActivity::class.java)
                            }
                        }
                    } else {
                        if (mViewModel.coinResult.get()?.credit ?: 0 >= MMKVUtils.decodeInt("vdCoin")
                        ) {
                            // Nothing is submitted while vdConfigResult is empty; the user is
                            // asked to retry instead.
                            if (mViewModel.vdConfigResult.get() == null) {
                                showToast(this@DressResultActivity, "生成视频描述模版获取失败，请稍后再试")
                            } else {
                                showLoading()
                                // The outcome arrives through the videoTaskResult or loadState
                                // observers set up in initData, which hide this loading dialog.
                                mViewModel.submitToVideo()
                            }
                        } else {
                            // In this branch the guide dialog is shown with true; only a positive
                            // choice opens the coin purchase page.
                            this@DressResultActivity.showVipGuideDialog(true) {
                                if (it) {
                                    openPage(CoinBuyActivity::class.java)
                                }
                            }
                        }
                    }
                }
                //前往生成
                else -> {
                    // This branch handles every type other than 0 and 1, but the analytics event
                    // fires only for type 2.
                    if (mViewModel.type.notN == 2) {
                        sendTalkingDataEvent("AI换衣_列表详情_前往创作")
                    }
                    openPage(DressUploadActivity::class.java)
                    finish()
                }
            }
        }
    }
}
