/*
 * Plays audio from a URL through one MediaPlayer held in the companion object and created on first
 * read of instance. Each start method stops current playback, resets the player and loads the new
 * source. It then either prepares on the calling thread or prepares asynchronously, with the
 * prepared listener starting playback. Errors are printed and swallowed, and a null or empty URL
 * only shows a toast.
 */
package com.melrodor.ai.utils

import android.media.MediaPlayer
import com.norbevex.basal.BaseApp
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge

class MyAudioManager {
    companion object {
        private val TAG = "MyAudioManager->"
        private var mMediaPlayer:MediaPlayer? = null

        /**
         * Creates the player lazily with a second null check inside the lock, and logs on every
         * read.
         */
        @JvmStatic
        val instance: MediaPlayer?
            get() {
                loge("init mediaplayer")
                if (mMediaPlayer == null) {
                    synchronized(Any::class.java) {
                        if (mMediaPlayer == null) {
                            mMediaPlayer = MediaPlayer()
                        }
                    }
                }
                return mMediaPlayer
            }

        /**
         * True resumes through start and false pauses. If the player is in a state that rejects
         * the call, the exception is caught and printed.
         */
        fun pauseAudio(flag:Boolean) {
            try {
                if (flag){
                    instance?.start()
                }else{
                    instance?.pause()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        fun startAsyncAudio(url:String?) {
            if (url.isNullOrEmpty()){
                showToast(BaseApp.mBaseContext,"暂无音频")
                return
            }
            try {
                instance?.let {
                    if (it.isPlaying){
                        it.stop()
                    }
                    it.reset()
                    it.setDataSource(url)
                    it.prepareAsync()
                    it.setOnPreparedListener { _ ->
                        val univKey = url.substring(10)
                        loge("准备完毕$univKey",TAG)
                        it.start()
                    }

                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        fun startAudio(url:String?) {
            if (url.isNullOrEmpty()){
                showToast(BaseApp.mBaseContext,"暂无音频")
                return
            }
            try {
                instance?.let {
                    if (it.isPlaying){
                        it.stop()
                    }
                    it.reset()
                    it.setDataSource(url)
                    // prepare blocks until the source is ready, so this call waits on the calling
                    // thread, unlike startAsyncAudio.
                    it.prepare()
                    it.start()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        fun stopAudio() {
            try {

                instance?.stop()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

}
