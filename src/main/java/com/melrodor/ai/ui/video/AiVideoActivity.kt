/*
 * Collects the choices for turning a passed-in text into a video and submits them as one task: a
 * style, a background track, a voice, two volumes, a speech rate and a male or female channel. The
 * view model loads the three lists and the user's credit. Each adapter's click handler rebuilds
 * its list with the picked row flagged and sets that list back on the view model, while the three
 * index fields record which row is picked. Submission reads those indices straight into a
 * parameter map, so they must point into the adapters' current lists. Audio previews go through
 * MyAudioManager and stop whenever the screen pauses.
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import com.melrodor.ai.R
import com.melrodor.ai.adapter.MusicChooseAdapter
import com.melrodor.ai.adapter.VideoDubberAdapter
import com.melrodor.ai.adapter.VideoStyleAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAiVideoBinding
import com.melrodor.ai.dialog.AiVideoBgmDialog
import com.melrodor.ai.ui.guide.GuideLoadingActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinBuyActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.MyAudioManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCoinTipsDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.AiVideoStyleBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.isTouFang
import com.norbevex.basal.utils.MMKVUtils
import binding.BindingIds
import kotlin.math.roundToInt

class AiVideoActivity : BaseActivity<AiVideoViewModel, ActivityAiVideoBinding>() {

    /**
     * Row of the picked style. The view model's selStyleIndex also overwrites it, and toSubmit
     * reads it for both the style id and the cover.
     */
    private var styleIndex = 0 //风格选中下标
    /**
     * Row of the picked track. Row 0 counts as no background music on submit, because bgmId is
     * only sent for rows above 0.
     */
    private var bgmIndex = 0 //音乐选中下标
    private var dubberIndex = 0 //配音选中下标

    /**
     * Credit cost derived from the text length in initView. It is compared with the user's credit
     * before a VIP submit.
     */
    private var needCoin = 0 //消耗算力
    private var content = "" //文案

    override fun getDataBindingConfig(): DataBindingConfig {
        // Reading the three lazy adapters here creates them and hands them to the layout, together
        // with ClickProxy for the layout's click bindings.
        return DataBindingConfig(R.layout.activity_ai_video, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy()) //点击事件
            .addBindingParam(BindingIds.musicAdapter, musicAdapter) //背景音乐
            .addBindingParam(BindingIds.stylesAdapter, stylesAdapter) //视频风格
            .addBindingParam(BindingIds.dubberAdapter, dubberAdapter) //配音音色
    }


    override fun initData() {
        // Any load failure ends the loading indicator and shows the error text.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(it.errMessage)
        }
        // After a task is created, opens WorksActivity with index 1 and closes this screen, so
        // back does not return to the submitted form.
        mViewModel.submitTaskResult.observe(this) {
            hideLoading()
            //进入作品页
            startWithLogin<WorksActivity>("index" to 1)
            finish()
        }
        mViewModel.selStyleIndex.observe(this) {
            styleIndex = it
        }

        //请求音乐列表
        mViewModel.getVideoBgmList()
        //视频风格列表
        mViewModel.getVideoStyle()
        //配音音色列表
        mViewModel.getVideoDubberList()
    }

    override fun initView() {
        //文案
        content = intent.getStringExtra("txt") ?: ""
        //算力消耗,去配置获取
        needCoin = (content.length.toDouble() / MMKVUtils.decodeInt("jrlTts")).roundToInt()
        // A cost of 0 leaves the layout's own label text in place.
        if (needCoin > 0) {
            mBinding.tvCoin.text = "消耗${needCoin}算力"
        }
        //投放渠道隐藏算力
        if (isTouFang()) {
            mBinding.coinLayout.visibility = View.GONE
            mBinding.tvCoin.visibility = View.GONE
            mBinding.coinIcon.visibility = View.GONE
        }
        mBinding.sbBgmVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress maps to tenths: progress 7 sets 0.7f, and progress 10 sets 1.0f.
                mViewModel.bgmVolume.set((progress * 1.0 / 10).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        mBinding.sbDubberVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same tenth scaling as the background volume. The value is sent as explainVoice.
                mViewModel.dubberVolume.set((progress * 1.0 / 10).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })
        mBinding.sbDubberRate.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Same tenth scaling. The value is sent as speedRate.
                mViewModel.dubberRate.set((progress * 1.0 / 10).toFloat())
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {}

        })

        sendTalkingDataEvent("一键成片提交页面_展示")
    }

    //未登录先去登录，会员页按算力会员替换后跳转
    private inline fun <reified T : Any> startWithLogin(vararg pairs: Pair<String, Any?>) {
        // Without a login only the login screen opens. The requested target and its extras are
        // dropped, so the user must tap again afterwards.
        if (!isLogin()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            var target: Class<*> = T::class.java
            // Matching is by simple class name, so only these two exact names are swapped for
            // their coin-VIP screens, and only when isCoinVip holds.
            if (T::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                target = CoinVipVideoActivity::class.java
            } else if (T::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                target = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(this, target)
            intentValues(intent, pairs)
            startActivity(intent)
        }
    }


    //风格列表
    private val stylesAdapter: VideoStyleAdapter by lazy {
        VideoStyleAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, position ->
                val new: MutableList<AiVideoStyleBean> = currentList.toMutableList()
                if (!bean.select) {
                    //之前选中的
                    val old = currentList.indexOfFirst { it.select }
                    styleIndex = old
                    if (styleIndex != -1) {
                        new.removeAt(styleIndex)
                        // Removing and then inserting at the same index replaces that row with an
                        // unselected copy.
                        new.add(styleIndex, currentList[styleIndex].copy(select = false))
                    }
                    //当前选中的
                    new.removeAt(position)
                    new.add(position, bean.copy(select = true))
                    mViewModel.videoStyles.set(new as ArrayList<AiVideoStyleBean>)
                } else {
                    // Re-tapping the picked style rewrites it as selected and leaves every other
                    // row as it was.
                    new.removeAt(position)
                    new.add(position, bean.copy(select = true))
                    mViewModel.videoStyles.set(new as ArrayList<AiVideoStyleBean>)
                }
                // Whichever branch ran, the tapped row becomes the new index.
                styleIndex = position
            }
        }
    }


    //背景音乐列表
    internal val musicAdapter: MusicChooseAdapter by lazy {
        MusicChooseAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, position ->
                val new: MutableList<MusicBean> = currentList.toMutableList()
                // A new pick unflags the previous row, then flags and plays the tapped one. For
                // example, moving from row 0 to row 3 clears row 0 and starts row 3's url, unless
                // row 3 is the 无音乐 entry.
                if (!bean.select) {
                    if (bgmIndex != -1) {
                        new.removeAt(bgmIndex)
                        new.add(bgmIndex, currentList[bgmIndex].copy(select = false, play = false))
                        new.removeAt(position)
                        new.add(position, bean.copy(select = true, play = true))
                        mViewModel.videoBgms.set(new as ArrayList<MusicBean>)
                        //停止播放
                        if (bean.title == "无音乐") {
                            MyAudioManager.stopAudio()
                        } else {
                            MyAudioManager.startAsyncAudio(bean.url)
                        }
                    }
                } else {
                    new.removeAt(position)
                    // Tapping the selected track toggles its play flag, and the audio follows the
                    // old flag: a playing row stops and a paused row restarts. The 无音乐 entry
                    // always stops.
                    new.add(position, bean.copy(select = true, play = !bean.play))
                    mViewModel.videoBgms.set(new as ArrayList<MusicBean>)
                    if (bean.play || bean.title == "无音乐") {
                        MyAudioManager.stopAudio()
                    } else {
                        MyAudioManager.startAsyncAudio(bean.url)
                    }

                }
                bgmIndex = position
            }
        }
    }

    private fun showChooseMusic() {
        AiVideoBgmDialog(this) { dialogBean ->
            val new: MutableList<MusicBean> = musicAdapter.currentList.toMutableList()
            //该音乐是否存在列表中
            val musicIndex = new.indexOfFirst { it.id == dialogBean.id }
            if (musicIndex != -1) {
                //判断是否和底部选中的音乐一样
                val bottom = new[bgmIndex]
                val top = new[musicIndex]
                // If the dialog returns the track that is already picked, nothing changes.
                if (bottom.id != top.id) {
                    new.removeAt(bgmIndex)
                    new.add(bgmIndex, musicAdapter.currentList[bgmIndex].copy(select = false, play = false)) //取消底部选中
                    new.removeAt(musicIndex)
                    new.add(musicIndex, dialogBean.copy(select = true, play = true)) //选中新音乐
                    mViewModel.videoBgms.set(new as ArrayList<MusicBean>)
                    // Posted, so the scroll runs after this handler returns and the new list has
                    // been set.
                    mBinding.rvMusic.post {
                        mBinding.rvMusic.scrollToPosition(musicIndex)
                    }
                    bgmIndex = musicIndex
                }
            } else {
                //取消选中音乐
                if (bgmIndex != -1) {
                    new.removeAt(bgmIndex)
                    new.add(bgmIndex, musicAdapter.currentList[bgmIndex].copy(select = false, play = false))
                }
                //添加所选音乐
                new.add(1, dialogBean.copy(select = true, play = true))
                mViewModel.videoBgms.set(new as ArrayList<MusicBean>)
                bgmIndex = 1
            }
        }.show(supportFragmentManager)
    }


    //配音列表
    private val dubberAdapter: VideoDubberAdapter by lazy {
        VideoDubberAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, position ->
                val new: MutableList<AiVideoDubberBean> = currentList.toMutableList()
                // Same pattern as the music list. Here a newly picked row named 无音乐 stops audio
                // instead of starting it.
                if (!bean.select) {
                    if (dubberIndex != -1) {
                        new.removeAt(dubberIndex)
                        new.add(dubberIndex, currentList[dubberIndex].copy(select = false, play = false))
                        new.removeAt(position)
                        new.add(position, bean.copy(select = true, play = true))
                        mViewModel.videoDubbers.set(new as ArrayList<AiVideoDubberBean>)
                        //停止播放
                        if (bean.name == "无音乐") {
                            MyAudioManager.stopAudio()
                        } else {
                            MyAudioManager.startAsyncAudio(bean.audioUrl)
                        }
                    }
                } else {
                    new.removeAt(position)
                    new.add(position, bean.copy(select = true, play = !bean.play))
                    mViewModel.videoDubbers.set(new as ArrayList<AiVideoDubberBean>)
                    // Unlike the music list, the re-tap branch checks only the play flag.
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


    /**
     * Methods bound from the layout to its buttons.
     */
    inner class ClickProxy {

        //返回
        fun back() {
            sendTalkingDataEvent("一键成片提交页面_退出")
            finish()
        }

        //选择音乐
        fun toBgmList() {
            showChooseMusic()
        }

        //点击购买算力
        fun toBuy() {
            sendTalkingDataEvent("一键成片提交页面_点击购买算力")
            // Non-VIP users go to the video VIP page, which startWithLogin swaps for the coin-VIP
            // version when isCoinVip holds.
            if (isVip()) {
                startWithLogin<CoinBuyActivity>()
            } else {
                startWithLogin<VipVideoActivity>()
            }
        }

        //下一步
        fun toSubmit() {
            sendTalkingDataEvent("一键成片提交页面_下一步")
            // Non-VIP users never submit from here. They go to GuideLoadingActivity with the
            // picked style's cover.
            if (!isVip()) {
                startWithLogin<GuideLoadingActivity>(
                    "type" to 1,
                    "image" to (stylesAdapter.currentList[styleIndex].cover ?: ""),
                    "moduleType" to "jrl"
                )
                return
            }
            //判断算力够不够
            val coin = mViewModel.coinResult.get()
            if ((coin?.credit ?: 0) < needCoin) {
                showCoinTipsDialog {
                    startWithLogin<CoinBuyActivity>("fromType" to 1)
                }
                return
            }
            // Either the success observer or the failure observer in initData ends this loading
            // indicator.
            showLoading("视频任务创建中")
            val map = HashMap<String, Any>()
            map["styleId"] = stylesAdapter.currentList[styleIndex].id //风格id
            map["speakerId"] = dubberAdapter.currentList[dubberIndex].id //配音id
            // Row 0 means no background music, so bgmId is left out of the map.
            if (bgmIndex > 0) {
                map["bgmId"] = musicAdapter.currentList[bgmIndex].id //bgm id
            }
            map["txt"] = content //文案
            map["bgmVoice"] = mViewModel.bgmVolume.notN //bgm音量
            map["explainVoice"] = mViewModel.dubberVolume.notN //配音音量
            map["speedRate"] = mViewModel.dubberRate.notN //配音语速
            map["channel"] = if (mBinding.rbMale.isChecked) "男频" else "女频" //频道
            map["creditVersion"] = 1
            mViewModel.submitTxtToVideoTask(map)


        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // A back press logs the same exit event as the back button, then falls through to the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("一键成片提交页面_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        // Stops any preview, so it does not keep playing once the screen is left.
        MyAudioManager.stopAudio()
        super.onPause()
    }

    override fun onResume() {
        // Credit is refetched on every resume, so credit bought on another screen is seen before
        // the next submit.
        super.onResume()
        //获取算力
        mViewModel.getChanUserCoin()
    }


}
