/*
 * Plays the video from a finished video task in a looping player, and lets the user save that
 * video to the public Movies directory or open the feedback screen. The VdTaskBean arrives in
 * initView as the parcelable extra "vdWorksBean", so initView must run before any ClickProxy
 * action because saveVideo reads bean.video. The player follows the activity lifecycle: it resumes
 * and pauses with the activity and is released on destroy. getDataBindingConfig hands a ClickProxy
 * to the layout as its click binding.
 */
package com.melrodor.ai.ui.wd

import android.Manifest
import android.content.Intent
import android.os.Environment
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityVdResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import download.DownloadCallback

class VdResultActivity : BaseActivity<BaseViewModel, ActivityVdResultBinding>() {
    /**
     * Set from the intent in initView; being lateinit, any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bean: VdTaskBean

    override fun onResume() {
        super.onResume()
        mBinding.videoPlayer.currentPlayer.onVideoResume()
    }

    override fun onDestroy() {
        try {
            // Release sits in a try so that an exception during teardown cannot keep
            // super.onDestroy from running.
            mBinding.videoPlayer.currentPlayer.release()
        }catch(e: Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onPause() {
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    /**
     * Inner, so its methods can reach bean, mActivity and the activity's loading helpers; one
     * instance is bound to the layout's click parameter.
     */
    inner class ClickProxy{
        fun back(){
            finish()
        }

        fun saveVideo(){
            // The download runs only inside the callback, after checkXXPermission has handled the
            // listed permission; the first argument is the reason text shown to the user.
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                arrayOf(
                    Manifest.permission.MANAGE_EXTERNAL_STORAGE
                )){
                // Both the success and the error callback close this loading dialog, so any new
                // end path must also call hideLoading.
                showLoading("下载中")
                // The task's video URL is saved under the public Movies directory, with mActivity
                // as the context.
                VideoDownloader.getInstance().download(bean.video, mActivity, Environment.DIRECTORY_MOVIES,object :DownloadCallback{
                    override fun onDownLoadFilePath(path: String?) {
                        loge("视频下载路径："+path, TAG)
                        showToast(this@VdResultActivity, "视频已保存到相册")
                        hideLoading()
                    }

                    // Progress reports are ignored; the loading dialog only shows fixed text while
                    // the download runs.
                    override fun onFileDownStatus(status: Int, extra: Any?, progress: Int, soFar: Long, total: Long) {

                    }

                    override fun error(e: Exception?) {
                        loge("视频下载失败："+e?.message, TAG)
                        showToast(this@VdResultActivity, "视频保存失败")
                        hideLoading()
                    }

                })
            }
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_vd_result).addBindingParam(
            BindingIds.click,ClickProxy()
        )
    }

    override fun initData() {

    }

    override fun initView() {
        // The !! throws if the starting intent lacks "vdWorksBean", so callers must always supply
        // it.
        bean = intent.getParcelableExtra("vdWorksBean")!!
        mBinding.feedbackButton.setOnClickListener {
            // The empty array means intentValues adds no extras to the feedback intent.
            val pairs = arrayOf<Pair<String, Any?>>()
            // A user who is not logged in is sent to the login screen instead, and this screen
            // stays open.
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // VIP pages are swapped for their coin variants for coin VIP users
                var target: Class<*> = FeedbackActivity::class.java
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val feedbackIntent = Intent(this, target)
                intentValues(feedbackIntent, pairs)
                startActivity(feedbackIntent)
            }
        }
        // Looping is set before startPlayLogic, so the first playback already repeats.
        mBinding.videoPlayer.setUp(bean.video, true, null)
        mBinding.videoPlayer.isLooping = true
        mBinding.videoPlayer.startPlayLogic()
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false,true)
    }
}
