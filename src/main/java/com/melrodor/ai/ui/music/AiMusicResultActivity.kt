/*
 * Shows the result of an AI music task (title, lyrics, tags, cover) and lets the user play its
 * audio, copy the lyrics, or act on it. The screen runs in one of two modes set by the "isSong"
 * extra: song mode plays and downloads audio, while lyrics mode checks VIP status and coin credit
 * before opening the creation screen. An empty task number means example mode, where the content
 * comes from the app-scoped view model and analytics events are sent. Otherwise the content
 * arrives through the view model's details result. The fields audioUrl and preparedUrl tie the
 * details observer, toPlay and onPause together so a paused track resumes instead of being
 * prepared again.
 */
package com.melrodor.ai.ui.music

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import binding.BindingIds
import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAiMusicResultBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.checkXXPermission
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showVdVipGuideDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiMusicBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.vm.ViewModelScope
import download.DownloadCallback

class AiMusicResultActivity : BaseActivity<AiMusicResultViewModel, ActivityAiMusicResultBinding>() {
    /**
     * Created only in song mode, so in lyrics mode every player call through the safe-call
     * operator does nothing.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Source for the next play; an empty value makes toPlay show the no-audio toast instead of
     * preparing.
     */
    private var audioUrl = ""
    /**
     * URL the player has finished preparing. toPlay resumes when it equals audioUrl, and it is
     * cleared before each reset and on any player error so a stale match never skips preparation.
     */
    private var preparedUrl = ""
    override fun getDataBindingConfig() =
        DataBindingConfig(R.layout.activity_ai_music_result, BindingIds.vm, mViewModel)

    /**
     * Application-scoped view model that supplies exampleMusicBean when no task number is given.
     */
    val appViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    /**
     * Assigned only in example mode; it stays uninitialized when a task number is present.
     */
    lateinit var exampleBean: AiMusicBean
    override fun initData() {
        // Any load failure hides the loading dialog and shows the error message as a toast.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage)
        }
        // Fills the text views from the loaded details; only the example branch in initView loads
        // cover images.
        mViewModel.detailsResult.observe(this) {
            mBinding.tvTitle.text = it.title
            mBinding.tvLyrics.setText(it.lyrics)
            mBinding.tvTags.text = it.tagsStr

            // A null song becomes an empty string, so tapping the cover shows the no-audio toast.
            // A new URL here no longer matches preparedUrl, so the next play prepares it fresh.
            audioUrl = it.song ?: ""


        }
        mViewModel.getTaskDetails()

    }

    override fun initView() {
        // A missing extra becomes an empty string, which selects example mode for analytics and
        // for the song action branch.
        mViewModel.taskNo.set(intent.getStringExtra("taskNo") ?: "")
        mViewModel.isSong.set(intent.getBooleanExtra("isSong", false))
        if (mViewModel.taskNo.get().isNullOrEmpty())
            sendTalkingDataEvent("AI歌词列表详情_展示")
        if (mViewModel.taskNo.get()
                .isNullOrEmpty() && appViewModel.exampleMusicBean.get() != null
        ) {
            exampleBean = appViewModel.exampleMusicBean.notN
            mBinding.tvTitle.text = exampleBean.title
            mBinding.tvLyrics.setText(exampleBean.lyrics)
            mBinding.tvTags.text = exampleBean.tagsStr
            audioUrl = exampleBean.song
            Glide.with(this).load(exampleBean.cover).into(mBinding.ivCover)
            Glide.with(this).load(exampleBean.cover).into(mBinding.ivCoverBg)

        }

        // Song mode only needs a player; lyrics mode shows the coin cost, e.g. a stored "aiSong"
        // value of 20 gives "消耗20算力", visible only to VIP users.
        if (mViewModel.isSong.notN) {
            mediaPlayer = MediaPlayer()
        } else {
            mBinding.tvCoinCost.text = "消耗${needCoin}算力"
            mBinding.tvCoinCost.visibility = if (isVip()) View.VISIBLE else View.GONE
            mBinding.ivCoin.visibility = if (isVip()) View.VISIBLE else View.GONE
        }
        mBinding.ivBack.setOnClickListener {
            if (mViewModel.taskNo.get().isNullOrEmpty())
                sendTalkingDataEvent("AI歌词列表详情_退出")
            finish()
        }

        mBinding.tvCopy.setOnClickListener {
            // Copies the current lyrics text; nothing happens when it is empty.
            val title = mBinding.tvLyrics.getText().toString()
            if (title.isNotEmpty()) {
                copyContent(title, "歌词")
                showToast(this, "歌词已复制到剪贴板")
            }
        }
        // The cover toggles playback; ivPlay's selected state is the playing flag.
        mBinding.ivCover.setOnClickListener {
            toPlay()

        }


        mBinding.tvAction.setOnClickListener {
            //歌曲：无任务号则去创作，否则下载；歌词：算力充足则去创作
            if (mViewModel.isSong.notN) {
                if (mViewModel.taskNo.get().isNullOrEmpty()) {
                    if (mViewModel.taskNo.get().isNullOrEmpty())
                        sendTalkingDataEvent("AI歌词列表详情_去创作")

                    if (!isLogin()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        // Uses a coin-VIP variant only when this class's simple name equals one of
                        // the two VIP screen names and the user is a coin VIP; otherwise it opens
                        // the creation screen.
                        val cls = when {
                            AiMusicCreationActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                            AiMusicCreationActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                            else -> AiMusicCreationActivity::class.java
                        }
                        val jumpIntent = Intent(this, cls)
                        intentValues(jumpIntent)
                        startActivity(jumpIntent)
                    }
                } else {
                    // Downloading needs the loaded details, since the URL comes from them.
                    if (mViewModel.detailsResult.value == null) {
                        showToast(this, "歌词信息获取失败")
                        return@setOnClickListener
                    }
                    // The download starts only inside the permission callback, after access is
                    // granted.
                    checkXXPermission("我们需要申请文件存储权限以便保存图片或视频到您的相册",
                        arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    ) {
                        showLoading("下载中...")
                        // Prefers the video URL and falls back to the song. For example, an empty
                        // video and a song of "a.mp3" download "a.mp3"; if both are null, the URL
                        // is empty.
                        var url =
                            if (mViewModel.detailsResult.value?.video.isNullOrEmpty()) mViewModel.detailsResult.value?.song
                                ?: "" else mViewModel.detailsResult.value?.video ?: ""
                        // The target directory is chosen by whether the URL contains ".mp4":
                        // movies if it does, music otherwise.
                        VideoDownloader.getInstance().download(url, mActivity, if (url.contains(".mp4")) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_MUSIC,object :
                            DownloadCallback {
                            // Progress is ignored; the loading dialog stays until a path or an
                            // error is reported.
                            override fun onFileDownStatus(
                                status: Int,
                                data: Any?,
                                percent: Int,
                                currentLength: Long,
                                totalLength: Long
                            ) {

                            }

                            override fun onDownLoadFilePath(path: String?) {
                                loge("下载路径：${path}", TAG)
                                showToast(this@AiMusicResultActivity, "下载完成")
                                hideLoading()
                            }

                            // A null exception or message gives an empty toast, but loading is
                            // still hidden.
                            override fun error(e: Exception?) {
                                showToast(this@AiMusicResultActivity, e?.message ?: "")
                                hideLoading()
                            }
                        })
                    }
                }
            } else {
                // Lyrics mode also needs loaded details, because their title and lyrics are passed
                // on.
                if (mViewModel.detailsResult.value == null) {
                    showToast(this, "歌词信息获取失败")
                    return@setOnClickListener
                }
                // Non-VIP users get the guide dialog. Confirming payment leads to login or the VIP
                // purchase screen, and the return skips the coin check.
                if (!isVip()) {

                    showVdVipGuideDialog { isPayVip ->
                        if (isPayVip) {
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                val cls = when {
                                    VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                                    VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                                    else -> VipVideoActivity::class.java
                                }
                                val jumpIntent = Intent(this, cls)
                                intentValues(jumpIntent)
                                startActivity(jumpIntent)
                            }
                        }
                    }
                    return@setOnClickListener
                }
                // 判断算力是否充足
                if ((mViewModel.coinResult.get()?.credit ?: 0) >= needCoin) {
                    //如果是歌词去创作
                    val mData = mViewModel.detailsResult.value ?: return@setOnClickListener
                    // Opens the creation screen on index 1 with this song's title and lyrics
                    // prefilled.
                    val pairs = arrayOf(
                        "defIndex" to 1,
                        "songTitle" to mData.title,
                        "songLyric" to mData.lyrics
                    )
                    if (!isLogin()) {
                        startActivity(Intent(this, LoginActivity::class.java))
                    } else {
                        val cls = when {
                            AiMusicCreationActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                            AiMusicCreationActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                            else -> AiMusicCreationActivity::class.java
                        }
                        val jumpIntent = Intent(this, cls)
                        intentValues(jumpIntent, *pairs)
                        startActivity(jumpIntent)
                    }
                } else {
                    // Reached when credit is below needCoin. A missing coinResult counts as 0, so
                    // with needCoin 20, a credit of 15 or no coin data lands here. Confirming
                    // leads to login or the coin purchase screen.
                    showVipGuideDialog(true) { isServer ->
                        if (isServer) {
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                val cls = when {
                                    CoinBuyActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip() -> CoinVipVideoActivity::class.java
                                    CoinBuyActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip() -> CoinVipAnimeActivity::class.java
                                    else -> CoinBuyActivity::class.java
                                }
                                val jumpIntent = Intent(this, cls)
                                intentValues(jumpIntent)
                                startActivity(jumpIntent)
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Has three paths: pause when playing, resume when audioUrl is already prepared, and otherwise
     * reset and prepare the new source asynchronously.
     */
    fun toPlay() {
        // 暂停播放
        if (mBinding.ivPlay.isSelected) {
            // preparedUrl is kept, so the next tap resumes from the same position.
            mediaPlayer?.pause()
            mBinding.ivPlay.isSelected = false
            return
        }

        // 开始播放
        if (audioUrl.isEmpty()) {
            showToast(this, "暂无音频")
            return
        }

        // A source that is already prepared continues from where it was paused.
        if (preparedUrl == audioUrl) {
            mediaPlayer?.start()
            mBinding.ivPlay.isSelected = true
            return
        }

        // setDataSource and reset can throw, for example on a malformed URL or a bad player state,
        // which the catch turns into a toast.
        try {
            mediaPlayer?.apply {
                if (isPlaying) {
                    stop()
                }
                // Cleared before reset so that a failure during preparation cannot leave the old
                // URL marked as ready.
                preparedUrl = ""
                reset()
                setDataSource(audioUrl)
                prepareAsync()
                // Playback starts only once asynchronous preparation completes, and the URL is
                // recorded for later resumes.
                setOnPreparedListener {
                    loge("准备完毕${audioUrl.substring(10)}", TAG)
                    preparedUrl = audioUrl
                    start()
                }
                // Returning true marks the error as handled, so the player does not go on to call
                // a completion listener.
                setOnErrorListener { _, _, _ ->
                    preparedUrl = ""
                    mBinding.ivPlay.isSelected = false
                    showToast(this@AiMusicResultActivity, "音频播放失败")
                    true
                }
            }
        } catch (e: Exception) {
            // The early return leaves the play icon unselected, so the next tap tries to prepare
            // again.
            e.printStackTrace()
            showToast(this, "音频播放失败")
            return
        }

        // The icon shows playing right away, before preparation finishes; the error listener turns
        // it back off if preparation fails.
        mBinding.ivPlay.isSelected = true
    }


    /**
     * Logs the exit event for the back key only in example mode, then keeps the default back
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                if (mViewModel.taskNo.get().isNullOrEmpty())
                    sendTalkingDataEvent("AI歌词列表详情_退出")
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Pausing also clears the selected state, so the next tap continues the prepared source
        // from where it was paused.
        if (mBinding.ivPlay.isSelected) {
            mediaPlayer?.pause()
            mBinding.ivPlay.isSelected = false

        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the coin balance on every resume, so the lyrics-mode credit check uses current
        // data after a purchase.
        mViewModel.getChanUserCoin()
    }

    //获取消耗算力
    val needCoin: Int
        get() = MMKVUtils.decodeInt("aiSong")

    override fun onDestroy() {
        // Frees the player's native resources before the activity is torn down.
        mediaPlayer?.release()
        super.onDestroy()

    }

}
