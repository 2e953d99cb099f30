/*
 * Shows the result of a task whose DhTaskBean arrives in the launching intent under "dhWorksBean",
 * plays its video on binding member a in a loop, and lets the user save that video. initView must
 * read the bean first, because both the playback setup and ClickProxy.saveVideo use bean.video.
 * ClickProxy is passed to the layout as the binding parameter proxy, so its methods run from click
 * bindings declared there. The lifecycle overrides pause, resume and release a's current player in
 * step with the activity.
 */
package com.melrodor.ai.ui.dh

import android.content.Intent
import android.os.Environment
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDhResultBinding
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
import com.norbevex.basal.model.DhTaskBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import binding.BindingIds
import download.DownloadCallback

class DhResultActivity: BaseActivity<BaseViewModel, ActivityDhResultBinding>() {
    /**
     * Assigned in initView; any read before that throws an uninitialized-property exception.
     */
    lateinit var bean: DhTaskBean

    override fun initView() {
        // The !! makes the activity crash if the launching intent lacks the "dhWorksBean" extra.
        bean = intent.getParcelableExtra<DhTaskBean>("dhWorksBean")!!
        mBinding!!.h.setOnClickListener {
            // Not logged in: go to login first
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // FeedbackActivity is the default target, replaced only when a simpleName check
                // matches and isCoinVip() is true; the intent is then started with an empty array
                // of extra values.
                var target: Class<*> = FeedbackActivity::class.java
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, target)
                intentValues(intent, emptyArray())
                startActivity(intent)
            }
        }

        // Hands bean.video to a with true and null, turns looping on, then starts playback, all
        // once per initView.
        mBinding!!.a.setUp(bean.video, true, null)
        mBinding!!.a.isLooping = true
        mBinding!!.a.startPlayLogic()
    }

    override fun initData() {

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_dh_result)
                .addBindingParam(BindingIds.proxy, ClickProxy())
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    inner class ClickProxy{
        fun back() = finish()
        fun saveVideo(){
            // The download starts only inside the permission callback, after
            // MANAGE_EXTERNAL_STORAGE has been requested.
            checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                    arrayOf("android.permission.MANAGE_EXTERNAL_STORAGE")){
                showLoading("下载中")
                // The file goes under DIRECTORY_MOVIES; both the success and the error callback
                // call hideLoading, so the indicator shown above is dismissed whichever way the
                // download ends.
                VideoDownloader.getInstance().download(bean.video,mActivity,Environment.DIRECTORY_MOVIES, object :
                    DownloadCallback{
                    override fun onDownLoadFilePath(absolutePath: String?) {
                        loge("视频下载路径：$absolutePath",TAG)
                        showToast(this@DhResultActivity,"视频已保存到相册")
                        hideLoading()
                    }
                    override fun error(e: Exception?) {
                        loge("视频下载失败：${e?.message}",TAG)
                        hideLoading()
                        showToast(this@DhResultActivity,"视频保存失败")
                    }
                    // Progress updates are ignored, so the loading indicator stays up until a
                    // success or error callback arrives.
                    override fun onFileDownStatus(status: Int, tag: Any?, progress: Int, soFarBytes: Long, totalBytes: Long) {
                    }
                })
            }
        }
    }

    override fun onPause() {
        mBinding!!.a.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding!!.a.currentPlayer.onVideoResume()
    }

    override fun onDestroy() {
        // The catch keeps an exception from release from skipping super.onDestroy.
        try {
            mBinding!!.a.currentPlayer.release()
        }catch (e:Exception){
            e.printStackTrace()
        }
        super.onDestroy()
    }
}
