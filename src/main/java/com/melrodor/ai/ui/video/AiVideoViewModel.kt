/*
 * Loads the option lists and user coin balance for building an AI video, and submits the final
 * video task. Each method passes a remote call, a success handler and a failure handler to
 * `request`. Results land in `State` or `MutableResult` holders for observers to read. The list
 * loaders mark a default selection before publishing. Only task submission reports failures.
 */
package com.melrodor.ai.ui.video

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.AiVideoStyleBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class AiVideoViewModel : BaseViewModel() {

    //视频的模板列表
    val videoStyles = State<ArrayList<AiVideoStyleBean>>(arrayListOf())

    //视频的BGM列表
    val videoBgms = State<ArrayList<MusicBean>>(arrayListOf())

    //视频的配音列表
    val videoDubbers = State<ArrayList<AiVideoDubberBean>>(arrayListOf())

    //视频任务提交的结果信息
    val submitTaskResult = MutableResult<VideoTaskDetailsBean>()

    //背景音量
    var bgmVolume = State<Float>(60f/100)
    //配音的音量
    var dubberVolume = State<Float>(100f/100)
    //配音的语速
    var dubberRate = State<Float>(120f/100)

    //选中的视频风格position
    val selStyleIndex = MutableResult<Int>()

    //用户的Coin信息
    val coinResult = State<CoinBean>(CoinBean(0))

    /**
     * Failures are ignored, so `coinResult` keeps `CoinBean(0)` until a fetch succeeds.
     */
    fun getChanUserCoin() {
        request({
            baseRequest.getChanUserCoin()
        }, {
            coinResult.set(it)
        }, {})
    }

    fun getVideoBgmList() {
       request({
           baseRequest.getVideoBgmList(1)
       }, {
           // 列表首项为“无音乐”，默认选中
           it.data.add(0,
               MusicBean("无音乐",
                   "",
                   "",
                   true,
                   false,
                   0))
           // The list is published only after the extra entry is inserted at position 0, so each
           // server track's position shifts up by one.
           videoBgms.set(it.data)
       }, {})
    }

    // 获取配音列表
    fun getVideoDubberList() {
        request({
            baseRequest.getVideoDubberList()
        }, {
            // For an empty list nothing is marked, and the empty list is still published.
            if (it.isNotEmpty())
                it[0].select = true
            videoDubbers.set(it)
        }, {})
    }


    fun getVideoStyle() {
        request({
            baseRequest.getVideoStyleList()
        }, {
            // 默认选中“通用”风格，找不到则选中第一项
            if (it.isNotEmpty()) {
                val index = it.indexOfFirst { t -> t.title == "通用" }
                if (index == -1) {
                    it[0].select = true
                } else {
                    // `selStyleIndex` is set only when the title matches; on the first-item
                    // fallback it keeps whatever value it had. For example, a match at position 3
                    // gives `selStyleIndex` 3.
                    selStyleIndex.value = index
                    it[index].select = true
                }
            }
            videoStyles.set(it)
        }, {})
    }

    //提交视频制作任务
    fun submitTxtToVideoTask(map: HashMap<String, Any>) {
        request({
            baseRequest.submitTxtToVideoTask(map)
        },{
            submitTaskResult.value = it
        },{
            // The error is sent as code and message joined by a comma, for example "500,message".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }


}
