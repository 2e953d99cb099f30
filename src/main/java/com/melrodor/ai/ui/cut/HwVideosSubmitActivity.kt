/*
 * Shows the product videos passed in by the caller and lets the user pick one background track and
 * one dubbing voice, with preview playback, before submitting a video-creation task. initView
 * reads the intent extras and fills the video list. initData registers the observers and starts
 * loading the music, dubber and text-task lists. The two adapters' click handlers rebuild their
 * lists, store them in the view model and record the tapped row in bgmIndex or dubberIndex, which
 * startMakeVideo reads to build the request.
 */
package com.melrodor.ai.ui.cut

import android.content.Intent
import android.view.KeyEvent
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.BgmMusicChooseAdapter
import com.melrodor.ai.adapter.HwSelectVideosAdapter
import com.melrodor.ai.adapter.VideoDubberAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityHwVideosSubmitBinding
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.HwGoodsBean
import com.norbevex.basal.model.HwGoodsVideosBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils

class HwVideosSubmitActivity :
    BaseActivity<HwVideosSubmitViewModel, ActivityHwVideosSubmitBinding>() {

    /**
     * Row of the selected track in musicAdapter.currentList. It starts at 0, so the first pick of
     * another row clears row 0's flags.
     */
    private var bgmIndex = 0
    /**
     * Row of the selected voice in dubberAdapter.currentList. Like bgmIndex, it starts at 0.
     */
    private var dubberIndex = 0
    private var titleId = 0
    private var submitJsonStrVideos = ""
    private var eventType = ""

    private val selVideosAdapter = HwSelectVideosAdapter(this, supportFragmentManager)

    private val musicAdapter: BgmMusicChooseAdapter by lazy {
        BgmMusicChooseAdapter(this).apply {
            setOnItemClickListener { _, bean, position ->
                val list = currentList.toMutableList()
                // Rows with a null cover ignore taps and leave bgmIndex unchanged.
                if (bean.cover != null) {
                    if (!bean.select) {
                        // Picking a new row replaces the old row with a copy that has select and
                        // play off, then replaces the tapped row with a copy that has both on. For
                        // example, with bgmIndex 2, tapping row 5 unselects row 2, selects and
                        // plays row 5, and bgmIndex becomes 5.
                        if (bgmIndex != -1) {
                            // removeAt followed by add at the same index swaps one element in
                            // place and keeps every other row's position.
                            list.removeAt(bgmIndex)
                            list.add(
                                bgmIndex,
                                currentList[bgmIndex].copy(
                                    select = false,
                                    play = false
                                )
                            )
                            list.removeAt(position)
                            list.add(position, bean.copy(select = true, play = true))
                            // The rebuilt list is stored in the view model; this handler does not
                            // submit it to the adapter.
                            mViewModel.videoBgms.set(list as ArrayList<MusicBgmBean>)
                            // The row titled 无音乐 only stops playback and starts no audio.
                            if (bean.title == "无音乐") {
                                MyAudioManager.stopAudio()
                            } else {
                                MyAudioManager.startAsyncAudio(bean.url)
                            }
                        }
                    } else {
                        // Tapping the row that is already selected keeps it selected and flips its
                        // play flag. A row that was playing stops; a paused row starts playing
                        // unless it is the 无音乐 row.
                        list.removeAt(position)
                        list.add(position, bean.copy(select = true, play = !bean.play))
                        mViewModel.videoBgms.set(list as ArrayList<MusicBgmBean>)
                        if (!bean.play && bean.title != "无音乐") {
                            MyAudioManager.startAsyncAudio(bean.url)
                        } else {
                            MyAudioManager.stopAudio()
                        }
                    }
                    // Set in every branch, including when bgmIndex was -1 and the list was left
                    // unchanged.
                    bgmIndex = position
                }
            }
        }
    }

    private val dubberAdapter: VideoDubberAdapter by lazy {
        VideoDubberAdapter(this).apply {
            setOnItemClickListener { _, bean, position ->
                val list = currentList.toMutableList()
                // Taps on null beans are ignored and leave dubberIndex unchanged.
                if (bean != null) {
                    if (!bean.select) {
                        if (dubberIndex != -1) {
                            list.removeAt(dubberIndex)
                            list.add(
                                dubberIndex,
                                currentList[dubberIndex].copy(
                                    select = false,
                                    play = false
                                )
                            )
                            list.removeAt(position)
                            list.add(position, bean.copy(select = true, play = true))
                            mViewModel.videoDubbers.set(list as ArrayList<AiVideoDubberBean>)
                            if (bean.name == "无音乐") {
                                MyAudioManager.stopAudio()
                            } else {
                                MyAudioManager.startAsyncAudio(bean.audioUrl)
                            }
                        }
                    } else {
                        list.removeAt(position)
                        list.add(position, bean.copy(select = true, play = !bean.play))
                        mViewModel.videoDubbers.set(list as ArrayList<AiVideoDubberBean>)
                        // The previous play flag decides the outcome: a playing voice stops, a
                        // paused one starts its audioUrl.
                        if (bean.play) {
                            MyAudioManager.stopAudio()
                        } else {
                            MyAudioManager.startAsyncAudio(bean.audioUrl)
                        }
                    }
                    dubberIndex = position
                }
            }

        }
    }

    /**
     * Exposes the view model, the click proxy and both adapters to the layout. Referencing the
     * adapters here is what first creates the lazy instances.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_hw_videos_submit, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
            .addBindingParam(BindingIds.musicAdapter, musicAdapter)
            .addBindingParam(BindingIds.dubberAdapter, dubberAdapter)
    }

    override fun initData() {
        // On any reported load failure, hides the loading indicator and shows the error message.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(it.errMessage)
        }

        // Fires when the task submitted from startMakeVideo returns. An index of 11 is passed as
        // an extra to the next screen.
        mViewModel.submitTxtToVideoTask.observe(this) {
            hideLoading()
            val pairs = arrayOf<Pair<String, Any?>>("index" to 11)
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                var target: Class<*> = WorksActivity::class.java
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val launchIntent = Intent(this, target)
                intentValues(launchIntent, pairs)
                startActivity(launchIntent)
            }
        }
        // Starts the three requests back to back. This code does not control the order in which
        // their results arrive.
        mViewModel.getMusicBgmList()
        mViewModel.getVideoDubberList()
        mViewModel.getCreationTaskFlow()
    }

    override fun initView() {
        eventType = intent.getStringExtra("eventType") ?: ""
        // Without the "data" parcelable, initView returns here. The video list is then never
        // filled, the adapter is not attached and the view event is not sent.
        mViewModel.beanData.set(intent.getParcelableExtra<HwGoodsBean>("data") ?: return)
        mViewModel.cTitle.set(intent.getStringExtra("title") ?: "")
        titleId = intent.getIntExtra("titleId", 0)
        submitJsonStrVideos = intent.getStringExtra("videosCoverStr") ?: ""
        val videos = intent.getStringExtra("videosStr") ?: ""
        // videosStr and videosCoverStr are parallel comma-separated lists paired by index, and the
        // cover list sets the count. For example, "a,b" with "x,y" yields two beans, (a,x) and
        // (b,y).
        val vl = videos.split(",")
        val jl = submitJsonStrVideos.split(",")
        val list = ArrayList<HwGoodsVideosBean>()
        jl.forEachIndexed { index, s ->
            list.add(index, HwGoodsVideosBean(0, 0, vl[index], s, 0f, false))
        }
        mBinding.musicList.adapter = selVideosAdapter
        selVideosAdapter.submitList(list)

        sendTalkingDataEvent("带货商品剪辑页面_展示")
    }

    /**
     * Logs an exit event when the back key goes down. Returning the super result keeps the default
     * back handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event?.action == KeyEvent.ACTION_DOWN) {
                sendTalkingDataEvent("带货商品剪辑页面_退出")
            }
        }

        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Stops any preview audio whenever the screen leaves the foreground.
        MyAudioManager.stopAudio()
    }

    inner class ClickProxy {
        fun back() {
            sendTalkingDataEvent("带货商品剪辑页面_退出")
            finish()
        }

        /**
         * Requests the creation task flow again, which can change the textTask that startMakeVideo
         * reads.
         */
        fun titleOnce() = mViewModel.getCreationTaskFlow()

        fun changeOnce() {}

        fun toMusicBgmList() {}

        /**
         * Builds the request map. tid is added only when a text task is present.
         */
        fun startMakeVideo() {
            sendTalkingDataEvent("带货商品剪辑页面_提交")
            val map = HashMap<String, Any>()
            if (mViewModel.textTask.get() != null) {
                map["tid"] = mViewModel.textTask.getNotN().id
            }
            map["videos"] = intent.getStringExtra("videosId") ?: ""
            // subtitle is 0 when multiRadio is checked and 1 otherwise.
            if (mBinding.multiRadio.isChecked()) {
                map["subtitle"] = 0
            } else {
                map["subtitle"] = 1
            }
            // Indexes 0 and -1 both send an empty string. For example, dubberIndex 3 sends the id
            // of row 3 as text.
            map["dubberId"] = if (dubberIndex > 0) dubberAdapter.currentList[dubberIndex].id.toString() else ""
            // As with the dubber, rows at index 0 or lower send an empty bgm.
            if (bgmIndex > 0) {
                map["bgm"] = musicAdapter.currentList[bgmIndex].url
            } else {
                map["bgm"] = ""
            }
            map["creditVersion"] = 1
            // cid comes from the bean that initView stored from the "data" extra.
            map["cid"] = mViewModel.beanData.getNotN().id

            // Non-VIP users with a stored freeHw of 0 are sent to login or onward instead of
            // submitting. Any other stored value lets the task through and is then reset to 0. For
            // example, freeHw 1 allows one submission, and the next tap is redirected.
            if (!isVip()) {
                if (MMKVUtils.decodeInt("freeHw") == 0) {
                    // Passes the first selected video's cover as the image for the next screen.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "type" to 1,
                        "image" to selVideosAdapter.currentList[0].cover,
                        "moduleType" to "jrl"
                    )
                    if (!isLogin()) {
                        startActivity(Intent(this@HwVideosSubmitActivity, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = GuideLoadingActivity::class.java
                        if (GuideLoadingActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (GuideLoadingActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val launchIntent = Intent(this@HwVideosSubmitActivity, target)
                        intentValues(launchIntent, pairs)
                        startActivity(launchIntent)
                    }
                } else {
                    showLoading("视频任务创建中")
                    MMKVUtils.encode("freeHw", 0)
                    mViewModel.getSubmitTxtToVideoTask(map)
                }
            } else {
                // VIP users always submit. Writing 0 also uses up any stored free submission.
                showLoading("视频任务创建中")
                MMKVUtils.encode("freeHw", 0)
                mViewModel.getSubmitTxtToVideoTask(map)
            }
        }
    }
}
