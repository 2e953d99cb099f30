/*
 * Plays one of four bundled guide videos, chosen by the index argument, on a looping ExoPlayer.
 * The player is built and prepared paused in initView, starts in onResume, pauses in onPause and
 * is released in onDestroy. A listener logs state changes, errors and the first rendered frame.
 */
package com.melrodor.ai.ui.guide

import android.content.ContentResolver
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentGuideVideoBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class GuideVideoFragment : BaseFragment<BaseViewModel, FragmentGuideVideoBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(index: Int): GuideVideoFragment {
            // The index is stored in the arguments Bundle, which initVideo reads when it picks the
            // video.
            return GuideVideoFragment().apply {
                arguments = Bundle().apply {
                    putInt(
                        "index",
                        index
                    )
                }
            }
        }
    }

    /**
     * Null until initVideo builds it and again after onDestroy releases it, so every use goes
     * through a null-safe call.
     */
    private var exoPlayer: ExoPlayer?= null


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_guide_video)
    }

    override fun initData() {

    }

    override fun initView() {
        initVideo()
    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return false to true
    }


    private fun initVideo() {
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        mBinding.playerView.player = exoPlayer

        // getInt gives 0 for a missing key, and the elvis gives 0 when there are no arguments at
        // all, so both cases play the first video.
        val index = arguments?.getInt("index") ?: 0

        // Index 3 and any other value outside 0–2, including negatives, select the fourth video.
        val videoFile = when (index) {
            0 -> R.raw.guide_video_first
            1 -> R.raw.guide_video_second
            2 -> R.raw.guide_video_third
            else -> R.raw.guide_video_fourth
        }

        // The URI uses the android.resource scheme with the raw resource id as its path, so the
        // player reads the video packaged in the app.
        val uri =
            Uri.Builder().scheme(ContentResolver.SCHEME_ANDROID_RESOURCE).path(videoFile.toString())
                .build()
        val mediaItem = MediaItem.fromUri(uri)

        // 监听器：把状态和错误打印出来看
        exoPlayer?.addListener(object : Player.Listener {
            // 监听 1：播放器状态
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                android.util.Log.d("VideoDebug", "👉 当前播放器状态: $playbackState")
            }

            // 监听 2：报错监听
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                android.util.Log.e("VideoDebug", "🚨 播放器报错啦: ${error.message}")
            }

            // 监听 3：有画面了吗？
            override fun onRenderedFirstFrame() {
                super.onRenderedFirstFrame()
                android.util.Log.d("VideoDebug", "🎬 第一帧已经成功画出来了！")
            }
        })

        exoPlayer?.apply {
            setMediaItem(mediaItem)
            repeatMode = Player.REPEAT_MODE_ALL
            // Preparing with playWhenReady false loads the video without starting it, so playback
            // begins only when onResume calls play.
            playWhenReady = false
            prepare()
        }
    }

    /**
     * Setting the field to null after release makes any later pause or play call on it do nothing.
     */
    override fun onDestroy() {
        exoPlayer?.release()
        exoPlayer = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        // After a playback error the player returns to STATE_IDLE, so preparing again here lets
        // the video retry when the screen resumes.
        if (exoPlayer?.playbackState == Player.STATE_IDLE) exoPlayer?.prepare()
        exoPlayer?.play()
    }
}
