/*
 * Shows a muted, looping intro video from a raw resource and turns three tap targets into
 * navigation toward AiHotActivity. Each click first checks isLogin(): logged-out users are sent to
 * LoginActivity, and logged-in users get an intent built from cid/type pairs through intentValues.
 * The video starts in initView, restarts in onResume and pauses in onPause, so it plays only while
 * the fragment is in the foreground.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import android.net.Uri
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentAiDrawBinding
import com.melrodor.ai.ui.creation.AiHotActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.getRealAppPackageName

class AiDrawFragment : BaseFragment<BaseViewModel, FragmentAiDrawBinding>() {

    override fun useVmDb() = false to true

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ai_draw)
    }

    override fun initView() {
        // Runs once the media is prepared. Volume 0 on both channels mutes it, and isLooping makes
        // it restart at the end instead of stopping.
        mBinding.videoView.setOnPreparedListener { mp -> // 循环播放
            mp.setVolume(0f, 0f)
            mp.isLooping = true
            mp.start()
        }
        // The URI names the packaged raw resource by app package and resource id, so playback
        // needs no file or network access.
        mBinding.videoView.setVideoURI(
            Uri.parse(
                "android.resource://" + getRealAppPackageName() + "/" + R.raw.ai_draw_video
            )
        )
        // VideoView holds this start request until the media is prepared.
        mBinding.videoView.start()
        mBinding.cardView.setOnClickListener {
            sendTalkingDataEvent("AI绘画_灵感广场")
            // The card opens the target with type 1, while the other two tap targets send type 0;
            // cid is 5 in all three.
            val pairs = arrayOf<Pair<String, Any?>>("cid" to 5, "type" to 1)
            // Logged-out users go to LoginActivity, and the pairs are not passed along.
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val context = requireContext()
                var activityClass: Class<*> = AiHotActivity::class.java
                if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    activityClass = CoinVipVideoActivity::class.java
                } else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    activityClass = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, activityClass)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
        // Same flow as the card, but with type 0 and its own analytics event.
        mBinding.primaryTextView.setOnClickListener {
            sendTalkingDataEvent("AI绘画_立即创作")
            val pairs = arrayOf<Pair<String, Any?>>("cid" to 5, "type" to 0)
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val context = requireContext()
                var activityClass: Class<*> = AiHotActivity::class.java
                if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    activityClass = CoinVipVideoActivity::class.java
                } else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    activityClass = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, activityClass)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
        // Repeats the primary button's navigation with type 0 but sends no analytics event.
        mBinding.overlayView.setOnClickListener {
            val pairs = arrayOf<Pair<String, Any?>>("cid" to 5, "type" to 0)
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val context = requireContext()
                var activityClass: Class<*> = AiHotActivity::class.java
                if (AiHotActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    activityClass = CoinVipVideoActivity::class.java
                } else if (AiHotActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    activityClass = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(context, activityClass)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
    }

    override fun initData() {}

    override fun onResume() {
        super.onResume()
        mBinding.videoView.start()
    }

    /**
     * Pausing before super.onPause stops playback while the fragment is still resumed; onResume
     * later continues it from the paused position.
     */
    override fun onPause() {
        mBinding.videoView.pause()
        super.onPause()
    }


}
