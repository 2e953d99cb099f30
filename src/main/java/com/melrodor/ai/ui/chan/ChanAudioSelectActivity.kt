/*
 * Lets a user either type text or pick, record and play back an audio file, works out the coin
 * cost from text length or audio duration, and submits a generation task for the video path passed
 * in through the intent. Text goes through submitTxtDirt, and its txtDirtResult observer opens the
 * title dialog and calls submitChanTask. Audio is first uploaded with upLoadOss, and the
 * uploadImgUrl observer then submits with the returned URL. Both flows share the ViewModel fields
 * audioType, hasAudioFile, audioLocalBean, needCoinNum and taskNo. submitResult and loadState then
 * decide whether to navigate, finish or show a message.
 */
package com.melrodor.ai.ui.chan

import android.Manifest
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityChanAudioSelectBinding
import com.melrodor.ai.dialog.ChanDubberDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.FeedbackActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.highlightSensitiveWords
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showCoinTipsDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.melrodor.ai.utils.showVideoTitleDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AudioLocalBean
import com.norbevex.basal.model.DubberListState
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import util.TimeUtils2
import util.UriPathResolver
import java.io.File

class ChanAudioSelectActivity : BaseActivity<ChanAudioSelectViewModel, ActivityChanAudioSelectBinding>() {
    /**
     * Video path from the "path" extra; initView hands it to g for looping playback.
     */
    var path = ""
    /**
     * Sent as videoUrl only when taskNo is empty; when a taskNo is present, taskNo is sent
     * instead.
     */
    var ossPath = ""
    /**
     * Added as verifyVideoUrl only when it is non-empty.
     */
    var authOssPath = ""
    /**
     * Bound to the main looper in initView; it posts seekRun and the delayed post-submit
     * navigation, and onDestroy clears both.
     */
    private var mHandler: Handler? = null
    /**
     * Assigned lazily in toPlayAudio from MyAudioManager.instance; stays null until the first play
     * tap.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * True only after a pause made from toPlayAudio, so the next tap resumes instead of resetting
     * and reloading the source; the completion listener and toDelete set it back to false.
     */
    private var isPause = false

    /**
     * Picker result: a null uri (nothing chosen) is ignored; otherwise the uri is resolved to a
     * file path and the file's metadata is read.
     */
    private val launcher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        uri?.let {
            val maudioPath = UriPathResolver.resolvePath(this, it)
            loge("path:$maudioPath")
            getPathInfo(maudioPath) { time: Long, title: String, type: String, size: Long ->
                loge("getPathInfo time=$time title=$title size=$size")
                // Duration arrives in milliseconds and is truncated to whole seconds, for example
                // 95,400 ms gives 95.
                val l = time / 1000L
                // Only 30 to 300 seconds inclusive is accepted; the zero duration that getPathInfo
                // reports on failure also lands in the rejecting branch.
                if (l in 30L..300L) {
                    // State 2 marks that a local audio file is present, which matches the value
                    // changeType and onActivityResult use.
                    mViewModel.hasAudioFile.set(2)
                    mViewModel.audioLocalBean.set(AudioLocalBean(title, l, maudioPath, "", ""))
                   val coinConfigBean = mViewModel.coinConfigResult.get()
                        // Without loaded coin config the cost is left unchanged; for example, with
                        // second = 10, a 95 s file costs 95/10 truncated to 9.
                        if (coinConfigBean != null) {
                            //配置 second秒 1坤币
                            mViewModel.needCoinNum.set((l/coinConfigBean.second).toInt())
                        }
                } else {
                    showToast(this@ChanAudioSelectActivity, "录音时长不得小于30秒或大于5分钟")
                }
            }
        }
    }

    /**
     * Reads duration, title and MIME type with MediaMetadataRetriever and passes them to
     * resultInfo together with the file size in whole megabytes. Any exception, including toLong
     * on a missing duration, reports zeros instead.
     */
    fun getPathInfo(path: String, resultInfo:(time: Long, title: String, type: String, size: Long)->Unit) {
        var retriever = MediaMetadataRetriever()
        try{
            retriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()) {
                showToast(this@ChanAudioSelectActivity, "")
                resultInfo.invoke(0L, "","", 0L)
            }
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""//时长
            val title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""//标题
            val type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""//文件类型
            loge("getPathInfo time=$time  title=$title  type=$type  dura=${File(path).length()}")
            // An empty title falls back to the file name after the last "/". The type keeps only
            // the MIME subtype, e.g. "audio/mpeg" becomes "mpeg". The size is integer-divided
            // twice, so 3,500,000 bytes gives 3.
            resultInfo.invoke(time.toLong(), title.ifEmpty { path.substringAfterLast("/") }, type.substringAfterLast("/"),
                File(path).length()/1024/1024)
        } catch (ex:Exception){
            ex.printStackTrace()
            resultInfo.invoke(0L, "","", 0L)
        } finally {
            // Released in finally, so the retriever is freed on both the success and the exception
            // path.
            retriever.release()
        }
    }

    override fun initData() {
        // Emits the uploaded audio URL produced by the upLoadOss call in toNext.
        mViewModel.uploadImgUrl.observe(this) {

            // Keeps the local bean in sync with its uploaded location before the task is
            // submitted.
            mViewModel.audioLocalBean.set(mViewModel.audioLocalBean.notN?.copy(ossPath = it))
            // The title entered in this dialog becomes the task title; the submission happens only
            // inside its callback.
            this@ChanAudioSelectActivity.showVideoTitleDialog { str ->
                showLoading("")
                val params = hashMapOf<String, Any>()

                params["title"] = str
                if (mViewModel.taskNo.get()?.isNotEmpty() == true) {
                    params["taskNo"] = mViewModel.taskNo.notN
                } else {
                    params["videoUrl"] = ossPath
                }
                params["audioUrl"] = it
                // The current progress values of o and p are sent as speed and volume;
                // toConfigReset puts both back to 50.
                params["speed"] = mBinding.o.progress
                params["volume"] = mBinding.p.progress
                // This path always submits a file-based task, so audioType is fixed to 1 here
                // rather than read from the ViewModel.
                params["audioType"] = 1
                params["creditVersion"] = 1
                if(authOssPath.isNotEmpty()){
                    params["verifyVideoUrl"] = authOssPath
                }
                mViewModel.submitChanTask(params)
            }
        }
        mViewModel.submitResult.observe(this) {
            // Navigation waits 2000 ms on mHandler; onDestroy's removeCallbacksAndMessages drops
            // it if the activity goes away first.
            mHandler?.postDelayed({
                hideLoading()
                if (!isLogin()) {
                    startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
                } else {
                    var clazz: Class<*> = WorksActivity::class.java
                    if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        clazz = CoinVipVideoActivity::class.java
                    } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        clazz = CoinVipAnimeActivity::class.java
                    }
                    val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                    intentValues(startIntent, arrayOf<Pair<String, Any?>>("index" to 0))
                    startActivity(startIntent)
                }
                // Finishes in both branches, so this screen is gone once a submission succeeds.
                finish()
            }, 2000)
        }
        // Failure path for the ViewModel requests: the loading overlay is hidden first so it never
        // stays up after an error.
        mViewModel.loadState.observe(this) {
            hideLoading()
            // For VIP-related errors, only the text after the first comma of errMessage is shown;
            // non-VIP users are also offered the VIP guide.
            if (needShowVipDialog(it.errMessage ?: "")) {
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        if (!isLogin()) {
                            startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
                        } else {
                            var clazz: Class<*> = VipVideoActivity::class.java
                            if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                clazz = CoinVipVideoActivity::class.java
                            } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                clazz = CoinVipAnimeActivity::class.java
                            }
                            val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                            intentValues(startIntent, arrayOf<Pair<String, Any?>>())
                            startActivity(startIntent)
                        }
                    }
                }
            } else if ("AI图片生成失败" == it.errMessage) {
                finish()
            } else {
                showToast(this@ChanAudioSelectActivity, it.errMessage)
            }
        }
        // Reapplies the "maxTxt" limit from MMKV, so the counter text on B and the length filter
        // on f follow the stored value after a config change.
        mViewModel.changeConfigResult.observe(this) {
            mBinding.B.setText("/${MMKVUtils.decodeInt("maxTxt")}")
            mBinding.f.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
            mBinding.f.setFilters(arrayOf(InputFilter.LengthFilter(MMKVUtils.decodeInt("maxTxt")))) //限制输入长度
        }
        // Result of the text check started in toNext; a null result only hides the loading
        // overlay.
        mViewModel.txtDirtResult.observe(this) {
            hideLoading()
            if (it == null) return@observe
            // dirt values 1 and -2 let the submission go ahead; any other value shows the tips
            // dialog and rewrites f's text with highlightSensitiveWords applied to dirtWords.
            if (it.dirt == 1 || it.dirt == -2) {
                this@ChanAudioSelectActivity.showVideoTitleDialog {
                    showLoading("")
                    val params = hashMapOf<String, Any>()
                    params["title"] = it
                    params[""] = mBinding.f.text.toString()
                    params["speed"] = mBinding.o.progress
                    params["volume"] = mBinding.p.progress
                    params["creditVersion"] = 1
                    // Starts from the selected audioType; a chosen dubber overrides it below.
                    params["audioType"] = mViewModel.audioType.notN
                    if (mViewModel.taskNo.get()?.isNotEmpty() == true) {
                        params["taskNo"] = mViewModel.taskNo.notN
                    } else {
                        params["videoUrl"] = ossPath
                    }
                    if(authOssPath.isNotEmpty()){
                        params["verifyVideoUrl"] = authOssPath
                    }
                    var anchorBean = mViewModel.dubberBean.get()
                    // initView seeds dubberBean with id -1, so dubberId is sent only after
                    // ChanDubberDialog has stored a real dubber with a positive id.
                    if (anchorBean != null && anchorBean.id > 0) {
                        params["audioType"] = 1
                        params["dubberId"] = anchorBean.id
                    }
                    mViewModel.submitChanTask(params)
                }
            } else {
                showTipsDialog(SpannableString("您上传的文案包含敏感词，请修改后重新提交"), "", ""
                ) {}
                val detail = highlightSensitiveWords(mBinding.f.text.toString(), it.dirtWords)
                mBinding.f.setText(detail)
            }
        }

    }

    override fun initView() {
        path = intent.getStringExtra("path") ?: ""
        ossPath = intent.getStringExtra("ossPath") ?: ""
        authOssPath = intent.getStringExtra("authOssPath")?:""
        // An absent extra becomes an empty string, which the submit paths treat as "no taskNo" and
        // send videoUrl instead.
        mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
        mHandler = Handler(mainLooper)
        val w: ActivityChanAudioSelectBinding = mBinding

        // When isTouFang() is true, w, F and m are hidden.
        if(isTouFang()){
            w.w.visibility = View.GONE

            w.F.visibility = View.GONE
            w.m.visibility = View.GONE
        }

 // Placeholder with id -1, so the id > 0 check in the txtDirtResult observer skips dubberId until
 // a real choice is made.
 mViewModel.dubberBean.set(DubberListState(-1,"","","","","",false,false))

        w.B.setText("/${MMKVUtils.decodeInt("maxTxt")}")
        w.f.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        // Length limit read from MMKV "maxTxt"; the changeConfigResult observer applies the same
        // limit again.
        w.f.setFilters(arrayOf(InputFilter.LengthFilter(MMKVUtils.decodeInt("maxTxt")))) //限制输入长度
        w.f.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            // Recomputes the count and cost on every edit: 250 characters with tts = 100 give 2
            // coins, and with second = 10 txtTime becomes 2 * 10 = 20. Time derives from the
            // truncated coin count, not directly from the character count.
            override fun afterTextChanged(editable: Editable?) {
                mViewModel.txtNum.set(if (w.f.text.toString().length > 0) w.f.text.toString().length else 0)
                val coinConfigBean = mViewModel.coinConfigResult.get()
                // Before the coin config has loaded, edits update only txtNum.
                if (coinConfigBean != null) {
                    //配置 字数tts 1坤币
                    val coinNum = (mViewModel.txtNum.notN/coinConfigBean.tts)
                    mViewModel.needCoinNum.set(coinNum)

                    val byTime = (mViewModel.needCoinNum.notN*coinConfigBean.second).toInt()
                    mViewModel.txtTime.set(byTime)
                }
            }
        })
        // The "tts" extra is prefilled only for VIP users. Because the watcher is already
        // attached, this setText also triggers afterTextChanged.
        w.f.setText(if (isVip()) intent.getStringExtra("tts") ?: "" else "")

        mViewModel.txtNum.set(if (w.f.text.toString().length > 0) w.f.text.toString().length else 0)
        // Initial cost uses the MMKV values "tts" and "mSecond" as fallbacks while
        // coinConfigResult is still null, so the figures have values before the network config
        // arrives.
        mViewModel.needCoinNum.set((mViewModel.txtNum.notN/(mViewModel.coinConfigResult.get()?.tts ?: MMKVUtils.decodeInt("tts"))).toInt())
        mViewModel.txtTime.set((mViewModel.needCoinNum.notN * (mViewModel.coinConfigResult.get()?.second?:MMKVUtils.decodeDouble("mSecond"))).toInt())
        w.D.setOnClickListener {
            if (!isLogin()) {
                startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
            } else {
                var clazz: Class<*> = FeedbackActivity::class.java
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                intentValues(startIntent, arrayOf<Pair<String, Any?>>())
                startActivity(startIntent)
            }
        }

        // g is set up with path, looping and started; toChooseDubber and onPause pause its
        // currentPlayer, and onDestroy releases it.
        w.g.setUp(path, true, null)
        w.g.setLooping(true)
        w.g.startPlayLogic()
    }


    /**
     * Passed to the layout as the BindingIds.click parameter in getDataBindingConfig.
     */
    inner class ClickProxy {
        fun changeType(type: Int) {
            mViewModel.audioType.set(type)
            // hasAudioFile: 0 for type 0; for other types 1 when no audio bean is set and 2 when
            // one is.
            mViewModel.hasAudioFile.set(if (type == 0) 0 else if (mViewModel.audioLocalBean.get() == null) 1 else 2)
        }

        fun toBuy() {
            if (!isLogin()) {
                startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
            } else {
                var clazz: Class<*> = CoinBuyActivity::class.java
                if (CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                intentValues(startIntent, arrayOf<Pair<String, Any?>>())
                startActivity(startIntent)
            }
        }

        /**
         * Pauses g first. If categories are not loaded yet, a fetch starts and the user must tap
         * again; otherwise the dialog's selection is stored in dubberBean.
         */
        fun toChooseDubber() {
            mBinding.g.currentPlayer.onVideoPause()
          if (mViewModel.dubberCategory.get() == null){
              showToast(this@ChanAudioSelectActivity, "")
              mViewModel.getDubberCategory()
          }else{
              ChanDubberDialog(this@ChanAudioSelectActivity,mViewModel.dubberCategory.notN,{
                  mViewModel.dubberBean.set(it)
              }).show(supportFragmentManager)
          }
        }

        fun toConfigReset() {
            mBinding.o.setProgress(50)
            mBinding.p.setProgress(50)
        }

        /**
         * The checks run in order: VIP status, then coin balance against needCoinNum, then the
         * chosen input. Each failed check shows its dialog and returns before anything is
         * submitted.
         */
        fun toNext() {
            if (!isVip()) {
                this@ChanAudioSelectActivity.showVipGuideDialog {
                    if (!isLogin()) {
                        startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
                    } else {
                        var clazz: Class<*> = VipVideoActivity::class.java
                        if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            clazz = CoinVipVideoActivity::class.java
                        } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            clazz = CoinVipAnimeActivity::class.java
                        }
                        val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                        intentValues(startIntent, arrayOf<Pair<String, Any?>>())
                        startActivity(startIntent)
                    }
                }
                return
            }
            // Compares the balance from coinResult (refreshed in onResume) with the cost computed
            // from text or audio duration.
            if (mViewModel.coinResult.notN.credit < mViewModel.needCoinNum.notN) {
                showCoinTipsDialog {
                    if (!isLogin()) {
                        startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
                    } else {
                        var clazz: Class<*> = CoinBuyActivity::class.java
                        if (CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            clazz = CoinVipVideoActivity::class.java
                        } else if (CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            clazz = CoinVipAnimeActivity::class.java
                        }
                        val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                        // "fromType" = 1 is passed to the purchase screen only from this
                        // insufficient-coin path; toBuy passes no extras.
                        intentValues(startIntent, arrayOf<Pair<String, Any?>>("fromType" to 1))
                        startActivity(startIntent)
                    }
                }

                return
            }
           // Type 0 is the text flow: the text is checked first and the submission continues in
           // the txtDirtResult observer. The failure callback hides loading and shows the returned
           // message.
           if (mViewModel.audioType.notN == 0) {
               if (mBinding.f.text.toString().length == 0) {
                   showToast(this@ChanAudioSelectActivity, "请输入要合成的文案")
                   return
               }
                showLoading("")
                mViewModel.submitTxtDirt(mBinding.f.text.toString()) {
                    hideLoading()
                    showToast(mActivity, it)
                }
            } else {
                // Audio flow: the upload result arrives through uploadImgUrl, and only the error
                // callback is handled here.
                var filePath = mViewModel.audioLocalBean.notN?.path ?: ""
                showLoading("正在上传音频文件，请勿退出")
                // Object key is "chatgpt/user/<formatted time>/<userId>/<millis>.<ext>", where the
                // extension is taken after the file path's last "."; "/x/voice.m4a" yields "m4a".
                mViewModel.upLoadOss(
                    "chatgpt/user/" + TimeUtils2.formatTime("", System.currentTimeMillis()) + "/" + MMKVUtils.decodeString(
                        "userId"
                    ) +
                            "/" + System.currentTimeMillis() + "." + filePath.substringAfterLast("."), filePath, {
                        hideLoading()
                        loge("osserro=$it", TAG)
                    }
                )
            }

        }

        fun toPlay() {
            // Sets j to GONE.
            mBinding.j.setVisibility(View.GONE)
        }

        /**
         * Toggles playback of the selected audio on the shared player; the listener setup inside
         * the null check runs only once.
         */
        fun toPlayAudio() {
            if (mediaPlayer == null) {
                mediaPlayer = MyAudioManager.instance
                // On completion, progress resets to 0, the position rewinds and isPause clears, so
                // the next tap reloads the file from the start.
                mediaPlayer?.setOnCompletionListener {
                    isPause = false
                    mBinding.h.setSelected(false)
                    mHandler?.removeCallbacks(seekRun)
                    mBinding.n.setProgress(0)
                    mediaPlayer!!.seekTo(0)
                    mBinding.r.text = "00:00"
                }
                // The seek bar works in seconds, matching the duration stored in the bean; the
                // fallback maximum of 100 is used when no bean is set.
                mBinding.n.setMax(((mViewModel.audioLocalBean.notN?.duration ?: 100).toInt()))
                mBinding.n.setProgress(0)
                mBinding.n.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar?, i: Int, b: Boolean) {
                        loge(i.toString() + "" + b)

                        // Only user drags seek the player; seconds are converted to milliseconds,
                        // so position 42 seeks to 42,000 ms.
                        if (b) {
                            mediaPlayer?.seekTo(i * 1000)
                            mBinding.r.text = TimeUtils2.formatDuration(i)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
                })
            }

            // h's selected state is set to the opposite of the current playing state, before the
            // toggle below changes it.
            mBinding.h.setSelected(
                !(mediaPlayer?.isPlaying ?: false)
            )
            if (mediaPlayer?.isPlaying ?: false) {
                mHandler?.removeCallbacks(seekRun)
                isPause = true
                mediaPlayer?.pause()
            } else {
                // A resume continues from the paused position; otherwise the player is reset,
                // given the bean's path, prepared asynchronously and started once prepared.
                if (isPause) {
                    mediaPlayer?.start()
                    mHandler?.postDelayed(seekRun, 0)
                } else {
                    try {
                        mediaPlayer?.apply {
                            if (isPlaying()) {
                                stop()
                            }
                            reset()
                            // Throws if the bean is null; the exception is caught below, which
                            // stops playback from starting.
                            setDataSource(mViewModel.audioLocalBean.notN!!.path)
                            prepareAsync()
                            setOnPreparedListener {
                                mHandler?.postDelayed(seekRun, 0)
                                start()
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
            }
        }

        fun toRecord() {
            if (!isLogin()) {
                startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
            } else {
                var clazz: Class<*> = WorksActivity::class.java
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                // Opens the target with "index" = 0, the same extra the post-submit navigation
                // passes.
                intentValues(startIntent, arrayOf<Pair<String, Any?>>("index" to 0))
                startActivity(startIntent)
            }
        }

        fun toRecording() {
            if (!isLogin()) {
                startActivity(Intent(this@ChanAudioSelectActivity, LoginActivity::class.java))
            } else {
                var clazz: Class<*> = AudioRecordingActivity::class.java
                if (AudioRecordingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (AudioRecordingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val startIntent = Intent(this@ChanAudioSelectActivity, clazz)
                intentValues(startIntent, arrayOf<Pair<String, Any?>>())
                // Request code 17 pairs with the check in onActivityResult, which also requires
                // result code 77.
                startActivityForResult(startIntent, 17)
            }
        }

        fun back() {
            finish()
        }

        fun toClear() {
            mBinding.f.text.clear()
        }

        fun toDelete() {
            // After confirmation, the bean is cleared and hasAudioFile returns to 1. Resetting
            // isPause makes the next play tap reload rather than resume.
            this@ChanAudioSelectActivity.showCommonDialog(SpannableString("")) {
                isPause = false
                mViewModel.hasAudioFile.set(1)
                mViewModel.audioLocalBean.set(null)
            }
        }

        fun toUpload() {
            checkXXPermission("我们需要读取音频权限以便您能够选择要上传的音频", arrayOf(
                    Manifest.permission.READ_MEDIA_AUDIO
                )
            ) {
                launcher.launch("audio/*")
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_chan_audio_select, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    /**
     * 录制后回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a recording returned with code 77 to request 17 is accepted; other results are
        // ignored.
        if (requestCode == 17 && resultCode == 77) {
            data?.apply {
                mViewModel.hasAudioFile.set(2)

                val recordPath = getStringExtra("recordPath") ?: ""
                // The title comes from the file name, the duration from "recordTime" (0 if absent)
                // and the text from "recordContent".
                mViewModel.audioLocalBean.set(AudioLocalBean(
                    recordPath.substringAfterLast("/"),
                    getLongExtra("recordTime", 0),
                    recordPath, "", getStringExtra("recordContent") ?: ""))
                val coinConfigBean = mViewModel.coinConfigResult.get()
                if (coinConfigBean != null) {
                    // Cost is calculated as in the picker path, duration divided by second and
                    // truncated, but without the 30 to 300 second check.
                    mViewModel.needCoinNum.set(((mViewModel.audioLocalBean.notN?.duration ?: 0L) / coinConfigBean.second).toInt())
                }
            }
        }
    }

    /**
     * 已经播放的录音逻辑。
     */
    private val seekRun: Runnable = object : Runnable {
        // Shows the position in whole seconds, e.g. 65,400 ms becomes 65. The runnable reposts
        // itself every 1000 ms only while the player is playing, so a pause or completion ends the
        // loop.
        override fun run() {
            //获取进度
            loge("mProgress=" + (mediaPlayer?.currentPosition ?: 0))
            mBinding.r.text = TimeUtils2.formatDuration((mediaPlayer?.currentPosition ?: 0) / 1000)
            mBinding.n.setProgress(((mediaPlayer?.currentPosition ?: 0) / 1000))
            if (mediaPlayer?.isPlaying == true) {
                mHandler?.postDelayed(this, 1000)
            }
        }
    }

    override fun onDestroy() {
        // Removes every pending callback, covering both seekRun and the delayed post-submit
        // navigation.
        mHandler?.removeCallbacksAndMessages(null)
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        try {
            // Release failures are caught and logged, so super.onDestroy still runs.
            mBinding.g.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back is consumed here and closes the activity through the same path as the back button.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {//按下的如果是BACK
            ClickProxy().back()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Pauses both g's player and the audio player and unselects h, so nothing keeps playing in
        // the background.
        mBinding.g.currentPlayer.onVideoPause()
        mBinding.h.setSelected(false)
        mediaPlayer?.pause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The balance and coin config are refreshed on every resume, so toNext's cost check uses
        // current values. Dubber categories are fetched only while still missing.
        mViewModel.getChanUserCoin()
        mViewModel.getChanCoinConfig()
        if (mViewModel.dubberCategory.get() == null){
            mViewModel.getDubberCategory()
        }
    }

}
