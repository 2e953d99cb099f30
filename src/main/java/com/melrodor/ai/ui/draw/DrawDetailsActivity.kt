/*
 * Shows one drawing item passed in through the intent and lets the user either create a similar
 * drawing or save its cover image to the gallery. initView stores the DrawListBean in the view
 * model's detailsResult, which the click handlers read later, so it has to run before any click.
 * Non-VIP users are sent to a guide page, while VIP users submit a task whose success opens
 * DrawResultActivity. Every page opened here goes through startPageAfterLogin, which sends
 * logged-out users to the login screen first.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import android.os.Environment
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDrawDetailsBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import download.DownloadCallback

class DrawDetailsActivity :
    BaseActivity<DrawDetailsViewModel, ActivityDrawDetailsBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout reaches the view model through vm and its click handlers through click, so
        // those handlers call the ClickProxy methods below.
        return DataBindingConfig(R.layout.activity_draw_details, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
    }


    override fun initData() {
        // Hides any loading dialog and then shows the message. For VIP-flagged messages only the
        // part after the first comma is shown, so "1001,Not enough" displays "Not enough". Non-VIP
        // users also get the VIP guide dialog.
        mViewModel.loadState.observe(this) {
            hideLoading()
            // A failure while showing the message is printed and swallowed, so the observer cannot
            // crash the screen.
            try {
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            startPageAfterLogin(VipVideoActivity::class.java)
                        }
                    }
                } else {
                    showToast(this, it.errMessage)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.submitTask.observe(this) {
            hideLoading()
            // Only a status of -1 counts as failure. Any other status opens the result page with
            // the returned task number.
            if (it.status != -1) {
                startPageAfterLogin(
                    DrawResultActivity::class.java,
                    "taskNo" to it.taskNo
                )
            } else {
                showToast(this, "任务创建失败")
            }
        }
    }

    override fun initView() {
        // The intent must carry "drawListBean". Without it the !! throws while the screen is
        // starting.
        mViewModel.detailsResult.set(intent.getParcelableExtra<DrawListBean>("drawListBean")!!)
        mBinding.run {
            val coin = MMKVUtils.decodeInt("sameDrawCoin")
            // VIP users see the stored cost in the label, for example 5 gives "画同款（消耗5算力）", and a
            // cost of 0 shows the generic cost text. Non-VIP users see the plain label.
            generateText.text = if (!isVip()) "画同款" else if (coin == 0) "画同款（消耗算力）" else "画同款（消耗${coin}算力）"
            // When isTouFang() is true the generate button is hidden entirely.
            if (isTouFang()) generateText.visibility = View.GONE
        }

    }

    /** 未登录时跳转登录页，否则打开目标页（金币会员换成对应的会员页） */
    private fun startPageAfterLogin(target: Class<*>, vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            var page: Class<*> = target
            // Targets are matched by simple class name. For coin members the VIP video and anime
            // pages are swapped for their coin versions. Any other target opens unchanged.
            if (target.simpleName == "VipVideoActivity" && isCoinVip()) {
                page = CoinVipVideoActivity::class.java
            } else if (target.simpleName == "VipAnimeActivity" && isCoinVip()) {
                page = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(this, page)
            // Copies each key/value pair into the intent extras.
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    inner class ClickProxy {
        /** 跳转到相似生成 */
        fun toGenerate(v: View) {
            // Non-VIP users go to the guide page with the cover URL, or an empty string if there
            // is none. The return keeps them from submitting a task.
            if (!isVip()) {
                val cover = mViewModel.detailsResult.get()?.cover ?: ""
                startPageAfterLogin(
                    GuideLoadingActivity::class.java,
                    "type" to 1,
                    "image" to cover,
                    "moduleType" to "dress"
                )
                return
            }
            // The dialog shown here is hidden by the submitTask or loadState observer.
            showLoading("任务创建中...")
            mViewModel.submitDrawTask()
        }

        /** 返回 */
        fun back() {
            finish()
        }

        /** 保存图片到相册 */
        fun savePic() {
            // The download starts only inside the callback that runs after the storage permission
            // check.
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
            ) {
                showLoading("下载中")
                // Saves the cover into the public Pictures directory. getNotN relies on
                // detailsResult having been set in initView.
                VideoDownloader.getInstance().download(
                    mViewModel.detailsResult.getNotN().cover,
                    mActivity,
                    Environment.DIRECTORY_PICTURES,
                    object : DownloadCallback {
                        // Progress is ignored, so the loading dialog stays up until a path or an
                        // error arrives.
                        override fun onFileDownStatus(
                            status: Int,
                            data: Any?,
                            progress: Int,
                            current: Long,
                            total: Long
                        ) {

                        }

                        override fun onDownLoadFilePath(path: String?) {
                            "图片下载路径：${path}".loge(TAG)
                            showToast(this@DrawDetailsActivity, "图片已保存到相册")
                            hideLoading()
                        }

                        override fun error(e: Exception?) {
                            hideLoading()
                            showToast(this@DrawDetailsActivity, "图片保存失败")
                        }
                    })

            }
        }
    }

}
