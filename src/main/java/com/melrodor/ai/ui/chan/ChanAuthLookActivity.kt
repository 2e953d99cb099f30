/*
 * Plays back a just-recorded authorization video in a loop and lets the user re-record, leave or
 * go on. Going on sends non-VIP users to a guide page. For VIP users it shows an upload dialog and
 * uploads the video to OSS unless authBean already has an authOssPath; the uploadImgUrl observer
 * then stores the path and submits the face task. Results from both task LiveData pass through
 * handleTaskResult, which ends the page on success. authBean is set in initView and is read by the
 * upload, task and re-record steps.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.text.SpannableString
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityChanAuthLookBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showUploadLoading
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.model.ChanAuthDetailsBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import util.TimeUtils2

class ChanAuthLookActivity : BaseActivity<ChanAuthLookViewModel, ActivityChanAuthLookBinding>() {

    /**
     * Loading dialog for the upload and task. The loadState observer and the -1 and 1 task results
     * dismiss it, and toNext dismisses any earlier dialog before creating a new one.
     */
    var mDialog: AlertDialog? = null
    lateinit var authBean: AuthVideoBean
    private var mTime = 0
    private var mSize = 0
    override fun initData() {
        // Every load state closes the loading dialog before its message is handled.
        mViewModel.loadState.observe(this) { state ->
            state as DataUiState<String>
            mDialog?.dismiss()
            // For flagged errors only the text after the first comma is shown, so "x,need vip"
            // shows "need vip". Non-VIP users also get the VIP guide, whose confirm goes through
            // openPage and may become the coin variant.
            if (needShowVipDialog(state.errMessage ?: "")) {
                if (isVip()){
                    showToastLong(mActivity, state.errMessage.substringAfter(","))
                }else{
                    showToastLong(mActivity, state.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog(false){
                        openPage(VipVideoActivity::class.java)
                    }
                }
            } else {
                // Only this exact message closes the page. Any other message is shown as a toast.
                when (state.errMessage) {
                    "AI图片生成失败" -> {
                        finish()
                    }
                    else -> {
                        showToast(this@ChanAuthLookActivity, state.errMessage)
                    }
                }
            }
        }
        // Second half of the upload started in toNext. The returned OSS path is kept on authBean,
        // so a later toNext submits directly without uploading again.
        mViewModel.uploadImgUrl.observe(this) {
            authBean.authOssPath = it
            mViewModel.submitFaceTask(authBean)
        }
        mViewModel.taskResult.observe(this) {
            handleTaskResult(it)
        }
        mViewModel.taskDetailsResult.observe(this) {
            handleTaskResult(it)
        }
    }

    /**
     * Result -1 shows the message and keeps the page open. Result 1 opens audio selection with the
     * local and OSS paths, then finishes. Any other value, such as 0, changes nothing and leaves
     * the dialog showing.
     */
    private fun handleTaskResult(it: ChanAuthDetailsBean) {
        when (it.result) {
            -1 -> {
                mDialog?.dismiss()
                showToastLong(this, it.msg)
            }

            1 -> {
                mDialog?.dismiss()
                openPage(ChanAudioSelectActivity::class.java,"path" to authBean.path,"ossPath"
                        to authBean.ossPath)

                finish()
            }
        }
    }

    // Opens the page after login; VIP pages are swapped for their coin variants for coin VIPs
    private fun openPage(clazz: Class<*>, vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        var target = clazz
        // The match is on the simple class name, so only these two names are swapped, and only
        // when isCoinVip() is true.
        if (clazz.simpleName == "VipVideoActivity" && isCoinVip()) {
            target = CoinVipVideoActivity::class.java
        } else if (clazz.simpleName == "VipAnimeActivity" && isCoinVip()) {
            target = CoinVipAnimeActivity::class.java
        }
        val intent = Intent(this, target)
        intentValues(intent, pairs)
        startActivity(intent)
    }

    override fun initView() {
        // If the intent has no authBean, setup stops here and the player gets no listeners or
        // path.
        authBean = intent.getParcelableExtra("authBean") ?: return
        // Setting looping in the prepared callback keeps the preview replaying.
        mBinding.videoView.setOnPreparedListener { mp ->
            //循环播放视频
            mp.isLooping = true
            mp.start()
        }
        mBinding.videoView.setOnClickListener {
            if (mBinding.videoView.isPlaying) {
                mBinding.videoView.pause();
            } else {
                mBinding.videoView.start()
            }
        }
        mBinding.videoView.setVideoPath(authBean.authPath)
        mBinding.videoView.start()
        sendTalkingDataEvent("数字人_授权录制完成页面_展示")
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(
            R.layout.activity_chan_auth_look,
        )
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
    }

    inner class ClickProxy {
        /**
         * toReset and back both ask for confirmation first, because afterConfirm discards this
         * recording. Cancelling does nothing.
         */
        fun toReset() {
            showCommonDialog(SpannableString("重新录制将删除当前视频，操作不可撤销"),
                "", ""
            ) { ok ->
                if (ok) {
                    sendTalkingDataEvent("数字人_授权录制完成页面_重新录制")
                    afterConfirm()
                }
            }
        }

        fun back() {
            showCommonDialog(SpannableString("退出当前页面，将删除当前视频，操作不可撤销"),
                "", ""
            ) { ok ->
                if (ok) {
                    sendTalkingDataEvent("数字人_授权录制完成页面_退出")
                    afterConfirm()
                }
            }
        }

        fun toNext() {
            sendTalkingDataEvent("数字人_授权录制完成页面_下一步")
            // Non-VIP users never reach the upload. They go to the guide page with type 1 and the
            // local image path.
            if (!isVip()) {
                openPage(
                    GuideLoadingActivity::class.java,
                    "type" to 1,"image" to authBean.path
                )

                return
            }
            mDialog?.dismiss()
            mDialog = showUploadLoading(mTime, mSize)
            // A non-empty authOssPath means an earlier upload succeeded, so the task is
            // resubmitted without re-uploading.
            if (authBean.authOssPath.isNotEmpty()) {
                mViewModel.submitFaceTask(authBean)
            } else {
                // The key combines a formatted time, the userId stored in MMKV and the current
                // millis.
                val fileName ="chatgpt/user/${TimeUtils2.format("", System.currentTimeMillis())}/${MMKVUtils.decodeString("userId")}/${System.currentTimeMillis()}"
                // The callback closes the dialog and shows its argument. It is wrapped in
                // runOnUiThread because it touches views.
                mViewModel.upLoadOss(fileName,authBean.authPath){
                    runOnUiThread {
                        mDialog?.dismiss()
                        loge(
                            "osser=${it}", TAG
                        )
                        showToast(this@ChanAuthLookActivity, "osser=${it}")
                    }
                }
            }
        }
    }

    /**
     * Re-recording hands ShootVideoActivity a copy of authBean with both OSS paths cleared, so the
     * new video is uploaded fresh.
     */
    private fun afterConfirm() = run {
        openPage(ShootVideoActivity::class.java,"type" to 1,
            "authBean" to authBean.copy(ossPath = "", authOssPath = ""))
        finish()
    }

    /**
     * The player is stopped and any dialog closed before base teardown.
     */
    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        mDialog?.dismiss()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        //监听按钮事件
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // The back key goes through the same confirmation as the back button.
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Pausing here and restarting in onResume keeps playback tied to visibility.
     */
    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }
}
