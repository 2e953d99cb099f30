/*
 * Shows the result of an AI tool, either as a looping video or as a swipeable banner of images,
 * both taken from Intent extras, and lets the user save them to the device's media folders. The
 * layout's clicks go to ClickProxy. savePic asks for storage permission and then either downloads
 * the single video or starts a chain of image downloads. The chain runs one image at a time: each
 * download callback advances shared counters and starts the next. The video player is paused,
 * resumed and released alongside the Activity lifecycle.
 */
package com.melrodor.ai.ui.tools

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import binding.BindingIds
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityToolResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import download.DownloadCallback

/**
 * ClassName:ToolResultActivity
 *
 */
class ToolResultActivity : BaseActivity<ToolResultViewModel, ActivityToolResultBinding>() {

    /**
     * Passed to the layout under BindingIds.click, so these methods are what the layout's click
     * bindings call.
     */
    inner class ClickProxy {
        fun back() {
            finish()
        }

        /**
         * While an image batch is running, this only shows a toast. After permission is granted, a
         * non-empty videoUrl selects the video path; otherwise the image chain starts from the
         * current downIndex. isDownloading is set only for images and is cleared by downLoadPic
         * when the chain ends.
         */
        fun savePic() {
            if (isDownloading) {
                showToast(this@ToolResultActivity, "正在下载图片")
                return
            }
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
            ) {
                showLoading("下载中...")
                if (videoUrl.isNotEmpty()) {
                    saveVideo()
                } else {
                    isDownloading = true
                    downLoadPic()
                }
            }
        }

        /**
         * Logged-out users are sent to LoginActivity. Otherwise the selected screen is started
         * with intentValues() applied to its Intent.
         */
        fun feedback() {
            if (!isLogin()) {
                startActivity(Intent(this@ToolResultActivity, LoginActivity::class.java))
            } else {
                val targetClass = if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java
                else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java
                else FeedbackActivity::class.java
                startActivity(Intent(this@ToolResultActivity, targetClass).apply {
                    intentValues()
                })

            }
        }
    }

    /**
     * An empty value means image mode. It is filled from the "video" extra in initView and also
     * decides which branch savePic takes.
     */
    var videoUrl = ""
    /**
     * Index of the next image in images to download. Each download callback advances it, and it is
     * reset to 0 after the last image.
     */
    var downIndex = 0
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_tool_result)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing "video" extra becomes "", which selects the image banner.
        videoUrl = intent.getStringExtra("video") ?: ""
        Glide.with(this).load("https://cdn.example/ait2i/ai_water_mark.png").into(mBinding.ivPreview)
        mBinding.title.text = intent.getStringExtra("title") ?: ""
        // For example, an "images" extra of "a,b,c" gives three banner pages. A missing or empty
        // extra splits into a list holding one empty string, so images is not empty afterwards.
        if (videoUrl.isEmpty()) {
            mBinding.banner.visibility = View.VISIBLE
            // Clearing first keeps a repeated initView from appending duplicate entries.
            images.clear()
            val images1 = intent.getStringExtra("images") ?: ""
            images.addAll(images1.split(","))
            mBinding.banner.setAdapter(
                object : BannerImageAdapter<String>(images) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: String?,
                        position: Int,
                        size: Int
                    ) {
                        Glide.with(holder.itemView).load(data).into(holder.imageView)
                    }
                })
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(this))
            mBinding.videoPlayer.visibility = View.GONE

        } else {
            // In video mode the banner is hidden and the save button's label is changed to refer
            // to video.
            mBinding.saveText.text = "保存视频到相册"
            mBinding.videoPlayer.visibility = View.VISIBLE
            mBinding.banner.visibility = View.GONE
            mBinding.videoPlayer.setUp(videoUrl, true, null)
            //循环播放
            mBinding.videoPlayer.setLooping(true)
            mBinding.videoPlayer.startPlayLogic()
        }
    }

    /**
     * The release is wrapped in try so that a player failure cannot skip super.onDestroy().
     */
    override fun onDestroy() {
        try {
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    /**
     * Playback pauses before super.onPause and resumes after super.onResume. This also runs in
     * image mode, where the player is hidden.
     */
    override fun onPause() {
        mBinding!!.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding!!.videoPlayer.currentPlayer.onVideoResume()
    }

    /**
     * Downloads videoUrl into the Movies directory. The loading dialog is hidden on either a saved
     * path or an error, and progress reports are ignored.
     */
    fun saveVideo() {
        checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
            arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            showLoading("下载中")
            VideoDownloader.getInstance().download(videoUrl,
                mActivity,
                Environment.DIRECTORY_MOVIES,
                object : DownloadCallback {
                    override fun onFileDownStatus(
                        status: Int,
                        obj: Any?,
                        code: Int,
                        bytes: Long,
                        total: Long
                    ) {

                    }

                    override fun onDownLoadFilePath(s: String?) {
                        loge("视频下载路径：$s", TAG)
                        showToast(this@ToolResultActivity, "视频已保存到相册")
                        hideLoading()
                    }

                    override fun error(e: Exception?) {
                        // A failure dismisses the loading dialog and says so.
                        hideLoading()
                        showToast(this@ToolResultActivity, "视频保存失败")
                    }

                })
        }
    }

    /**
     * Blocks savePic from starting a second image chain while one is still running.
     */
    var isDownloading = false
    /**
     * Number of failed images in the current batch. It is reported and reset when the chain ends.
     */
    private var downFailed = 0
    var images = ArrayList<String>()

    // Downloads the images one after another, then reports completion
    fun downLoadPic() {
        // Ends the chain. For example, with three images where the second fails, downIndex steps
        // 0, 1, 2 and reaches 3; the user is then told that 1 image failed, and all counters are
        // reset for the next save.
        if (images.isEmpty() || downIndex >= images.size) {
            hideLoading()
            if (downFailed > 0) {
                showToast(this, "有${downFailed}张图片保存失败")
            } else {
                showToast(this, "已保存到相册")
            }
            downIndex = 0
            downFailed = 0
            isDownloading = false
            return
        }
        // The next download starts only from a callback of the previous one, so image downloads
        // never overlap.
        val file = images[downIndex]
        VideoDownloader.getInstance().download(file,
            mActivity,
            Environment.DIRECTORY_PICTURES,
            object : DownloadCallback {
                override fun onFileDownStatus(
                    status: Int,
                    obj: Any?,
                    code: Int,
                    bytes: Long,
                    total: Long
                ) {

                }

                // Both callbacks advance downIndex before recursing; without that, the same image
                // would be requested again.
                override fun onDownLoadFilePath(s: String?) {
                    loge("图片下载路径：$s", TAG)
                    downIndex++
                    downLoadPic()
                }

                // A failure is counted, but the chain still moves on to the remaining images.
                override fun error(e: Exception?) {
                    loge("图片下载失败：${e?.message}", TAG)
                    downFailed++
                    downIndex++
                    downLoadPic()
                }

            })

    }
}
