/*
 * Records a short front-camera video with CameraX into the device's shared Movies collection, then
 * hands the file path to the next screen. It has two modes, chosen by the "type" extra: mode 0
 * shows a script that scrolls by itself and needs 30 to 300 seconds of video, and mode 1 shows a
 * text with the user name filled in and caps the video at 30 seconds. The flow is: initView asks
 * for permissions, initCamera binds the preview and the VideoCapture, and starRecord runs a
 * countdown and starts recording. The timeRunning runnable counts seconds on mHandler, stopRecord
 * ends the recording, and toNext checks the count and videoPath before moving on. The recording,
 * the counter and the path are all fields of the activity, so every ClickProxy instance shares
 * them.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.MirrorMode
import androidx.camera.core.Preview
import androidx.camera.core.UseCaseGroup
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.MediaStoreOutputOptions
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import binding.BindingIds
import com.google.common.util.concurrent.ListenableFuture
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityShootVideoBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermissionSpecial
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.oldSendTdTwo
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.starBreathingAnim
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import util.TimeUtils2
import util.UriPathResolver
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ShootVideoActivity : BaseActivity<ShootVideoViewModel, ActivityShootVideoBinding>() {
    private var imageAnalysis: ImageAnalysis? = null
    var processCameraProviderListenableFuture: ListenableFuture<ProcessCameraProvider>? = null
    private var cameraExecutor: ExecutorService? = null
    private var cameraType = 0/*0 前置  1 后置*/
    var videoCapture: VideoCapture<Recorder>? = null
    var recording: Recording? = null
    var imageCapture: ImageCapture? = null
    /**
     * Cleared at the start of each recording and filled only by a successful Finalize event, so
     * toNext treats an empty value as "no usable file yet".
     */
    var videoPath = ""
    /**
     * Created on the main looper in initView; it schedules each one-second tick of timeRunning and
     * must exist before any recording starts.
     */
    var mHandler: Handler? = null
    /**
     * Assigned only in initView when mType is 1, and the reads below happen in branches where
     * mType is not 0.
     */
    lateinit var authBean: AuthVideoBean
    var mType = 0/*0 创作 1 认证*/
    /**
     * Holds the script-scrolling animation started by getScrool, so stopRecord can end it early.
     */
    private var mValueAnimator: ValueAnimator? = null
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_shoot_video).addBindingParam(BindingIds.clickProxy, ClickProxy())
    }

    /**
     * Registers the observers before calling getReadTxt, so the loaded text and any errors reach
     * the screen.
     */
    override fun initData() {
        mViewModel.loadState.observe(this) {
            it as DataUiState<String>
            hideLoading()
            // substringAfter(",") drops everything up to the first comma, so "x,Quota used up"
            // shows as "Quota used up"; a message with no comma is shown whole.
            if (needShowVipDialog(it.errMessage.orEmpty())) {
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage!!.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        // The target is VipVideoActivity unless its simple name matches one of the
                        // checked strings and isCoinVip() returns true; users who are not logged
                        // in go to login instead.
                        var clazz: Class<*> = VipVideoActivity::class.java
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                clazz = CoinVipVideoActivity::class.java
                            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                clazz = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this, clazz)
                            intentValues(intent, arrayOf())
                            startActivity(intent)
                        }
                    }
                }
            } else {
                // This one exact failure message closes the screen; every other non-VIP error is
                // only shown as a toast.
                if ("AI图片生成失败" == it.errMessage) {
                    finish()
                } else {
                    showToast(this, it.errMessage)
                }
            }
        }
        mViewModel.taskResult.observe(this) {
            mViewModel.resultResult.set(it)
        }
        mViewModel.readResult.observe(this) {
            if (mType == 0) {
                val content = setCustomTextColor(it.content)
                mBinding.bitrateText.text = content
            } else {
                mBinding.bitrateText.text =
                    it.verifyContent.replace("XX", " ${authBean.userName} ")
                authBean.content = mBinding.bitrateText.text.toString()
            }
        }
        mViewModel.getReadTxt()

    }

    override fun initView() {
        mHandler = Handler(mainLooper)
        // Defaults to 0 when the extra is missing, so a caller that passes nothing gets the
        // creation flow.
        mType = intent.getIntExtra("type", 0)
        if (mType == 1) {
            // The non-null assertion means a mode 1 caller must pass a parcelable "authBean", or
            // the activity throws here.
            authBean = intent.getParcelableExtra("authBean")!!
            mBinding.timeText.visibility = View.GONE
        } else {
            sendTalkingDataEvent("数字人_视频录制页面_展示")
        }
        mBinding.starBreathingAnim(mBinding.tvSavePic)
        cameraExecutor = Executors.newSingleThreadExecutor()
        // initCamera runs only when the callback reports true. If the user refuses, videoCapture
        // stays null, which makes toSwitch and the recording step of starRecord return early.
        checkXXPermissionSpecial("我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限", arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        ) {
            if (it) {
                initCamera()
            }
        }


    }

    @SuppressLint("RestrictedApi")
    private fun initCamera() {
        // The VideoCapture is built once, here, and reused by toSwitch. Mirroring is set only for
        // the front camera.
        val bi = Recorder.Builder()
        val rec = bi.build()
        videoCapture = VideoCapture.Builder<Recorder>(rec).setMirrorMode(MirrorMode.MIRROR_MODE_ON_FRONT_ONLY)
            .build()
        processCameraProviderListenableFuture = ProcessCameraProvider.getInstance(this)
        // getInstance completes asynchronously. The listener runs on the main executor because it
        // binds to this activity's lifecycle and touches the PreviewView.
        processCameraProviderListenableFuture!!.addListener({
            try {
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(mBinding.previewView.surfaceProvider)
                val cameraProvider: ProcessCameraProvider =
                    processCameraProviderListenableFuture!!.get()

                val useCaseBuilder = UseCaseGroup.Builder()
                    .addUseCase(preview)
                    .addUseCase(videoCapture!!)
                var cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
                val useCase = useCaseBuilder.build()
                // Unbinding first clears any earlier binding so that the new preview and video
                // pair can be bound again without conflict.
                cameraProvider.unbindAll()
                val camera = cameraProvider.bindToLifecycle(this, cameraSelector, useCase)

                val cameraControl = camera.cameraControl
                val cameraInfo = camera.cameraInfo
            } catch (e: ExecutionException) {
                e.printStackTrace()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }, ContextCompat.getMainExecutor(this))
    }


    @SuppressLint("RestrictedApi")
    override fun onDestroy() {
        // Stops an active recording and removes pending ticks, so timeRunning cannot write to the
        // binding after destruction.
        recording?.stop()
        mHandler?.removeCallbacks(timeRunning)
        cameraExecutor?.shutdown()
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Passed to the layout as the clickProxy binding parameter. It holds no state of its own, so
     * toReset, onPause and timeRunning create fresh instances and still act on the activity's
     * fields.
     */
    inner class ClickProxy {
        fun back() {
            if (mType == 0) {
                sendTalkingDataEvent("数字人_视频录制页面_退出")
            }
            finish()
        }

        fun closePrompt() {
            mBinding.topPanel.visibility =View.GONE
            mBinding.flashButton.visibility =View.GONE
        }

        fun toNext() {
            // The bounds use the seconds counted by timeRunning. For example, time = 29 in mode 0
            // is rejected, and 30 through 300 pass. Mode 1 has no length check here.
            if (time < 30 && mType == 0) {
                showToast(this@ShootVideoActivity, "视频时长不足30秒，请重新录制")
                return
            }
            if (mType == 0 && time > 300) {
                showToast(this@ShootVideoActivity, "视频时长超过5分钟，请重新录制")
                return
            }
            loge("path=$videoPath")
            if (videoPath.isEmpty()) {
                showToast(this@ShootVideoActivity, "视频路径获取失败，请检查权限后重新录制")
                return
            }
            // Mode 0 forwards the file path with type 0, and mode 1 forwards authBean, whose
            // authPath the Finalize handler has already set.
            if (mType == 0) {
                sendTalkingDataEvent("数字人_视频录制页面_录制结束下一步")
                val pairs = arrayOf(Pair("path", videoPath), Pair("type", 0))
                if (!isLogin()) {
                    startActivity(Intent(this@ShootVideoActivity, LoginActivity::class.java))
                } else {
                    // The target stays ChanVideoLookActivity unless its simple name matches a
                    // checked string and isCoinVip() returns true.
                    val clazz: Class<*> =
                        if (ChanVideoLookActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            CoinVipVideoActivity::class.java
                        } else if (ChanVideoLookActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            CoinVipAnimeActivity::class.java
                        } else {
                            ChanVideoLookActivity::class.java
                        }
                    val intent = Intent(this@ShootVideoActivity, clazz)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            } else {
                val pairs = arrayOf(Pair("authBean", authBean))
                if (!isLogin()) {
                    startActivity(Intent(this@ShootVideoActivity, LoginActivity::class.java))
                } else {
                    val clazz: Class<*> =
                        if (ChanAuthLookActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            CoinVipVideoActivity::class.java
                        } else if (ChanAuthLookActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            CoinVipAnimeActivity::class.java
                        } else {
                            ChanAuthLookActivity::class.java
                        }
                    val intent = Intent(this@ShootVideoActivity, clazz)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
            // Reached on every path past the checks, including after opening login, so this screen
            // closes either way.
            finish()
        }

        /**
         * Resets the counter and the "00:00" display before the new countdown, because timeRunning
         * keeps counting up from the current value of time.
         */
        fun toReset() {
            time = 0
            mBinding.tipText.text = "00:00"
            mBinding.bottomPanel.visibility = View.GONE
            if (mType == 0) {
                oldSendTdTwo("Mouth_shape_re_record")
            }
            ClickProxy().starRecord()
        }

        fun toSwitch() {
            // Both fields are set only by initCamera, so this does nothing until camera permission
            // has been granted.
            if (videoCapture == null || processCameraProviderListenableFuture == null) return
            cameraType = if (cameraType == 0) {
                1
            } else {
                0
            }
            val preview = Preview.Builder().build()
            val useCase = UseCaseGroup.Builder()
                .addUseCase(preview)
                .addUseCase(videoCapture!!)
                .build()
            // Rebinds a new Preview together with the same VideoCapture on the camera chosen by
            // cameraType. The start button hides the switch button during recording and stopRecord
            // shows it again, so this normally runs while nothing is being recorded.
            val cameraProvider = processCameraProviderListenableFuture!!.get()
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(
                this@ShootVideoActivity,
                if (cameraType == 0) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA,
                useCase
            )
            // The surface provider is attached after binding so that the new Preview feeds the
            // same PreviewView.
            preview.setSurfaceProvider(mBinding.previewView.surfaceProvider)
        }

        @SuppressLint("RestrictedApi")
        fun starRecord() {
            // Clearing the old path and authPath here means toNext cannot move on with a file from
            // an earlier take.
            videoPath = ""
            if (mType == 1) {
                authBean.authPath = ""
            } else {
                oldSendTdTwo("Mouth_shape_start_shooting")
            }
            mBinding.tvSavePic.visibility = View.GONE
            mBinding.switchCameraButton.visibility = View.GONE
            mBinding.hintText.text = "3"
            mBinding.hintText.visibility = View.VISIBLE
            // The flow emits 0 to 3 one second apart, off the main thread, and the collector shows
            // 3, 2, 1 and then the start label because 3 - 3 = 0. With the delay after the last
            // value, recording begins about four seconds after the tap.
            lifecycleScope.launch {
                flow {
                    (0..3).forEach {
                        emit(it)
                        delay(1000)
                    }
                }.flowOn(Dispatchers.Default)
                    .onStart {
                        loge("开始执行", TAG)
                    }
                    .onCompletion {
                        loge("执行完毕", TAG)
                        mBinding.hintText.visibility = View.GONE
                        // The recording step is skipped if the countdown was cancelled or failed,
                        // or if the activity is finishing.
                        if (it != null || isFinishing) return@onCompletion
                        if (videoCapture == null) return@onCompletion
                        // If a recording is still active, this call stops it instead of starting a
                        // second one.
                        if (recording != null) {
                            recording?.stop()
                            recording = null
                            return@onCompletion
                        }
                        // The script scrolls only in mode 0, and it starts at the same time as the
                        // recording.
                        if (mType == 0) getScrool()
                        // The file name is the current time in milliseconds plus ".mp4". On
                        // Android Q and later the file is placed under the Movies relative path.
                        val name = System.currentTimeMillis().toString() + ".mp4"
                        val contentValues = ContentValues()
                        contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                        contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            contentValues.put(
                                MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES
                            )
                        }
                        val mediaStoreOutput = MediaStoreOutputOptions.Builder(
                            contentResolver, MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                        )
                            .setContentValues(contentValues)
                            .build()
                        // withAudioEnabled needs RECORD_AUDIO, so without that permission no
                        // recording starts and videoPath stays empty.
                        if (ContextCompat.checkSelfPermission(
                                this@ShootVideoActivity, Manifest.permission.RECORD_AUDIO
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return@onCompletion
                        }
                        recording =
                            videoCapture!!.output.prepareRecording(this@ShootVideoActivity, mediaStoreOutput)
                                .withAudioEnabled()
                                .start(ContextCompat.getMainExecutor(this@ShootVideoActivity)) { videoRecordEvent ->
                                    if (videoRecordEvent is VideoRecordEvent.Start) {
                                        mHandler?.postDelayed(timeRunning, 1000)
                                        mBinding.tvSavePic.visibility = View.GONE
                                    } else if (videoRecordEvent is VideoRecordEvent.Finalize) {
                                        if (videoRecordEvent.hasError()) {
                                            if (recording != null) {
                                                recording?.close()
                                                recording = null
                                            }
                                        } else {
                                            // When isInvalidVideo is true, a good recording still
                                            // leaves videoPath empty, so toNext refuses to
                                            // continue.
                                            if (!isInvalidVideo) {
                                                videoPath = UriPathResolver.getFileAbsolutePath(
                                                    this@ShootVideoActivity,
                                                    videoRecordEvent.outputResults.outputUri
                                                )
                                                if (mType == 1) {
                                                    authBean.authPath = videoPath
                                                }
                                                loge("videoPath=$videoPath", TAG)
                                                if (recording != null) {
                                                    recording?.close()
                                                    recording = null
                                                }
                                            }
                                        }
                                    }
                                }
                    }
                    .collect { time ->
                        mBinding.hintText.text = (3 - time).let { if (it <= 0) "开始" else it.toString() }
                        loge("time=$time", TAG)
                    }
            }
        }

        @SuppressLint("RestrictedApi")
        fun stopRecord() {
            if (mType == 0) {
                oldSendTdTwo("Mouth_shape_End_recording")
            }
            // end() moves the animator to its final value, which scrolls the script to the bottom.
            // The scrollTo(0, 0) is posted so it runs after that jump and leaves the script at the
            // top.
            mValueAnimator?.end()
            mBinding.scrollView.post {
                mBinding.scrollView.scrollTo(0, 0)
            }
            // stop() finishes asynchronously, and the path arrives later in the Finalize callback
            // started in starRecord.
            recording?.stop()
            mHandler?.removeCallbacks(timeRunning)
            mBinding.switchCameraButton.visibility = View.VISIBLE
            mBinding.frameRateText.visibility = View.GONE
            mBinding.bottomPanel.visibility = View.VISIBLE
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The event is sent only on the key-down of a back press in mode 0, and the key is still
        // passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (mType == 0) {
                sendTalkingDataEvent("数字人_视频录制页面_退出")
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Leaving the screen stops an active recording, so the file is finalized and the counter
        // stops.
        if (recording != null) {
            ClickProxy().stopRecord()
        }
        super.onPause()
    }

    /**
     * Checked in the Finalize handler; when true, a finished recording is not kept as videoPath.
     */
    var isInvalidVideo = false
    private var time = 0
    /**
     * Each tick increments time, shows it, and either stops the recording at the mode's limit or
     * schedules itself again one second later.
     */
    val timeRunning = object : Runnable {
        override fun run() {
            time++
            mBinding.tipText.text = TimeUtils2.formatTime(time)
            // The limit is 299 in mode 0 and 30 in mode 1. Because this check returns before
            // postDelayed, no further tick is scheduled once the limit is reached.
            if (if (mType == 0) time >= 299 else time >= 30) {
                showToast(
                    this@ShootVideoActivity,
                    if (mType == 0) "视频长度超过5分钟，已自动停止录制" else "视频长度超过30秒，已自动停止录制"
                )
                ClickProxy().stopRecord()
                return
            }
            // This view is shown once, on the tick where the minimum is reached: tick 30 in mode
            // 0, which matches toNext's minimum, and tick 5 in mode 1.
            if (time == if (mType == 0) 30 else 5) {
                mBinding.frameRateText.visibility = View.VISIBLE
            }
            mHandler?.postDelayed(this, 1000)
        }
    }

    /**
     * Colors every occurrence of the fixed marker phrase. If a match starts at index 10, the span
     * covers 10 up to 10 plus the marker's length. The search then resumes after that match, so
     * matches never overlap, and text without the marker comes back uncolored.
     */
    fun setCustomTextColor(text: String): SpannableString {
        val spannable = SpannableString(text)
        val targetString = "<说完闭上嘴巴，用鼻子呼吸，停顿1秒>"
        var startIndex = text.indexOf(targetString)
        while (startIndex != -1) {
            // 设置颜色为#ff00e8bf
            spannable.setSpan(
                ForegroundColorSpan(Color.parseColor("#ff00e8bf")),
                startIndex,
                startIndex + targetString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            startIndex = text.indexOf(targetString, startIndex + targetString.length)
        }
        return spannable
    }

    fun getScrool() {
        // The 1500 ms delay gives the script text time to be laid out before its height is
        // measured.
        mBinding.scrollView.postDelayed({
            // 计算滚动距离
            val scrollDistance =
                mBinding.scrollView.childCount * mBinding.scrollView.getChildAt(0).getHeight() - mBinding.scrollView.getHeight()
            loge("Scrollable Distance: $scrollDistance")

            var currentScrollY = 0
            mValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                interpolator = LinearInterpolator()
                duration = 35000

                addUpdateListener { animation ->
                    if (isFinishing) return@addUpdateListener
                    // Each update scrolls by the difference from the last applied position, so the
                    // view moves in step with the linear fraction and ends at scrollDistance.
                    val newScrollY = (scrollDistance * animation.animatedFraction).toInt()
                    val scrollDiff = newScrollY - currentScrollY
                    mBinding.scrollView.scrollBy(0, scrollDiff)
                    currentScrollY = newScrollY
                }
                start()
            }
        }, 1500)
    }

}
