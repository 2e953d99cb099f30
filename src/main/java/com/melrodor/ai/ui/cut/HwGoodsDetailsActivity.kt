/*
 * Shows a goods item's storyboard videos by category, lets the user pick up to 12 clips by hand or
 * by a random pick, then downloads the picked clips or passes them on to the next screen. The
 * three adapters share state through the view model: the title list picks a category and reloads
 * videos, the video list toggles each clip's sel flag and the chosen list, and the chosen list's
 * delete button undoes both. ClickProxy is bound into the layout and handles the buttons. Download
 * and make-video actions first check login and VIP. downVideo fetches the chosen clips one at a
 * time, and each success callback starts the next.
 */
package com.melrodor.ai.ui.cut

import android.content.Intent
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import binding.BindingIds
import com.google.android.flexbox.FlexboxLayoutManager
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AddVideoAdapter
import com.melrodor.ai.adapter.DataVideoAdapter
import com.melrodor.ai.adapter.TitleAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityHwGoodsDetailsBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.loadvideo.VideoDownloader
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.HwGoodsBean
import com.norbevex.basal.model.HwGoodsVideosBean
import com.norbevex.basal.reform.showToast
import download.DownloadCallback

class HwGoodsDetailsActivity : BaseActivity<HwGoodsDetailsViewModel, ActivityHwGoodsDetailsBinding>() {

    private var isChoose = false
    private var videoListIndex = 0
    private var downNUm = 0
    private var isAiChooseVideo = false

    private var isDownloading = false

    /**
     * The chosen-clips strip: deleting a clip clears its sel flag in the full video list and
     * removes it from the chosen list.
     */
    private val addVideoAdapter by lazy { AddVideoAdapter(this).apply {
        addChildClickViewIds(R.id.video_del)
        setOnItemClidListener { _, view, item, position ->
            if (view.id == R.id.video_del){
                val currentData = videoAdapter.currentList
                val data = currentData.toMutableList()
                // The clip is looked up by id because its position in the chosen strip is
                // unrelated to its position in the full video list.
                var index = videoAdapter.currentList.indexOfFirst { it.id == item.id }
                if (index != -1) {
                    data.removeAt(index)
                    // Putting the copy back at the same index keeps the video list's order while
                    // clearing only this clip's flag.
                    data.add(index,item.copy(sel = false))
                }
                mViewModel.hwGoodsVideos.set(data)

                val addVideoL = currentList.toMutableList()
                // Removal here uses the tapped position within the chosen strip itself.
                addVideoL.removeAt(position)
                mViewModel.videoChooseBean.set(addVideoL)
            }
        }
    } }

    private val videoAdapter by lazy { DataVideoAdapter(this,supportFragmentManager) }

    /**
     * Tapping an unselected category makes it the only selected one and loads that category's
     * videos by its id. Tapping the selected one does nothing, so no reload happens.
     */
    private val videoTitleAdapter by lazy { TitleAdapter(this).apply {
        setOnItemClickListener { _, item, position ->
            if (!item.sel) {
                val currentData = currentList
                // For example, tapping position 2 of flags [true, false, false] yields [false,
                // false, true].
                val data = currentData.mapIndexed { i,category->
                    category.copy(sel = position == i)
                }
                submitList(data)
                videoListIndex = position
                mViewModel.getHwGoodsStoryboardVideos(item.id)
            }
        }
    } }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_hw_goods_details, BindingIds.hwGoodsDetailsModel, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
            .addBindingParam(BindingIds.videoAdapter, videoAdapter)
            .addBindingParam(BindingIds.mVidoeTitleAdapter, videoTitleAdapter)
            .addBindingParam(BindingIds.mAddVidoeAdapter, addVideoAdapter)
    }

    override fun initData() {

        // The random pick replaces the chosen strip outright, so earlier manual picks are dropped.
        mViewModel.randomVideosResult.observe(this){
            mBinding.headerLayout.visibility = View.VISIBLE
            addVideoAdapter.submitList(it)
            // Mark the listed videos that the random choice picked
            if (videoAdapter.itemCount > 0) {
                val listDeduplication = ArrayList<HwGoodsVideosBean>()
                val videoList = videoAdapter.currentList
                // For example, with listed ids 1, 2, 3 and a random result of ids 3 and 1, the
                // flags become true, false, true. When the video list is empty, no flags are
                // touched.
                videoList.toMutableList().mapIndexed { _, hwGoodsVideosBean ->
                    val index = it.indexOfFirst { checkBean -> checkBean.id == hwGoodsVideosBean.id }
                    listDeduplication.add(hwGoodsVideosBean.copy(sel = index != -1))
                }
                videoAdapter.submitList(listDeduplication)
            }
        }
        // Loads the categories and a random caption when the screen starts.
        mViewModel.getHwGoodsStoryboardCategory()
        mViewModel.getHwGoodsRandomTitle()
    }

    override fun initView() {
        intent.getParcelableExtra<HwGoodsBean>("hwGoodsBean")?.let { hwGoodsBean->
            mViewModel.goodsBean.set(hwGoodsBean)
        }
        // Tapping a listed clip toggles it: a selected clip is removed from the chosen strip by
        // id, and an unselected one is added at the front.
        videoAdapter.setOnItemClickListener { _, item, position ->
            mBinding.headerLayout.visibility = View.VISIBLE
            val addVideoL = addVideoAdapter.currentList.toMutableList()
            if (item.sel) {
                val index = addVideoAdapter.currentList.indexOfFirst { it.id == item.id  }
                if (index != -1){
                    addVideoL.removeAt(index)
                }
            }else{
                addVideoL.add(0,item.copy(sel = false))
            }
            // The check runs after the new list is built, so a 13th pick shows a toast and leaves
            // both lists unchanged. Removing a clip never reaches this limit.
            if (addVideoL.size > 12) {
                showToast(this@HwGoodsDetailsActivity,"最多不能超过12个素材")
                return@setOnItemClickListener
            }
            mViewModel.videoChooseBean.set(addVideoL)
            val currentData = videoAdapter.currentList
            val data = currentData.toMutableList()
            // position is the tapped index in the video list, so only that clip's flag flips.
            data.set(position,item.copy(sel = !item.sel))
            mViewModel.hwGoodsVideos.set(data)
        }
        // Flexbox constants here: a row direction, items packed from the start, and each item
        // centred on the cross axis.
        mBinding.titleList.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = 0
            justifyContent = 0
            alignItems = 2
        }
        sendTalkingDataEvent("带货商品详情_展示")
    }

    /**
     * The back key logs the exit event and still calls super, so the normal back handling goes
     * ahead.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("带货商品详情_退出")
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ClickProxy {

        fun back(){
            sendTalkingDataEvent("带货商品详情_退出")
            finish()
        }

        /**
         * The flag is never reset here, so the random pick runs at most once for each instance of
         * this screen.
         */
        fun aiChooseVideo(){
            if (isAiChooseVideo) return
            isAiChooseVideo = true
            mBinding.headerLayout.visibility = View.VISIBLE
            isChoose = true
            mViewModel.getHwGoodsRandomVideos()
        }

        fun textCopyUrl() {
            // Copies the current random caption's content, or an empty string when no caption is
            // loaded.
            copyContent(mViewModel.randomTitleResult.notN?.content ?: "")
            showToast(this@HwGoodsDetailsActivity,"已复制到剪贴板")
        }

        fun changeText(){
            mViewModel.getHwGoodsRandomTitle()
        }

        fun downloadVideos(){
            sendTalkingDataEvent("带货商品详情_下载素材")
            // A non-VIP user goes to login first if not logged in; otherwise a VIP purchase page
            // opens with no extras.
            if (!isVip()) {
                val pairs = arrayOf<Pair<String, Any?>>()
                if (!isLogin()) {
                    startActivity(Intent(this@HwGoodsDetailsActivity, LoginActivity::class.java))
                } else {
                    // Coin-VIP users are sent to the coin variant of a VIP page
                    var targetClass: Class<*> = VipVideoActivity::class.java
                    if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        targetClass = CoinVipVideoActivity::class.java
                    } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        targetClass = CoinVipAnimeActivity::class.java
                    }
                    val launchIntent = Intent(this@HwGoodsDetailsActivity, targetClass)
                    intentValues(launchIntent, pairs)
                    startActivity(launchIntent)
                }
            }else {
                showLoading("下载中...")
                // Resetting the counter makes each run start at the first chosen clip, even after
                // a failure stopped an earlier run partway through the list.
                downNUm = 0
                downVideo()
            }
        }

        fun startMakeVideo() {
            // Stops with a toast when no clips are chosen.
            if (addVideoAdapter.itemCount == 0) {
                showToast(this@HwGoodsDetailsActivity,"请选择素材")
                return
            }
            sendTalkingDataEvent("带货商品详情_点击开始成片")
            // The three list extras are comma-joined in the order of the chosen strip; for
            // example, ids 5 and 9 give "5,9". titleId is an empty string when no caption has
            // loaded.
            val pairs = arrayOf<Pair<String, Any?>>(
                "data" to mViewModel.goodsBean.notN,
                "videosId" to mViewModel.videoChooseBean.notN?.joinToString(",") { it.id.toString() },
                "titleId" to (mViewModel.randomTitleResult.get()?.id ?: ""),
                "title" to mViewModel.randomTitleResult.get()?.content.orEmpty(),
                "videosCoverStr" to mViewModel.videoChooseBean.notN?.joinToString(",") { it.cover },
                "videosStr" to mViewModel.videoChooseBean.notN?.joinToString(",") { it.video }
            )
            if (!isLogin()) {
                startActivity(Intent(this@HwGoodsDetailsActivity, LoginActivity::class.java))
            } else {
                // Coin-VIP users are sent to the coin variant of a VIP page
                var targetClass: Class<*> = HwVideosSubmitActivity::class.java
                if (HwVideosSubmitActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    targetClass = CoinVipVideoActivity::class.java
                } else if (HwVideosSubmitActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    targetClass = CoinVipAnimeActivity::class.java
                }
                val launchIntent = Intent(this@HwGoodsDetailsActivity, targetClass)
                intentValues(launchIntent, pairs)
                startActivity(launchIntent)
            }
        }
    }

    fun downVideo() {
        // The chain ends once downNUm reaches the list size. With 3 clips, indexes 0, 1 and 2
        // download, then 3 > 2 ends it. An empty list finishes at once, since 0 > -1.
        if (downNUm > mViewModel.videoChooseBean.notN.size - 1) {
            isDownloading = false
            showToast(this@HwGoodsDetailsActivity,"下载完成")
            hideLoading()
            return
        }

        // Only the Movies directory name is passed here; the downloader decides where that name
        // resolves.
        var path = Environment.DIRECTORY_MOVIES
        var url: String? = mViewModel.videoChooseBean.notN.get(downNUm).video
        VideoDownloader.getInstance().download(url,this,path,object: DownloadCallback {
            override fun onFileDownStatus(fileType: Int, position_n: Any?, total: Int, pos: Long, t: Long) {

            }

            override fun onDownLoadFilePath(file: String?) {
                // Each saved file advances the index and starts the next download, so the clips
                // are fetched one after another rather than in parallel.
                downNUm += 1
                downVideo()
            }

            // A failure ends the chain, hides the loading dialog and shows a failure toast,
            // leaving downNUm at the failed index.
            override fun error(e: Exception?) {
                isDownloading = false
                hideLoading()
                showToast(this@HwGoodsDetailsActivity,"下载失败")
            }
        })
    }

}
