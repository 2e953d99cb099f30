/*
 * Shows one category of examples. The top list holds selectable examples whose video plays on a
 * loop, and a button starts the upload flow for the selected one. The category id and title come
 * from the launching intent. onResume asks the view model for the list only while wdResult is
 * still empty, and the observer in initData marks the first item selected, starts its video and
 * submits the list. selIndex ties the click handler to toNext so both act on the same item, and a
 * logged-out user is sent to the login screen instead of either flow.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.adapter.WdExampleAdapter
import com.melrodor.ai.adapter.WdExampleSelAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityWdCategoryDetailsBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.WdExampleBean
import com.norbevex.basal.model.WdIntentBean
import com.norbevex.basal.reform.showToast
import binding.BindingIds

class WdCategoryDetailsActivity: BaseActivity<WdDetailsViewModel, ActivityWdCategoryDetailsBinding>() {

    /**
     * Position of the selected example in topAdapter. It starts at 0 to match the first item that
     * initData marks as selected.
     */
    private var selIndex = 0
    /**
     * Category id read from the intent in initView. It is -1 when absent and is passed unchanged
     * to getWdExampleList.
     */
    private var cid = -1

    private val topAdapter: WdExampleSelAdapter by lazy{
        WdExampleSelAdapter(this).apply {
            // Clicking an item that is already selected changes nothing, though its position is
            // still stored in selIndex.
            setOnItemClickListener { _, item, i ->
                if(!item.sel){//不是选中
                    // Builds a new list of copies instead of changing items in place, so
                    // submitList sees the change. For example, with item 0 selected and item 2
                    // clicked, index 2 gets a sel=true copy and index 0 a sel=false copy.
                    val list = currentList.toMutableList().run {
                        removeAt(i)
                        add(i,item.copy(sel = true))
                        //去除选中
                        if(selIndex!=-1){
                            removeAt(selIndex)
                            // currentList here is the adapter's submitted list, not the mutable
                            // copy, so the old selected item is read from the list shown before
                            // this click.
                            val itemNoSel = currentList[selIndex].copy(sel = false)
                            add(selIndex,itemNoSel)
                        }
                        this
                    }
                    submitList(list)
                    //设置播放地址
                    val curVideo = item.video
                    // The player restarts only when the clicked item has a video. Otherwise the
                    // previous video keeps playing while the selection moves.
                    if(!curVideo.isNullOrEmpty()){
                        mBinding.videoPlayer.run {
                            setUp(item.video, true, null)
                            setLooping(true)
                            startButton.visibility = View.GONE
                            startPlayLogic()
                        }
                    }


                }
                // Set after the rebuild because the rebuild still needs the previous position.
                selIndex = i
            }
        }
    }

    private val otherAdapter: WdExampleAdapter by lazy {
        WdExampleAdapter(this).apply {
            // Each click logs an event and packs the item into a WdIntentBean, with a null video
            // or synthetic image replaced by an empty string.
            setOnItemClickListener { v, item, i ->
                sendTalkingDataEvent("特效_分类详情页面_点击样例")

                val pair = arrayOf(
                    "configBean" to WdIntentBean(
                        item.id,
                        item.video ?: "",
                        item.imageCount,
                        "",
                        item.syntheticImage ?: ""
                    ),
                    "title" to item.title
                )
                // Without login the user goes to the login screen, and the example data is not
                // passed on.
                if (!isLogin()) {
                    startActivity(Intent(this@WdCategoryDetailsActivity, LoginActivity::class.java))
                } else {
                    var javaClass: Class<*> = WdExampleActivity::class.java
                    if (WdExampleActivity::class.java.getSimpleName() == "VipVideoActivity" && isCoinVip()) {
                        javaClass = CoinVipVideoActivity::class.java
                    } else if (WdExampleActivity::class.java.getSimpleName() == "VipAnimeActivity" && isCoinVip()) {
                        javaClass = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@WdCategoryDetailsActivity, javaClass)
                    intentValues(intent, *pair)
                    startActivity(intent)
                }

            }
        }
    }

    private var picA=""
    private var picB=""
    private var maxImageSelection=1

    override fun initView() {
        // Read here because onResume uses cid for the first load.
        cid = intent.getIntExtra("cid",-1)
        val title = intent.getStringExtra("title")
        mBinding.nameText.text = title ?: ""

        mBinding.categoryList.adapter = topAdapter

        sendTalkingDataEvent("特效_分类详情页面_展示")

    }

    override fun onDestroy() {
        // The release is wrapped so that a player exception does not stop super.onDestroy from
        // running.
        try {
            mBinding.videoPlayer.currentPlayer.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down phase of Back logs the exit event, and the back handling itself is
        // left to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_DOWN) {
            sendTalkingDataEvent("特效_分类详情页面_退出")

        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mBinding.videoPlayer.currentPlayer.onVideoPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // Loads only while no list has arrived, so returning to the screen keeps the current list
        // and selection.
        if(mViewModel.wdResult.value == null){
            mViewModel.getWdExampleList(cid)
        }

        mBinding.videoPlayer.currentPlayer.onVideoResume()

    }

    inner class ClickProxy{

        fun back() {
            sendTalkingDataEvent("特效_分类详情页面_退出")

            finish()
        }

        fun toNext() {

            // Guards the index lookup below, which would fail on an empty list.
            if (topAdapter.itemCount == 0) {
                showToast(this@WdCategoryDetailsActivity, "暂无数据")
                return
            }

            sendTalkingDataEvent("特效_分类详情页面_生成同款")

            // Uses the position kept by the click handler, or 0 for the initial selection.
            val item = topAdapter.currentList[selIndex]
            maxImageSelection = item.imageCount

            //图片和视频
            val pair = arrayOf(
                "title" to item.title,
                "configBean" to WdIntentBean(item.id,item.video?:"",item.imageCount,"",item.syntheticImage?:""),
            )
            // Same login gate as the example clicks. Logged-in users go to VdUploadPicActivity
            // with the title and the WdIntentBean.
            if (!isLogin()) {
                startActivity(Intent(this@WdCategoryDetailsActivity, LoginActivity::class.java))
            } else {
                var javaClass: Class<*> = VdUploadPicActivity::class.java
                if (VdUploadPicActivity::class.java.getSimpleName() == "VipVideoActivity" && isCoinVip()) {
                    javaClass = CoinVipVideoActivity::class.java
                } else if (VdUploadPicActivity::class.java.getSimpleName() == "VipAnimeActivity" && isCoinVip()) {
                    javaClass = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@WdCategoryDetailsActivity, javaClass)
                intentValues(intent, *pair)
                startActivity(intent)
            }
        }

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_wd_category_details)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initData() {
        mViewModel.wdResult.observe(this){
                try {
                    // Sets sel on the first received item before submitting, which keeps it in
                    // step with selIndex 0. An empty list is still submitted and leaves the player
                    // untouched.
                    if(it.isNotEmpty()){
                        it[0].sel = true
                        mBinding.videoPlayer.run {
                            setUp(it[0].video ?: "", true, null)
                            setLooping(true)
                            startButton.visibility = View.GONE
                            startPlayLogic()
                        }
                    }
                    topAdapter.submitList(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

        }
    }

}
