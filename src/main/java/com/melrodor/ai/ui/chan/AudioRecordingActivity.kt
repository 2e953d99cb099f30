/*
 * Records mono 16 kHz, 16-bit PCM audio while the user reads a typed script, converts the take to
 * WAV, and returns the WAV path, the duration and the script text to the caller with result code
 * 77. ClickProxy drives the flow: toRecordStart starts the sampler and the one-second timeRunning
 * tick, and a later press stops it once enough seconds have passed. stopRecord then schedules
 * encodeWAV, which sets wavPath, and toRecordAudition checks the WAV's duration before finishing.
 * The fields time, mAudioPath and wavPath carry state between these steps. onPause and
 * toRecordReset stop without encoding.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.content.Intent
import android.media.AudioFormat
import android.os.Handler
import android.text.SpannableString
import android.util.Log
import android.view.View
import appconfig.RecordConfig
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAudioRecordingBinding
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.getPathInfo
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.AudioSampler
import com.norbevex.basal.utils.loge
import util.TimeUtils2
import java.io.File

class AudioRecordingActivity : BaseActivity<AudioRecordingViewModel,ActivityAudioRecordingBinding>() {

    /**
     * Created on the main looper in initView and used for both the tick and the delayed encode;
     * onDestroy clears every callback on it.
     */
    private var mHandler: Handler? = null
    var mAudioSampler: AudioSampler? = null
    /**
     * Whole seconds counted by timeRunning; stopRecord sets it back to 0.
     */
    private var time = 0
    /**
     * Absolute path of the current PCM take, written by startRecord and handed to encodeWAV by
     * stopRecord.
     */
    private var mAudioPath: String = ""
    /**
     * Stays empty until encodeWAV succeeds and is cleared by each startRecord, so toRecordAudition
     * rejects any take that has not been converted yet.
     */
    var wavPath: String = ""

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_audio_recording, BindingIds.viewModel,mViewModel).addBindingParam(
            BindingIds.clickProxy, ClickProxy()
        )
    }

    override fun initData() {
        // When the view model posts an uploaded object key, the activity returns that key with the
        // local WAV path and the script, using the same code 77.
        mViewModel.uploadImgUrl.observe(this) {
            hideLoading()
            val intent = Intent()
            intent.putExtra("wavPath",wavPath)
            intent.putExtra("wavOssPath",it)
            intent.putExtra("tts",mBinding.inputEdit.text.toString())
            setResult(77, intent)
            finish()
        }

        checkXXPermission("我们需要申请相机和麦克风权限以便录制视频，同时为了确保能够获取到正确的视频路径，我们还需要您的存储权限",
            arrayOf(Manifest.permission.RECORD_AUDIO,Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        ) {
            // The sampler is built only after this grant callback runs; until then the safe calls
            // on mAudioSampler skip recording.
            createAudioRecord()
        }
    }

    override fun initView() {
        mHandler = Handler(mainLooper)
    }

    inner class ClickProxy {

        fun toRecordAudition() {

            if (wavPath.isEmpty()){
                showToast(this@AudioRecordingActivity,"文件路径获取失败，请重试")
                return
            }

            getPathInfo(wavPath){ b: Long, titleStr: String, m: String, size: Long ->
                loge("getPathInfo time=$b title=$titleStr size=$size")
                // Integer division truncates: 30999 gives 30 and is accepted, while 29999 gives 29
                // and is rejected.
                val ss = b/1000
                if (ss>=30&&ss<=300){
                    val intent = Intent()
                    intent.putExtra("recordPath", wavPath)
                    intent.putExtra("recordTime", ss)
                    intent.putExtra("recordContent",
                        mBinding.inputEdit.text
                            .toString())
                    setResult(77, intent)
                    finish()
                }else{
                    showToast(this@AudioRecordingActivity, "录音时长不得小于30秒或大于5分钟")
                }

            }


        }

        fun back() {
            finish()
        }

        fun toClear() {
            mBinding.inputEdit.text.clear()
        }

        fun toRecordReset() {
            mViewModel.audioTime.set("00:00")
            mViewModel.audioUrl.set("")
            mAudioPath = ""
            mHandler?.removeCallbacks(timeRunning)
            showToast(this@AudioRecordingActivity, "音频录制已重置")
            mViewModel.isStartRecord.set(false)

            // With isCancel set, stopRecord stops the sampler but shows no loading dialog and
            // schedules no encode.
            stopRecord(true)

            mBinding.timeText.visibility = View.GONE;
            mBinding.hintText.visibility = View.GONE;
        }

        fun toRecordStart() {

            if (mBinding.inputEdit.text.toString().isEmpty()){
                showToast(this@AudioRecordingActivity, "请输入您要阅读的文案")
                return
            }

            if (!mViewModel.isStartRecord.notN) {
                mViewModel.isStartRecord.set(true)
                startRecord()
            } else {


                // With time at 31 or less a dialog appears and recording keeps running; the take
                // is reset only when the callback reports false.
                if (time<=31){
                    val ss = SpannableString("配音时长应大于30秒")
                    showCommonDialog(ss,"继续录制","取消录制"){
                        if (!it){
                            toRecordReset()
                        }
                    }
                }else{
                    stopRecord()

                    // stopRecord does not remove the tick, so it is removed here; otherwise time
                    // would keep counting after the stop.
                    mHandler?.removeCallbacks(timeRunning)
                    showToast(this@AudioRecordingActivity, "音频录制完成");
                    mBinding.timeText.visibility = View.VISIBLE;
                    mBinding.hintText.visibility = View.VISIBLE;
                }
            }

        }

    }

    // Ticks once per second and stops the recording when the time limit is reached.
    private val timeRunning: Runnable = object : Runnable {
        override fun run() {
            // The first tick comes one second after startRecord, so time equals the elapsed whole
            // seconds.
            time++
            mViewModel.audioTime.set(TimeUtils2.formatTime(time))
            // Stops one tick short of 300, the upper bound toRecordAudition accepts; the stop
            // runs here directly so it does not depend on the script text.
            if (time >= 299) {
                showToast(this@AudioRecordingActivity, "视频长度超过5分钟，已自动停止录制")
                // This branch posts no further tick, so counting ends with the automatic stop.
                stopRecord()
                mBinding.timeText.visibility = View.VISIBLE;
                mBinding.hintText.visibility = View.VISIBLE;
            } else {
                mHandler?.postDelayed(this, 1000)
            }
        }
    }

    private fun createAudioRecord() {
        if (mAudioSampler == null) {
            // At these settings the sampler writes 32000 bytes of PCM per second; the null check
            // keeps a repeated grant from replacing an existing sampler.
            mAudioSampler = AudioSampler.Builder()
                .sampleRate(16000)
                .channel(AudioFormat.CHANNEL_IN_MONO)
                .format(AudioFormat.ENCODING_PCM_16BIT)
                .create()
        }
    }

    private fun startRecord() {
        wavPath = ""
        // Named by the current epoch seconds with a .pcm extension inside the configured save
        // directory.
        val out = File(
            RecordConfig.getInstance().savePath,
            "${System.currentTimeMillis()/1000}" + ".pcm"
        )
        mAudioPath = out.absolutePath
        mAudioSampler?.startRecord(out.absolutePath)
        mHandler?.postDelayed(timeRunning, 1000);
    }

    private fun stopRecord(isCancel: Boolean = false) {
        time = 0;
        mViewModel.isStartRecord.set(false)
        mAudioSampler?.stopRecord()

        if (!isCancel) {
            showLoading("正在解析，请勿退出", false)
            // The encode runs 500 ms after the stop, and the non-cancellable loading dialog stays
            // up until encodeWAV hides it.
            mHandler?.postDelayed({ encodeWAV(mAudioPath) }, 500)
        }

    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick or encode so that none runs after the sampler is released.
        mHandler?.removeCallbacksAndMessages(null)
        mAudioSampler?.release()
    }

    override fun onPause() {
        super.onPause()
        mViewModel.audioTime.set("00:00")
        mHandler?.removeCallbacks(timeRunning)
        // Leaving the screen discards the current take without producing a WAV.
        stopRecord(true)
    }

    fun encodeWAV(pcmPath: String) {
        Log.e("encodeWAV", "开始: " + System.currentTimeMillis())
        // Takes the text between the last slash and the last dot, so "/a/123.pcm" gives "123" and
        // the WAV is written as 123.wav.
        val name = pcmPath.substring(pcmPath.lastIndexOf("/") + 1, pcmPath.lastIndexOf("."))
        Log.e("encodeWAV", "name: $name")
        val file = File(pcmPath);
        val wavFile = File(RecordConfig.getInstance().savePath, "$name.wav")
        if (file.exists()) {
            // The callback's boolean reports the conversion result, and wavPath is set only on
            // success.
            mAudioSampler?.pcm2Wav(file, wavFile) {
                if (it) {
                    wavPath = wavFile.absolutePath

                    hideLoading()

                }else{
                    hideLoading()
                    showToast(this,"音频文件上传失败")
                }
            }
        } else {
            hideLoading()
            showToast(this,"要上传的文件不在")
        }
    }

}
