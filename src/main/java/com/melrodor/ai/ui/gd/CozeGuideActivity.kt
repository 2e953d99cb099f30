/*
 * Shows a looping guide video, with a title from the launching Intent's extras and a pulsing
 * button that leads to the VIP page, or to login when the user isn't logged in. Playback follows
 * the lifecycle: it pauses in onPause, starts again in onResume and is released in onDestroy.
 * Showing the page, tapping the button and leaving it through the cover image or the back key each
 * send an analytics event.
 */
package com.melrodor.ai.ui.gd

import android.content.Intent
import android.view.KeyEvent
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCozeGuideBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.starBreathingAnim
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class CozeGuideActivity : BaseActivity<BaseViewModel, ActivityCozeGuideBinding>() {
    var cozeLink = ""

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_coze_guide)

    override fun initView() {
        cozeLink = intent.getStringExtra("cozeLink") ?: ""
        mBinding.titleText.text = intent.getStringExtra("title") ?: ""
        mBinding.videoPlayer.setUp(
            intent.getStringExtra("video"),
            true, null
        );
        mBinding.videoPlayer.setLooping(true)
        mBinding.tvToVip.setOnClickListener {
            sendTalkingDataEvent("coze_会员引导页面_前往会员页")
            val pairs: Array<Pair<String, Any>> = arrayOf()
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var clazz: Class<*> = VipVideoActivity::class.java
                // Coin members are sent to the coin variant of the VIP page
                if (clazz.simpleName == "VipVideoActivity" && isCoinVip()) {
                    clazz = CoinVipVideoActivity::class.java
                } else if (clazz.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    clazz = CoinVipAnimeActivity::class.java
                }
                val vipIntent = Intent(this, clazz)
                vipIntent.intentValues(*pairs)
                startActivity(vipIntent)
            }
        }

        mBinding.coverImage.setOnClickListener {
            sendTalkingDataEvent("coze_会员引导页面_退出")
            finish()
        }
        mBinding.starBreathingAnim(mBinding.tvToVip)
        sendTalkingDataEvent("coze_会员引导页面_展示")
    }

    override fun onDestroy() {
        try {
            // Any exception from releasing the player is printed and swallowed, so super.onDestroy
            // still runs.
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the ACTION_DOWN of the back key is handled here; returning true stops the default
        // back handling, so the exit event is sent once before finish, and all other keys go to
        // the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("coze_会员引导页面_退出")
            finish()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }


    override fun initData() {
    }

    override fun onPause() {
        // Pausing before super keeps the video from playing while the page is hidden; onResume
        // starts it again.
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume calls startPlayLogic with a seek-on-start position of 1 set just before it,
        // the counterpart of the pause in onPause.
        mBinding.videoPlayer.setSeekOnStart(1)
        mBinding.videoPlayer.startPlayLogic();
    }
}
