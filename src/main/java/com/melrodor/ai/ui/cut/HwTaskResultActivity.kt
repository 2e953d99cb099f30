/*
 * A screen that shows the result of one task. The HwTaskInfoBean passed under "hwTaskBean"
 * supplies a video, which plays in a loop, and a title. Buttons in the layout call ClickProxy to
 * save the video to the Movies directory after a permission check, to copy the title, or to close
 * the screen. The action text opens the feedback page, or the login screen for users who are not
 * logged in. The player follows the activity's lifecycle: it pauses in onPause, resumes in
 * onResume and is released in onDestroy.
 */
package com.melrodor.ai.ui.cut

import android.content.Intent
import android.os.Environment
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityHwTaskResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.HwTaskInfoBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import binding.BindingIds
import download.DownloadCallback

/**
 * 任务详情
 */
class HwTaskResultActivity :
    BaseActivity<BaseViewModel, ActivityHwTaskResultBinding>() {
    /**
     * This stays null until initView reads the extra, and stays null if the extra is missing;
     * every later use then falls back to an empty string.
     */
    var taskBean: HwTaskInfoBean? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_hw_task_result
        ).addBindingParam(BindingIds.clickProxy, ClickProxy())
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    override fun initView() {
        // taskBean must be set here, before the player setup below reads its video URL.
        intent.getParcelableExtra<HwTaskInfoBean>("hwTaskBean")?.let {
            taskBean = it
        }
        mBinding.actionText.setOnClickListener {
            // The feedback page is started with an empty pair array, so it gets no extras.
            val pairs = arrayOf<Pair<String, Any?>>()
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // Coin VIP users are sent to the coin variants of the VIP pages
                var target: Class<*> = FeedbackActivity::class.java
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
        mBinding.videoPlayer.setUp(taskBean?.video ?: "", true, null)
        mBinding.videoPlayer.setLooping(true)
        // Playback starts as soon as the view is set up, without waiting for a user action.
        mBinding.videoPlayer.startPlayLogic()
        mBinding.progressText.text = taskBean?.title ?: ""
    }

    override fun initData() {
    }


    inner class ClickProxy {
        fun saveVideo() {
            // The download runs only inside this callback, so nothing starts until the permission
            // request goes through.
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")
            ) {
                // This loading dialog is hidden only in onDownLoadFilePath and in error; progress
                // updates leave it up until one of those two fires.
                showLoading("下载中")
                VideoDownloader.getInstance().downloadVideo(
                    taskBean?.video ?: "",
                    mActivity,
                    Environment.DIRECTORY_MOVIES,
                    object : DownloadCallback {
                        override fun onDownLoadFilePath(filePath: String?) {
                            loge("视频下载路径：$filePath", TAG)
                            showToast("视频已保存到相册")
                            hideLoading()
                        }

                        override fun error(e: java.lang.Exception?) {
                            hideLoading()
                            showToast("视频下载失败")
                        }

                        // Progress reports are ignored, so the user sees only the loading dialog
                        // and then the final toast.
                        override fun onFileDownStatus(
                            status: Int,
                            data: Any?,
                            progress: Int,
                            downloadedBytes: Long,
                            totalBytes: Long
                        ) {
                        }
                    })
            }
        }

        fun copyTitle() {
            // With no task bean an empty string is copied, and the toast is still shown.
            copyContent(taskBean?.title ?: "")
            showToast("已复制到剪贴板")
        }

        fun back() {
            finish()
        }
    }

    override fun onDestroy() {
        // The release is wrapped in try so that a failure in the player still lets super.onDestroy
        // run.
        try {
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // The player pauses before super.onPause, and in onResume it resumes only after
        // super.onResume.
        mBinding.videoPlayer.currentPlayer.onVideoPause();

        super.onPause();
    }

    override fun onResume() {
        super.onResume();
        mBinding.videoPlayer.currentPlayer.onVideoResume();
    }

}
