/*
 * Drives one MediaPlayer for music: setMusicPlay loads and starts a file, and the other calls
 * pause, resume, loop or query it. An optional PlayerCallBack is told when playback completes or a
 * source is prepared. As a lifecycle observer, it stops the player when the owner stops and
 * releases it on destroy, after which the player cannot be used again.
 */
package com.norbevex.basal.utils

import android.media.MediaPlayer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.IOException

class MediaMusicPlayerManager() : DefaultLifecycleObserver {
    //音乐播放
    private var mediaPlayer = MediaPlayer()
    private var mediaPlayerEndListener: PlayerCallBack? = null

    /**
     * 暂停播放
     */
    fun pauseMusic() {
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    /**
     * 恢复播放
     */
    fun resumeMusic() {
        mediaPlayer.start()
    }
    fun isPlaying():Boolean{
       return mediaPlayer.isPlaying
    }
    /**
     * 重新启动
     */
    fun setMusicPlay(file: String?) {
        // Both branches end with reset, which returns the player to its idle state so a new data
        // source can be set.
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.reset()
        } else {
            mediaPlayer.reset()
        }
        try {
            // A null file becomes "". On IOException the error is printed and start below
            // is skipped.
            mediaPlayer.setDataSource(file ?: "")
            mediaPlayer.prepare()
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
    mediaPlayer.start()
    }

    init {
        mediaPlayer.setOnCompletionListener {
            mediaPlayerEndListener?.let { listener -> listener.playerEnd() }
        }
        mediaPlayer.setOnPreparedListener {
            mediaPlayerEndListener?.let { listener -> listener.playerPrepared() }

        }
    }
    /**
     * 设置循环播放
     */
    fun isLooping(){
        mediaPlayer.isLooping=true
    }
    /**
     * 获取音乐总长度
     */
    fun getCurrtion():Int{
        return mediaPlayer.duration
    }
    /**
     * 音乐播放当前位置
     */
    fun musicCurrtionPosition():Int{
        return mediaPlayer.currentPosition
    }
    /**
     * 停止播放
     */
    fun musicStop(){
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.reset()
        }
    }



    interface PlayerCallBack {
        /**
         * Has an empty default body, so implementers need only playerEnd.
         */
        fun playerPrepared() {}
        fun playerEnd()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        mediaPlayer.stop()
        mediaPlayer.release()
        super.onDestroy(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        //页面不可见时停止播放
        if (mediaPlayer.isPlaying) {
            mediaPlayer.stop()
            mediaPlayer.reset()
        }
        super.onStop(owner)
    }

    fun setPlayerEndListener(mediaPlayer: PlayerCallBack) {
        // Only one listener is held, and each call replaces the previous one.
        this.mediaPlayerEndListener = mediaPlayer
    }
}
