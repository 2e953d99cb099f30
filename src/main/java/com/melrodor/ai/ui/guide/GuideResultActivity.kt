/*
 * Plays a looping guide video chosen by the "moduleType" extra and offers two buttons that lead to
 * the VIP purchase page, or to login when the user is not logged in. The close button swaps the
 * content layout for a retain layout, and the download button swaps it back. The exit button and
 * the back key both finish the page. Playback is paused in onPause, restarted in onResume and
 * stopped in onDestroy. onResume also closes the page as soon as isVip() reports true, for example
 * after returning from a successful purchase.
 */
package com.melrodor.ai.ui.guide

import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityGuideResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.getRandomIndex
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.getRealAppPackageName

class GuideResultActivity : BaseActivity<GuideViewModel, ActivityGuideResultBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_guide_result)

    override fun initView() {

        with(mBinding){
            sendTalkingDataEvent("结果引导页面_展示")
            // Runs once the video source is ready. It sets looping so the clip repeats until the
            // page pauses or closes.
            videoView.setOnPreparedListener {
                it.setVolume(20f, 20f)//不静音
                it.isLooping = true
                it.start()

            }

            val path = "android.resource://" + getRealAppPackageName() + "/"
            // Any other moduleType, including a missing one, picks a default clip: the first when
            // getRandomIndex(2) returns 0, the second for any other result.
            videoView.setVideoURI(Uri.parse(path.plus(when(intent.getStringExtra("moduleType").orEmpty()){
                "music" -> R.raw.guide_result_music
                "jrl" -> R.raw.guide_result_jrl
                "dress" -> R.raw.guide_result_dress
                else -> {if (getRandomIndex(2) == 0) R.raw.guide_result_default_first else R.raw.guide_result_default_second}
            })))
            // VideoView records this start request and plays once the source is prepared; the
            // prepared listener also starts it.
            videoView.start()
            layoutContent.visibility = View.VISIBLE
            // Both VIP buttons send the same event name and eventTag, so analytics and the VIP
            // page see them as the same action.
            btnOpenVip.setOnClickListener {
                sendTalkingDataEvent("结果引导页面_点击开通会员")
                val values = arrayOf("eventTag" to "结果引导_会员页")
                if (!isLogin()) {
                    // The login path does not carry the eventTag values.
                    startActivity(Intent(this@GuideResultActivity, LoginActivity::class.java))
                } else {
                    // Coin members are sent to the coin variants of the VIP pages
                    var target: Class<*> = VipVideoActivity::class.java
                    if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val targetIntent = Intent(this@GuideResultActivity, target)
                    intentValues(targetIntent, values)
                    startActivity(targetIntent)
                }

            }

            // Shown inside the retain layout, and behaves the same as btnOpenVip.
            btnRetainOpenVip.setOnClickListener {
                sendTalkingDataEvent("结果引导页面_点击开通会员")
                val values = arrayOf("eventTag" to "结果引导_会员页")
                if (!isLogin()) {
                    startActivity(Intent(this@GuideResultActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = VipVideoActivity::class.java
                    if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val targetIntent = Intent(this@GuideResultActivity, target)
                    intentValues(targetIntent, values)
                    startActivity(targetIntent)
                }

            }

            // Does not close the page; it only shows the retain layout, and the video keeps
            // playing.
            btnClose.setOnClickListener {
                sendTalkingDataEvent("结果引导页面_挽留展示")
                layoutContent.visibility = View.GONE
                layoutRetain.visibility = View.VISIBLE
            }

            btnExit.setOnClickListener {
                sendTalkingDataEvent("结果引导页面_退出")
                finish()
            }

            // Switches back from the retain layout to the main content.
            btnDownload.setOnClickListener {
                sendTalkingDataEvent("结果引导页面_点击下载")
                layoutContent.visibility = View.VISIBLE
                layoutRetain.visibility = View.GONE
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Stops and releases playback before the base class tears down the activity.
        mBinding.videoView.stopPlayback()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consumes the back key: the page finishes itself and returns true, so the default
        // handling in super is skipped.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("结果引导页面_退出")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the start call in onResume, so the video does not play while the page is
        // hidden.
        mBinding.videoView.pause()
    }

    override fun onResume() {
        super.onResume()
        // Continues playback that was paused in onPause.
        mBinding.videoView.start()
        // Checked on every resume, including the first one, so a user who is already VIP never
        // stays on this page.
        if (isVip()) finish()
    }

}
