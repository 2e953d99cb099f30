/*
 * Hosts a screen where the user previews their own recorded video (local `path`, remote
 * `ossPath`), picks an existing authorization video and submits a face-verification task.
 * `initView` reads the two paths and loops the local video in `videoView`.
 * `ClickProxy.toMoreAuthVideo` stores the dialog's choice in `selVideoBean`, and
 * `changeSelVideoStatus` then plays it in `authVideoPlayer`. `toNext` sends `ossPath` with the
 * chosen video's `taskNo` and `verifyContent` to `submitFaceTask`. The observers in `initData`
 * move on to `ChanAudioSelectActivity` when a result of 1 arrives, which needs `selVideoBean` to
 * still be set at that moment.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityChanAuthVideoBinding
import com.melrodor.ai.dialog.AuthVideosDialog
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
import com.melrodor.ai.utils.showInputNameDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.model.ChanAuthVideosBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import java.util.HashMap

class ChanAuthVideoActivity : BaseActivity<ChanAuthViewModel, ActivityChanAuthVideoBinding>() {

    private var isPlay = false
    /**
     * Authorization video chosen in `AuthVideosDialog`. Null means nothing is selected, which
     * blocks `toNext`, allows `toShootVideo` and skips resuming `authVideoPlayer` in `onResume`.
     */
    private var selVideoBean: ChanAuthVideosBean? = null
    var path = ""
    var ossPath = ""

    /**
     * Last name entered in the input dialog, passed back in as its starting text on the next open.
     */
    var userName = ""
    private var isPause = true

    /**
     * 改变选中视频的状态
     */
    fun changeSelVideoStatus(isShow: Boolean) {
        // Showing requires a non-null `selVideoBean`, or the `!!` throws. Hiding also pauses
        // playback and clears the selection. The empty layout uses INVISIBLE rather than GONE, so
        // it keeps its space.
        mBinding.apply {
            selVideoLayout.visibility = if (isShow) View.VISIBLE else View.GONE
            emptyVideoLayout.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
            selVideoActions.visibility = if (isShow) View.VISIBLE else View.GONE
            if (isShow) {
                authVideoPlayer.setUp(selVideoBean!!.videoUrl, true, null)
                authVideoPlayer.isLooping = true
                authVideoPlayer.startPlayLogic()
            } else {
                authVideoPlayer.onVideoPause()
                selVideoBean = null
            }
        }
    }

    /**
     * 未登录时跳转登录页，否则按会员类型跳转目标页面
     */
    private inline fun <reified T> openActivity(vararg pairs: Pair<String, Any?>) {
        // When the user is not logged in, only `LoginActivity` opens and `pairs` are dropped.
        // Classes are swapped by comparing simple-name strings, so coin-VIP users get the coin
        // variant of the VIP video or anime pages.
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            var clazz: Class<*> = T::class.java
            if (T::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                clazz = CoinVipVideoActivity::class.java
            } else if (T::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                clazz = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(this, clazz)
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.loadState.observe(this, Observer {
            hideLoading()
            // For VIP-related errors, the text after the first comma is shown. For example,
            // "code,余额不足" shows "余额不足". Non-VIP users also get a guide dialog that leads to
            // `VipVideoActivity`.
            if (needShowVipDialog(it.errMessage.orEmpty())) {
                if (isVip()) {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                } else {
                    showToastLong(mActivity, it.errMessage.substringAfter(","))
                    mActivity.showVipGuideDialog {
                        openActivity<VipVideoActivity>()
                    }
                }
            } else if ("AI图片生成失败" == it.errMessage) {
                finish()
            } else showToast(this, it.errMessage)
        })
        // `taskResult` and `taskDetailsResult` are handled the same way. A result of -1 shows the
        // message. Any result other than -1 or 1 leaves the loading indicator showing.
        mViewModel.taskResult.observe(this) { bean ->
            when (bean.result) {
                -1 -> {
                    hideLoading()
                    showToastLong(this, bean.msg)
                }
                1 -> {
                    hideLoading()
                    // Forwards both paths and the selected video URL. `finish` then removes this
                    // screen from the back stack.
                    openActivity<ChanAudioSelectActivity>(
                        "path" to path,
                        "ossPath" to ossPath,
                        "authOssPath" to selVideoBean!!.videoUrl
                    )
                    finish()
                }
            }
        }
        mViewModel.taskDetailsResult.observe(this) { bean ->
            when (bean.result) {
                -1 -> {
                    hideLoading()
                    showToastLong(this, bean.msg)
                }
                1 -> {
                    hideLoading()
                    openActivity<ChanAudioSelectActivity>(
                        "path" to path,
                        "ossPath" to ossPath,
                        "authOssPath" to selVideoBean!!.videoUrl
                    )
                    finish()
                }
            }
        }
    }

    override fun initView() {
        // Missing extras become empty strings, so `setVideoPath` and the task map still get a
        // value.
        path = intent.getStringExtra("path") ?: ""
        ossPath = intent.getStringExtra("ossPath") ?: ""
        sendTalkingDataEvent("数字人_已有视频页面_展示")
        mBinding.run {
            //反馈
            btnFeedback.setOnClickListener {
                openActivity<FeedbackActivity>()
            }
            //播放视频
            videoView.apply {
                // The local video loops once prepared. Tapping it toggles between pause and play.
                setOnPreparedListener {
                    it.isLooping = true
                    it.start()
                }
                setOnClickListener {
                    if (videoView.isPlaying) videoView.pause() else videoView.start()
                }
                setVideoPath(path)
                start()
            }
        }
    }

    //单击功能
    inner class ClickProxy {
        //删除授权视频
        fun toDelete() {
            selVideoBean = null
            changeSelVideoStatus(false)
        }

        //切换更多授权视频
        fun toMoreAuthVideo() {
            // Pauses the local preview so it does not play alongside the authorization video about
            // to start.
            mBinding.videoView.pause()
            AuthVideosDialog(this@ChanAuthVideoActivity) { bean ->
                selVideoBean = bean
                changeSelVideoStatus(true)
            }.show(supportFragmentManager)
        }

        //下一步
        fun toNext() {
            // Refuses to submit until an authorization video is selected.
            if (selVideoBean == null) {
                showToast(this@ChanAuthVideoActivity, "请选择授权视频")
                return
            }
            sendTalkingDataEvent("数字人_已有视频页面_下一步")
            showLoading("正在进行视频校验，请耐心等待", false)
            val map = HashMap<String, Any>()
            map["videoUrl1"] = ossPath
            // A null `verifyContent` is sent as an empty string.
            map["verifyContent"] = if (selVideoBean!!.verifyContent != null) selVideoBean!!.verifyContent!! else ""
            map["taskNo"] = selVideoBean!!.taskNo
            mViewModel.submitFaceTask(map)
        }

        //拍摄视频
        fun toShootVideo() {
            // Shooting a new video is ignored while an authorization video is selected.
            if (selVideoBean != null) return
            showInputNameDialog(userName) { name ->
                userName = name
                // The entered name and both paths go into the `AuthVideoBean` with `type` 1. The
                // remaining fields are left as empty strings.
                openActivity<ShootVideoActivity>(
                    "type" to 1,
                    "authBean" to AuthVideoBean(userName, "", path, ossPath, "", "")
                )
            }
        }

        // 返回
        fun back() {
            // Asks for confirmation before leaving. Only a confirmed choice (`it` true) logs the
            // event and finishes.
            showCommonDialog(SpannableString("退出当前页面，将删除当前视频，操作不可撤销"),
                "确定", "取消"
            ) {
                if (it) {
                    sendTalkingDataEvent("数字人_已有视频页面_退出")
                    finish()
                }
            }
        }

        // 重新选择
        fun toReset() {
            // Same confirmation and exit as `back`; only the analytics event name differs.
            showCommonDialog(SpannableString("退出当前页面，将删除当前视频，操作不可撤销"),
                "确定", "取消"
            ) {
                if (it) {
                    sendTalkingDataEvent("数字人_已有视频页面_重新选择")
                    finish()
                }
            }
        }

    }

    /**
     * activity Override 生命周期
     */
    override fun onDestroy() {
        // Any exception from releasing the player is printed, so `super.onDestroy` still runs.
        mBinding.videoView.stopPlayback()
        try {
            mBinding.authVideoPlayer.currentPlayer.release()
        }catch (e:Exception){
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Resumes only the authorization player, and only when a selection exists. `videoView`
        // stays paused after `onPause`.
        if (selVideoBean != null) mBinding.authVideoPlayer.onVideoResume()
    }

    override fun onPause() {
        mBinding.videoView.pause()
        mBinding.authVideoPlayer.onVideoPause()
        super.onPause()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is routed to the confirmation dialog, and returning true keeps the system
        // from finishing the activity directly.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            ClickProxy().back()
            true
        } else super.onKeyDown(keyCode, event)
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds a `ClickProxy` as the layout's `click` variable, which routes the buttons to its
        // methods.
        return DataBindingConfig(R.layout.activity_chan_auth_video)
            .addBindingParam(BindingIds.click, ClickProxy())
    }
}
