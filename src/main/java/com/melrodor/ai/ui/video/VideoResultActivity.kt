/*
 * Shows the result of an AI video generation task, plays it in a looping player, and offers save
 * and feedback actions. initView either takes a finished task passed in the intent or starts the
 * view model's polling by task number. The view model then publishes the finished task through
 * taskResult, which initData observes to fill resultResult and start playback. Failures arrive
 * through loadState and become a toast, a VIP guide dialog or closing the screen. ClickProxy
 * handles back and save, and saving downloads the video to the Movies directory after a storage
 * permission check.
 */
package com.melrodor.ai.ui.video

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.os.Parcelable
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVideoResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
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
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import download.DownloadCallback

class VideoResultActivity : BaseActivity<VideoResultViewModel, ActivityVideoResultBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes the view model and a ClickProxy instance to the layout, under
        // BindingIds.viewmodel and BindingIds.click.
        return DataBindingConfig(R.layout.activity_video_result, BindingIds.viewmodel, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initData() {
        mViewModel.loadState.observe(this){

            // Request failures arrive as "errCode,errorMsg". Only messages for which
            // needShowVipDialog returns true take the VIP branch, and a null message is checked as
            // an empty string.
            if (needShowVipDialog(it.errMessage?:"")){
                hideLoading()
                if (isVip()){
                    // substringAfter(",") drops the code prefix, so "500,Not enough coins" is
                    // shown as "Not enough coins". A message without a comma is shown whole.
                    mActivity.showToastLong(it.errMessage.substringAfter(","))
                }else{
                    mActivity.showToastLong(it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        // 未登录先去登录，金币会员跳转到对应的金币会员页
                        val pairs = arrayOf<Pair<String, Any?>>()
                        if (!isLogin()) {
                            startActivity(Intent(this@VideoResultActivity, LoginActivity::class.java))
                        } else {
                            var target: Class<*> = VipVideoActivity::class.java
                            // For VipVideoActivity this name check holds, so coin members go to
                            // CoinVipVideoActivity and all other logged-in users go to
                            // VipVideoActivity.
                            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this@VideoResultActivity, target)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    }
                }
            }else{
                // This is an exact match with the text the view model reports when an
                // image-to-video task ends with status -1, and it closes the screen. The
                // text-to-video failure text falls through to a toast instead.
                if ("AI图片生成失败"==it.errMessage){
                    finish()
                }else{
                    showToast(it.errMessage)
                }

            }
        }
        mViewModel.taskResult.observe(this) {
            // Storing the task in resultResult is what saveVideo later checks and downloads from.
            mViewModel.resultResult.set(it)
            mViewModel.isFinished.set(true)
            mBinding.videoPlayer.fullscreenButton.visibility = View.GONE
            mBinding.videoPlayer.setUp(
                it.video,
                true, null)

            mBinding.videoPlayer.isLooping = true
            mBinding.videoPlayer.startPlayLogic()
        }
    }

    override fun initView() {

        // A missing extra defaults to txtToVideo, which overrides the view model's picToVideo
        // default. The text endpoint is therefore polled unless the caller says otherwise.
        mViewModel.taskType.set(intent.getStringExtra("taskType")?:"txtToVideo")
        // A passed-in VideoTaskDetailsBean is treated as already finished: its taskNo is copied
        // and no polling starts.
        if (intent.getParcelableExtra<Parcelable>("videoWorksBean") != null) {
            mViewModel.resultResult.set(intent.getParcelableExtra<Parcelable>("videoWorksBean") as VideoTaskDetailsBean)
            mViewModel.taskNo.set(mViewModel.resultResult.notN.taskNo)
            mViewModel.isFinished.set(true)
        } else {
            // Without a bean, the task number comes from the taskNo extra (empty if absent), and
            // the first query is sent after 2000 ms.
            mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
            // 延迟两秒再去启动这个方法
            mViewModel.getPicToVideoTaskDetails(2000L)
        }

        val activity = this
        // Logged-out users go to LoginActivity. All others go to the target chosen below, which
        // starts as FeedbackActivity.
        mBinding.feedbackButton.setOnClickListener {
            // 未登录先去登录，已登录进入反馈页
            val pairs = arrayOf<Pair<String, Any?>>()
            if (!activity.isLogin()) {
                activity.startActivity(Intent(activity, LoginActivity::class.java))
            } else {
                var target: Class<*> = FeedbackActivity::class.java
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(activity, target)
                intentValues(intent, pairs)
                activity.startActivity(intent)
            }
        }

        // 已有生成好的视频时直接播放
        if (mViewModel.isFinished.notN) {
            "path=${mViewModel.resultResult.notN.video}".loge()
            // This runs only on the intent-bean path, because polled results arrive later through
            // the taskResult observer.
            mBinding.videoPlayer.setUp(mViewModel.resultResult.notN.video, true, null)
            mBinding.videoPlayer.isLooping = true
            mBinding.videoPlayer.startPlayLogic()
        }
    }

    override fun onDestroy() {
        try {
            // The release call is wrapped so that an exception there still lets super.onDestroy
            // run.
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        // Pausing and resuming the player follows the activity lifecycle, so playback stops while
        // the screen is not in front.
        mBinding!!.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding!!.videoPlayer.currentPlayer.onVideoResume()
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun saveVideo() {
            // A save is accepted only for a successful task: status 2, or status 1 when taskType
            // is txtToVideo. These match each endpoint's success status in the view model. For
            // example, a picToVideo task with status 1 still gets the "not generated" toast.
            if (mViewModel.resultResult.get() == null ||
                !(mViewModel.resultResult.notN.status == 2 || (mViewModel.resultResult.notN.status == 1 && mViewModel.taskType.notN=="txtToVideo"))
            ) {
                showToast( "视频未生成")
                return
            }
            // The lambda given to checkXXPermission shows a loading dialog and downloads the
            // task's video into Environment.DIRECTORY_MOVIES.
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册", arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                showLoading("下载中")
                VideoDownloader.getInstance().download(mViewModel.resultResult.notN.video, mActivity, Environment.DIRECTORY_MOVIES,
                    object : DownloadCallback {
                        // Both outcome callbacks hide the loading dialog shown before the
                        // download, while progress reports in onFileDownStatus are ignored.
                        override fun error(e: Exception?) {
                            "视频下载失败：${e?.message}".loge(TAG)
                            hideLoading()
                            showToast("视频下载失败")
                        }


                        override fun onDownLoadFilePath(path: String?) {
                            "视频下载路径：$path".loge(TAG)

                            showToast("视频已保存到相册")
                            hideLoading()
                        }

                        override fun onFileDownStatus(
                            status: Int,
                            title: Any?,
                            total: Int,
                            downloadCount: Long,
                            totalCount: Long,
                        ) {

                        }
                    })
            }


        }
    }
}
