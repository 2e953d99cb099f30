/*
 * Shows a recorded or picked video for review, checks it, uploads it, and turns its speech into
 * text before moving on to the next step. ClickProxy's toNext starts the chain: the upload yields
 * an address in uploadImgUrl, which submits a speech-to-text task; its result starts status
 * polling through txtTaskDetails. When polling ends, the activity either opens the next page with
 * both the local path and the uploaded address, or shows a dialog. The fields path, newPath,
 * mSize, mTime, txtNO and mDialog are shared by the observers, the picker launcher and ClickProxy.
 * mType picks which pages the navigation branches open.
 */
package com.melrodor.ai.ui.chan

import android.app.Activity
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.SpannableString
import android.view.KeyEvent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityChanVideoLookBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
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
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import util.TimeUtils2
import util.UriPathResolver
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChanVideoLookActivity : BaseActivity<ChanVideoLookViewModel, ActivityChanVideoLookBinding>() {

    /**
     * Read from the "type" extra. 0 sends navigation to the shooting and audio-select pages; any
     * other value uses the video-select and auth-video pages.
     */
    var mType = 0
    /**
     * Local file path of the video being shown. It is replaced only when a newly picked video
     * passes every check in the launcher callback.
     */
    var path = ""
    /**
     * Address returned by the upload. It is sent with path as "ossPath" to the next page.
     */
    var newPath = ""
    /**
     * File size in megabytes, as getPathInfo reports it.
     */
    private var mSize = 0
    /**
     * Duration in milliseconds, taken from the video's duration metadata.
     */
    private var mTime = 0L
    /**
     * Set when the user declines the dialog shown for a too-short transcript. It makes toNext show
     * that dialog again instead of uploading again.
     */
    var txtNO = false
    /**
     * Upload-progress dialog created in toNext. It is dismissed on every success, failure or error
     * path below.
     */
    private var mDialog: AlertDialog? = null

    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri == null) return@registerForActivityResult
        val picked = UriPathResolver.getFileAbsolutePath(this, uri)
        loge("path:${picked}")
        getPathInfo(picked) { time, title, type, size ->
            // 获取视频信息回调
            loge("getPathInfo time=${time} title=${title} size=${size}")
            // Size is in megabytes, so 2000 works out to about 2 GB; a 2100 MB file is rejected.
            if (size > 2000) {
                showToast(this@ChanVideoLookActivity, "视频大小大于2G，请自行压缩后重试")
                return@getPathInfo
            }
            // time is in milliseconds: 29000 ms gives 29 s, which is rejected as too short; 45000
            // ms gives 45 s and passes both bounds. Failed metadata reads report 0, so they are
            // also rejected here.
            if (time / 1000 < 30) {
                showToast(this@ChanVideoLookActivity, "视频时长不得小于30秒，请重新选择")
                return@getPathInfo
            }
            if (time / 1000 > 300) {
                showToast(this@ChanVideoLookActivity, "视频时长不得大于5分钟，请自行裁剪后重试")
                return@getPathInfo
            }
            // Only an accepted video resets txtNO, because the earlier transcript verdict no
            // longer applies.
            path = picked
            txtNO = false
            mBinding.videoView.setVideoPath(path)
            mBinding.videoView.start()
            mSize = size.toInt()
            mTime = time
        }
    }

    /**
     * Reads duration, title and MIME type from the file and passes them to resultInfo on the
     * calling thread. type keeps only the part after the last slash, so "video/mp4" becomes "mp4".
     * Any exception reports zeros and empty strings instead. The retriever is released in finally
     * on every path.
     */
    fun getPathInfo(path: String, resultInfo: (time: Long, title: String, type: String, size: Long) -> Unit) {
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()) {
                showToast(this@ChanVideoLookActivity, "")
                resultInfo(0, "", "", 0)
            }
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            val title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?:""
            val type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            loge("getPathInfo time=${time}  title=${title}  type=${type}  dura=${File(path).length()}")
            // Length is divided by 1024 twice, so the size is in whole megabytes; a 5,242,880-byte
            // file reports 5.
            resultInfo(time.toLong(), title, type.substringAfterLast("/"), File(path).length() / 1024 / 1024)
        } catch (e: Exception) {
            e.printStackTrace()
            resultInfo(0, "" ,"", 0)
        } finally {
            retriever.release()
        }
    }

    override fun initData() {
        // Handles errors from the view model. Each error first dismisses the upload dialog, so a
        // failure at any stage ends the loading state.
        mViewModel.loadState.observe(this) {
            mDialog?.dismiss()
            // For messages that need the membership dialog, only the text after the first comma is
            // shown. Non-members also get a guide dialog leading to the membership page, which
            // openActivity may swap for the coin-membership page.
            if (needShowVipDialog(it.errMessage ?: "")) {
                if (isVip()) {
                    mActivity.showToastLong(it.errMessage.substringAfter(","))
                } else {
                    mActivity.showToastLong(it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        openActivity<VipVideoActivity>()
                    }
                }
                return@observe
            }
            // This one error message closes the page; every other message is shown as a toast.
            if ("AI图片生成失败" == it.errMessage) {
                finish()
            } else {
                showToast(this, it.errMessage)
            }
        }

        // 视频转口播文案api 回调
        mViewModel.videoToTxtResult.observe(this) {
            // A task was created, so the first status query starts with its taskId and 5000.
            if (it.code == 200) {
                // 状态查询
                mViewModel.getVideoToTxtTaskDetails(it.data.taskId, 5000)
            } else {
                mDialog?.dismiss()
                showToast(this, it.message)
            }
        }

        // 视频转口播文案api 状态查询
        mViewModel.txtTaskDetails.observe(this, Observer { response ->
            if (!response.isSuccess) {
                showToast(this, response.message)
                mDialog?.dismiss()
                return@Observer
            }

            // The status handling runs in the IO context, so every UI change inside is wrapped in
            // runOnUiThread.
            lifecycleScope.launch {
                withContext(Dispatchers.IO) {
                    when(response.data.status) {
                        -1 -> {
                            runOnUiThread {
                                mDialog?.dismiss()
                                showToast(this@ChanVideoLookActivity, "文字识别失败,稍后重试")
                            }
                        }
                        // Status 0 or 1 means the task is not finished yet, so the same task is
                        // queried again with 3000.
                        0, 1 -> {
                            // 定时重新请求
                            mViewModel.getVideoToTxtTaskDetails(response.data.taskId, 3000)
                        }
                        2 -> {
                            runOnUiThread {
                                mDialog?.dismiss()
                                // Status 2 is finished. A summary of 20 or more characters counts
                                // as enough speech to continue.
                                if (response.data.textSummary.length >= 20) {
                                    // On the "daren" channel, the audio-select page always opens,
                                    // whatever mType is.
                                    if (getChannel() == "daren") {
                                        openActivity<ChanAudioSelectActivity>("path" to path, "ossPath" to newPath)
                                        finish()
                                    } else {
                                        if (mType == 0) {
                                            openActivity<ChanAudioSelectActivity>("path" to path, "ossPath" to newPath)
                                            finish()
                                        } else {
                                            openActivity<ChanAuthVideoActivity>("path" to path, "ossPath" to newPath)
                                            finish()
                                        }
                                    }
                                } else {
                                    "您所提供的视频经检测口述文字不足20字，${if(mType == 0) "" else "请重新上传。"}".run {
                                        // Agreeing goes back to shooting or to video selection,
                                        // depending on mType. Declining keeps this page and sets
                                        // txtNO, so the next tap on next shows this warning
                                        // without another upload.
                                        this@ChanVideoLookActivity.showCommonDialog(SpannableString(this), "", ""){
                                            if (it) {
                                                if (mType == 0) {
                                                    openActivity<ShootVideoActivity>()
                                                    finish()
                                                } else {
                                                    openActivity<ChanVideoSelectActivity>()
                                                    finish()
                                                }
                                            } else {
                                                txtNO = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            runOnUiThread {
                                mDialog?.dismiss()
                                showToast(this@ChanVideoLookActivity, "")
                            }
                        }
                    }
                }
            }
        })

        // Receives the uploaded address. An empty result stops the chain with a toast; otherwise
        // the speech-to-text task is submitted with it.
        mViewModel.uploadImgUrl.observe(this) {
            newPath = it
            if (newPath.isNullOrEmpty()) {
                showToast(this, "视频地址获取失败，请重新上传")
                return@observe
            }
            mViewModel.submitVideoToTxtTask(newPath)
            loge("newPath=${newPath}", TAG)
        }
    }

    override fun initView() {
        mType = intent.getIntExtra("type", 0)
        path = intent.getStringExtra("path") ?: ""
        "${if(mType == 0) "" else ""}".run {
            mBinding.tvTitle.text = this
        }

        // Button alpha acts as the enabled state. It is 1 only while both checkboxes are checked,
        // and toNext checks for that exact value.
        mBinding.cbAgree.setOnCheckedChangeListener { _, b ->
            mBinding.btnNext.alpha = if (b && mBinding.cbConfirm.isChecked) 1f else 0.3f
        }
        mBinding.cbConfirm.setOnCheckedChangeListener { _, b ->
            mBinding.btnNext.alpha = if (b && mBinding.cbAgree.isChecked) 1f else 0.3f
        }

        mBinding.tvFeedback.setOnClickListener {
            openActivity<FeedbackActivity>()
        }

        // The video loops and starts once prepared. A tap on the view toggles between pause and
        // play.
        mBinding.videoView.setOnPreparedListener {
            it.isLooping = true
            it.start()
        }
        mBinding.videoView.setOnClickListener {
            if (mBinding.videoView.isPlaying()) {
                mBinding.videoView.pause()
            } else {
                mBinding.videoView.start()
            }
        }
        mBinding.videoView.setVideoPath(path)
        mBinding.videoView.start()

        // The first video comes from the intent and is not checked for size or duration. Only
        // mSize and mTime are filled here, for the duration check and the loading dialog in
        // toNext.
        getPathInfo(path) { time, title, type, size ->
            // 获取视频信息回调
            loge("getPathInfo time=${time} title=${title} size=${size}")
            mSize = size.toInt()
            mTime = time
        }

        if (mType == 0) {
            sendTalkingDataEvent("数字人_视频确认页面_展示")
        }
    }

    override fun onDestroy() {
        mBinding.videoView.stopPlayback()
        mDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The back key opens the exit confirmation instead of closing the page at once.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_chan_video_look)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    // 未登录先去登录页；会员页在金币会员时换成对应的金币会员页，再带参数打开目标页
    private inline fun <reified T : Activity> openActivity(vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
            return
        }
        var target: Class<*> = T::class.java
        // The substitution matches on the class's simple name, so only those two membership pages
        // are ever replaced.
        if (T::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
            target = CoinVipVideoActivity::class.java
        } else if (T::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
            target = CoinVipAnimeActivity::class.java
        }
        val intent = Intent(this, target)
        intentValues(intent, pairs)
        startActivity(intent)
    }

    /**
     * Click handlers for the layout. As an inner class, each instance shares the activity's state,
     * so the one created in onKeyDown behaves like the bound one.
     */
    inner class ClickProxy() {
        fun toNext() {
            if (mType == 0) {
                sendTalkingDataEvent("数字人_视频确认页面_下一步")
            }
            // Non-members are sent to the guide page with the video path. This check runs before
            // the duration and checkbox checks.
            if (!isVip()) {
                openActivity<GuideLoadingActivity>("type" to 1, "image" to path)
                return
            }
            // 300 s is the same limit the picker uses. Agreeing returns to shooting for mType 0,
            // or opens the picker again for other types.
            if (mTime / 1000 > 300) {
                "视频时长超过5分钟，请重新录制或选择视频".run {
                    this@ChanVideoLookActivity.showCommonDialog(SpannableString(this), "", ""){
                        if (it) {
                            if (mType == 0) {
                                openActivity<ShootVideoActivity>()
                                finish()
                            } else {
                                launcher.launch("video/*")
                            }
                        }
                    }
                }
                return
            }
            // Nothing happens until both checkboxes have set the alpha to 1.
            if (mBinding.btnNext.alpha != 1f) return
            // The transcript was already judged too short and the user chose to stay. The warning
            // is shown again instead of uploading the same video.
            if (txtNO) {
                "您所提供的视频经检测口述文字不足20字，请重新录制。".run {
                    this@ChanVideoLookActivity.showCommonDialog(SpannableString(this), "", ""){
                        if (it) {
                            if (mType == 0) {
                                openActivity<ShootVideoActivity>()
                                finish()
                            } else {
                                openActivity<ChanVideoSelectActivity>()
                                finish()
                            }
                        } else {
                            txtNO = true
                        }
                    }
                }
                return
            }
            mDialog?.dismiss()
            // Three times the duration, in minutes. A 120000 ms video gives 360000/1000/60 = 6. A
            // 40000 ms video gives 2, which is not above 2, so the dialog gets 3.
            val costTime = ((mTime * 3) / 1000 / 60).toInt()
            mDialog = showUploadLoading(if(costTime > 2) costTime else 3, mSize)

            // The object key is built from a formatted time, the stored userId and the current
            // millis. The callback handles upload failure; success arrives through uploadImgUrl.
            mViewModel.upLoadOss("chatgpt/user/${TimeUtils2.formatTo11("", System.currentTimeMillis())}/${MMKVUtils.decodeString("userId")}/${System.currentTimeMillis()}", path) {
                mDialog?.dismiss()
                loge("osserro=${it}", TAG)
            }
        }

        /**
         * After confirmation, mType 0 also sends an analytics event and goes to shooting; other
         * types go to video selection. The page finishes either way.
         */
        fun back() {
            "退出当前页面，将删除当前视频，操作不可撤销".run {
                this@ChanVideoLookActivity.showCommonDialog(SpannableString(this), "", ""){
                    if (it) {
                        if (mType == 0) {
                            sendTalkingDataEvent("数字人_视频确认页面_退出")
                            openActivity<ShootVideoActivity>()
                            finish()
                        } else {
                            openActivity<ChanVideoSelectActivity>()
                            finish()
                        }
                    }
                }
            }
        }

        /**
         * For mType 0, confirmation leaves for the shooting page. Other types stay here and reopen
         * the picker, whose callback replaces the video only if the new one passes its checks.
         */
        fun toReset() {
            "重新录制将删除当前视频，操作不可撤销".run {
                this@ChanVideoLookActivity.showCommonDialog(SpannableString(this), "", ""){
                    if (it) {
                        if (mType == 0) {
                            openActivity<ShootVideoActivity>()
                            finish()
                        } else {
                            launcher.launch("video/*")
                        }
                    }
                }
            }
        }
    }
}
