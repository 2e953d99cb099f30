/*
 * Lets the user supply a 30-second to 5-minute video for a "make the same" flow, either by
 * recording one or by picking one from storage, while a guide video loops in the background.
 * Picking goes through the permission check, then the GetContent launcher, then getPathInfo, whose
 * duration and size results are checked before the path is handed to ChanVideoLookActivity. The
 * create button shows a consent dialog first; coin VIP users then get the record-or-upload dialog
 * directly, and other users go through the view model's status call. Every navigation sends
 * logged-out users to LoginActivity instead of the target screen.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.text.SpannableString
import androidx.activity.result.contract.ActivityResultContracts
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityChanVideoSelectBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTdTwo
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showChanVideoChooseDialog
import com.melrodor.ai.utils.showCommonDialog
import com.melrodor.ai.utils.showTipsDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.LocalMusicBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import binding.BindingIds
import java.io.File
import util.UriPathResolver

class ChanVideoSelectActivity : BaseActivity<ChanVideoSelectViewModel, ActivityChanVideoSelectBinding>() {
    private var uriType = ""
    /**
     * Created with placeholder values and not reassigned anywhere in this class.
     */
    private var videoBean = LocalMusicBean("", "", 0L, false, false)

    /**
     * Registered as a field initializer so the launcher exists before the activity is started,
     * which the Activity Result API requires; a null Uri from a cancelled pick is ignored.
     */
    private val launcher =
            registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
                uri?.let { it ->
                    val path = UriPathResolver.getPath(this, it)
                    loge("path:$path")
                    getPathInfo(path) { dura, title, type, size ->
                        loge("getPathInfo time=$dura title=$title size=$size")
                        // Size is whole megabytes from getPathInfo; a file of 2,200,000,000 bytes
                        // gives 2098 MB and is rejected.
                        if (size > 2000) {
                            showToast(this, "视频大小大于2G，请自行压缩后重试")
                            return@getPathInfo
                        }
                        // Duration arrives in milliseconds, so 45000 becomes 45 seconds and
                        // passes; the accepted range is 30 to 300 seconds inclusive. A failed
                        // metadata read reports 0 and is rejected here with the too-short message.
                        val d = dura / 1000
                        if (d < 30) {
                            showToast(this, "视频时长不得小于30秒，请重新选择")
                            return@getPathInfo
                        }
                        if (d > 300) {
                            showToast(this, "视频时长不得大于5分钟，请自行裁剪后重试")
                            return@getPathInfo
                        }

                        // Not logged in: go to login instead of the preview page
                        var clz: Class<*> = ChanVideoLookActivity::class.java
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            if (ChanVideoLookActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                clz = CoinVipVideoActivity::class.java
                            } else if (ChanVideoLookActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                clz = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this, clz)
                            intentValues(intent, arrayOf("path" to path, "type" to 1))
                            startActivity(intent)
                        }
                        // Runs on both branches, so this screen closes whether the user went to
                        // login or to the preview.
                        finish()
                    }
                }
            }

    /**
     * Reads duration, title and MIME subtype with MediaMetadataRetriever and reports them with the
     * file size through the callback; any exception, including NumberFormatException when the
     * duration tag is absent and time stays empty, reports zeros instead.
     */
    fun getPathInfo(path: String, resultInfo: (Long, String, String, Long) -> Unit) {
        val retriever = MediaMetadataRetriever()
        try {
            // setDataSource throws for a missing or unreadable file, which sends control to the
            // catch block.
            retriever.setDataSource(File(path).absolutePath)
            if (!File(path).exists()){
                showToast(this, "文件不存在")
                resultInfo(0, "", "", 0)
            }
            val time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""
            val title = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""
            val type = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""
            loge("getPathInfo time=$time  title=$title  type=$type  dura=${File(path).length()}" )
            val time1 = time.toLong()
            // Keeps only the MIME subtype, so "video/mp4" becomes "mp4".
            val type1 = type.substringAfterLast("/")
            // Integer division truncates, so a 1.9 MB file reports 1.
            val size = File(path).length() / 1024 / 1024
            resultInfo(time1, title, type1, size)
        } catch (e: Exception) {
            e.printStackTrace()
            resultInfo(0, "", "", 0)
        } finally {
            // Runs on success and on failure, so the retriever's native resources are always
            // freed.
            retriever.release()
        }
    }
    private var times: Long = 0

    //region initData()
    override fun initData() {
        // A load failure hides the loading indicator and shows the error message from the view
        // model.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage)
        }
        mViewModel.statusResult.observe(this) {
            // A false result opens the record-or-upload dialog; otherwise the view model's message
            // is shown and closing that dialog finishes the activity.
            if (!it.result) {
                sendTalkingDataEvent("数字人生成同款页面_视频方式选择_弹框")
                showChanVideoChooseDialog {
                    // true means record a new video; false means upload an existing one.
                    if (it) {
                        sendTalkingDataEvent("数字人生成同款页面_前往录制视频")
                        var clz: Class<*> = ShootVideoActivity::class.java
                        if (!isLogin()) {
                            startActivity(Intent(this, LoginActivity::class.java))
                        } else {
                            if (ShootVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                clz = CoinVipVideoActivity::class.java
                            } else if (ShootVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                clz = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(this, clz)
                            intentValues(intent, arrayOf())
                            startActivity(intent)
                        }
                        // Runs after either the login or the recording screen is started, so this
                        // page leaves the back stack.
                        finish()
                    } else {
                        sendTalkingDataEvent("数字人生成同款页面_上传视频")
                        // The picker opens only once the read-video permission flow calls back;
                        // uriType is set just before launching.
                        checkXXPermission("我们需要申请视频读取权限以便选择您要上传的视频",
                            arrayOf("android.permission.READ_MEDIA_VIDEO")) {
                            uriType = "video"
                            launcher.launch("video/*")
                        }
                    }
                }
            } else {
                showTipsDialog(SpannableString(it.msg), "好的") {
                    finish()
                }
            }
        }
        // Called after both observers are registered, so the screen can react to what the view
        // model posts.
        mViewModel.getCoinTypeVipStatus()
    }
    //endregion
    //region initView()
    override fun initView() {
        sendTalkingDataEvent("数字人生成同款页面_展示")
        // Starts the guide video on a loop as soon as the view is built.
        mBinding.videoPlayer.setUp("https://cdn.example/videos/chan_guide.mp4", true, null)
        mBinding.videoPlayer.setLooping(true)
        mBinding.videoPlayer.startPlayLogic()
        // Only VIP users with no bound phone are prompted, and choosing "bind" opens LoginActivity
        // whether or not the user is logged in.
        if (isVip() && !isBindPhone()){
            showCommonDialog(SpannableString("为防止会员信息丢失，请绑定手机号"), "绑定", "下次绑定") {
                if (it) {
                    var clz: Class<*> = LoginActivity::class.java
                    if (!isLogin()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            clz = CoinVipVideoActivity::class.java
                        } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            clz = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this, clz)
                        intentValues(intent, arrayOf())
                        startActivity(intent)
                    }
                }
            }
        }
        oldSendTdTwo("Mouth_shape_Display")
    }

    //endregion
    override fun onDestroy() {
        // The player is released before super.onDestroy so that playback stops while the view
        // still exists.
        mBinding.videoPlayer.currentPlayer.release()
        super.onDestroy()
    }
    override fun onPause() {
        mBinding.videoPlayer.currentPlayer.onVideoPause();
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // Each resume restarts playback through startPlayLogic with a seek-on-start value of 3,
        // instead of continuing from the paused position.
        mBinding.videoPlayer.setSeekOnStart(3L)
        mBinding.videoPlayer.startPlayLogic() // 恢复播放
    }


    //region getDataBindingConfig()
    override fun getDataBindingConfig(): DataBindingConfig {
        // Exposes ClickProxy to the layout under BindingIds.click so that views can call its
        // methods.
        return DataBindingConfig(R.layout.activity_chan_video_select)
            .addBindingParam(BindingIds.click, ClickProxy())
    }
    //endregion
    //region ClickProxy
    inner class ClickProxy {
        /**
         * Nothing happens unless the user agrees in the consent dialog.
         */
        fun toCreate() {
            sendTalkingDataEvent("数字人生成同款页面_点击立即创建")
            showCommonDialog(SpannableString("请确保照片或视频已获得本人授权同意"),
                "同意",
                "拒绝"
            ) {
                if (it) {
                    oldSendTdTwo("Mouth_shape_Create_click")
                    // Coin VIP users skip the status request and get the same record-or-upload
                    // choice that initData shows on a false statusResult.
                    if (isCoinVip()) {
                        showChanVideoChooseDialog {
                            if (it) {
                                var clz: Class<*> = ShootVideoActivity::class.java
                                if (!isLogin()) {
                                    startActivity(Intent(this@ChanVideoSelectActivity, LoginActivity::class.java))
                                } else {
                                    if (ShootVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                        clz = CoinVipVideoActivity::class.java
                                    } else if (ShootVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                        clz = CoinVipAnimeActivity::class.java
                                    }
                                    val intent = Intent(this@ChanVideoSelectActivity, clz)
                                    intentValues(intent, arrayOf())
                                    startActivity(intent)
                                }
                                finish()
                            } else {
                                checkXXPermission("我们需要申请视频读取权限以便选择您要上传的视频",
                                    arrayOf("android.permission.READ_MEDIA_VIDEO")
                                ) {
                                    uriType = "video"
                                    launcher.launch("video/*")
                                }
                            }
                        }
                    } else {
                        // For other users, the next step depends on the view model's getTaskStatus
                        // call rather than opening a dialog here.
                        mViewModel.getTaskStatus()
                    }
                }
            }
        }
        /**
         * Opens the works list with index 0 and leaves this activity open, so Back returns here.
         */
        fun toWorks() {
            var clz: Class<*> = WorksActivity::class.java
            if (!isLogin()) {
                startActivity(Intent(this@ChanVideoSelectActivity, LoginActivity::class.java))
            } else {
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clz = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clz = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@ChanVideoSelectActivity, clz)
                intentValues(intent, arrayOf("index" to 0))
                startActivity(intent)
            }
        }

        /**
         * Closes the screen; the player is released in onDestroy.
         */
        fun back() {
            finish()
        }
    }
    //endregion
}
