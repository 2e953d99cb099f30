/*
 * Backs the picture-to-video screen. It pages through draw tasks using the paging base class,
 * loads a background-music list, and submits the chosen images and music along with the picTimes
 * value. Results are published to State holders and to submitResult, and failures go through
 * loadErrorValue.
 */
package com.melrodor.ai.ui.video

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.model.MusicBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class PicToVideoViewModel : BasePageViewModel<DrawTaskDetailsBean>() {

    /**
     * Starts at 3, and whatever it holds when submitPicToVideoTask runs is sent with the request.
     */
    val picTimes: State<Int> = State(3)

    val musicResult: State<ArrayList<MusicBean>> = State(arrayListOf())

    val submitResult: MutableLiveData<VideoTaskDetailsBean> = MutableLiveData()

    fun getDrawTaskList(refresh: Boolean) {
        request(
            {
                baseRequest.getDrawTaskList(getNewPageIdx(refresh))
            },
            {
                analysisData(it)
            },
            {
                // On failure this is set to true as well as reporting errCode and errorMsg joined
                // by a comma.
                successLoadData.set(true)
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun getMusicList(customBgm: String = "") {
        request(
            {
                baseRequest.getMusicList()
            },
            {
                // With no custom audio, a placeholder entry with empty fields goes in at index 0
                // so it heads the server list. With custom audio, the server list is dropped and
                // only one entry, carrying customBgm, is published.
                if (customBgm.isEmpty()) {
                    it.add(0, MusicBean("无音乐", "", "", true, false, 0))
                    musicResult.set(it)
                } else {
                    musicResult.set(arrayListOf(MusicBean("我的音频", "", customBgm, true, false, 0)))
                }
            },
            { loadErrorValue("${it.errCode},${it.errorMsg}") }
        )
    }

    fun submitPicToVideoTask(images: String, bgm: String) {
        request(
            { baseRequest.submitPicToVideoTask(images, bgm, picTimes.notN) },
            { submitResult.value = it },
            { loadErrorValue("${it.errCode},${it.errorMsg}") }
        )
    }

}
