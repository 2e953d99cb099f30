/*
 * Shows the result of one drawing task and offers saving the image, turning it into a video,
 * sending feedback and leaving. initView either takes a finished DrawTaskDetailsBean passed as the
 * "drawWorksBean" extra, or takes a "taskNo" extra and asks DrawResultViewModel for the task
 * details. initData observes two streams from the view model. taskResult hides the loading
 * animation and stores the bean in resultResult. loadState sends errors to a VIP-guide dialog, a
 * toast or closing the screen. ClickProxy is bound into the layout, and its video and save actions
 * both require resultResult to be set with status 2.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.Observer
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDrawResultBinding
import com.melrodor.ai.dialog.PicToVideoDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.MyLocalCacheTools
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import download.DownloadCallback

class DrawResultActivity : BaseActivity<DrawResultViewModel, ActivityDrawResultBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_draw_result, BindingIds.viewModel, mViewModel).addBindingParam(
            BindingIds.clickProxy,
            ClickProxy()
        )
    }

    override fun initData() {
        mViewModel.loadState.observe(this, Observer {
            // A null errMessage is passed to needShowVipDialog as an empty string. On true,
            // loading is hidden and the text after the first comma is toasted: "a,b" shows "b",
            // and a message with no comma is shown whole.
            if (needShowVipDialog(it.errMessage ?: "")) {
                hideLoading()
                // VIP users only get the toast. Other users also get the guide dialog, whose
                // callback sends logged-out users to LoginActivity and everyone else to the
                // subscription screen.
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        val parameters = arrayOf<Pair<String, Any>>()
                        if (!isLogin()) {
                            startActivity(Intent(this@DrawResultActivity, LoginActivity::class.java))
                        } else {
                            val cls: Class<*> = VipVideoActivity::class.java
                            // cls is VipVideoActivity, so isCoinVip() returning true swaps in
                            // CoinVipVideoActivity.
                            val cls_this =
                                if (cls.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (cls.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else cls
                            val intent = Intent(this@DrawResultActivity, cls_this)
                            intentValues(intent, *parameters)
                            startActivity(intent)
                        }
                    }
                }
            } else {
                // This exact failure text closes the screen; every other error that is not a VIP
                // case is only toasted.
                if ("AI图片生成失败" == it.errMessage) finish()
                else showToast(this@DrawResultActivity, it.errMessage)
            }
        })
        // Each delivered bean hides the loading animation and becomes the displayed result through
        // resultResult.
        mViewModel.taskResult.observe(this, Observer {
            mBinding.loadingAnimation.visibility = View.GONE
            mViewModel.resultResult.set(it)
        })
    }

    override fun initView() {
        //获取传递过来的值
        if (intent.getParcelableExtra<Parcelable>("drawWorksBean") != null) {
            mViewModel.resultResult.set(intent.getParcelableExtra<Parcelable>("drawWorksBean") as DrawTaskDetailsBean)
            mViewModel.taskNo.set(mViewModel.resultResult.notN.taskNo)
            mViewModel.isFinished.set(true)
        } else {
            // Otherwise a missing taskNo extra falls back to an empty string, and
            // getDrawTaskDetails is called with 2000; its outcome arrives through taskResult or
            // loadState.
            mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
            mViewModel.getDrawTaskDetails(2000)
        }
    }

    inner class ClickProxy {

        fun toVideo() {
            // Only a set result whose status is 2 opens PicToVideoDialog, here with an empty
            // callback; otherwise an image-not-generated toast is shown.
            if (mViewModel.resultResult.get() != null && mViewModel.resultResult.notN.status == 2) {
                PicToVideoDialog(this@DrawResultActivity) {
                }.show(supportFragmentManager)
            } else {
                showToast(this@DrawResultActivity, "图片未生成")
            }
        }

        fun savePic() {
            if (mViewModel.resultResult.get() != null && mViewModel.resultResult.notN.status == 2) {
                // The save is placed in checkXXPermission's callback, together with a rationale
                // text and the MANAGE_EXTERNAL_STORAGE permission name.
                checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                    arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
                ) {
                    // The save runs on a new thread, and showLoading is called from that thread;
                    // the save's result switches back through runOnUiThread before touching the
                    // UI.
                    Thread(
                        Runnable {
                            showLoading("下载中")
                            MyLocalCacheTools(this@DrawResultActivity)
                                .setBitmapToLocal(mViewModel.resultResult.notN.image) {
                                    runOnUiThread {
                                        // When the local save reports false, the same image URL is
                                        // downloaded into DIRECTORY_PICTURES. Loading is then
                                        // hidden when a download path or an error is reported.
                                        if (it) {
                                            hideLoading()
                                            showToast(this@DrawResultActivity, "图片已保存到相册")
                                        } else {
                                            VideoDownloader.instance().download(
                                                mViewModel.resultResult.notN.image,
                                                mActivity,
                                                Environment.DIRECTORY_PICTURES,
                                                object : DownloadCallback {
                                                    // Progress reports are ignored; only the path and
                                                    // error callbacks end the loading state.
                                                    override fun onFileDownStatus(
                                                        type: Int,
                                                        data: Any?,
                                                        position: Int,
                                                        downloadSize: Long,
                                                        totalSize: Long
                                                    ) {

                                                    }

                                                    // This callback calls showToast and hideLoading
                                                    // directly, while error first switches to the UI
                                                    // thread through runOnUiThread.
                                                    override fun onDownLoadFilePath(path: String?) {
                                                        loge("图片下载路径：$path", TAG)
                                                        showToast(this@DrawResultActivity, "图片已保存到相册")
                                                        hideLoading()
                                                    }

                                                    // On failure, loading is hidden and a save-failed
                                                    // toast is shown on the UI thread.
                                                    override fun error(e: java.lang.Exception?) {
                                                        runOnUiThread {
                                                            hideLoading()
                                                            showToast(this@DrawResultActivity, "图片保存失败")
                                                        }

                                                    }
                                                })
                                        }
                                    }

                                }
                        }).start()
                }
            } else {
                showToast(this@DrawResultActivity, "图片未生成")
            }
        }

        fun back() {
            finish()
        }

        fun feedback() {
            if (!isLogin()) {
                startActivity(Intent(this@DrawResultActivity, LoginActivity::class.java))
            } else {
                val parameters = arrayOf<Pair<String, Any>>()
                val cls: Class<*> = FeedbackActivity::class.java
                // cls is FeedbackActivity, so neither name test matches and logged-in users always
                // reach FeedbackActivity, with no extras.
                val cls_this =
                    if (cls.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (cls.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else cls
                val intent = Intent(this@DrawResultActivity, cls_this)
                intentValues(intent, *parameters)
                startActivity(intent)
            }
        }
    }
}
