/*
 * Loads a music or lyric task result and the channel coin balance into observable state. Set
 * taskNo and isSong first; getTaskDetails then publishes details via detailsResult and copies
 * their fields into submitBean. Request failures are ignored.
 */
package com.melrodor.ai.ui.music

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiMusicTaskBean
import com.norbevex.basal.model.AiSongSubmit
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.reform.State

class AiMusicResultViewModel : BaseViewModel() {


    //任务id
    val taskNo = State("")

    val isSong = State(false)

    //账户余额
    val coinResult = State(CoinBean(0))

    //详情
    val detailsResult = MutableResult<AiMusicTaskBean>()

    //提交数据
    val submitBean = State<AiSongSubmit>()

    /*
     * 获取任务详情
     */
    fun getTaskDetails() {
        // A null or empty task number sends no request, so taskNo must be set before calling.
        if (taskNo.get().isNullOrEmpty()) return
        request({
            // True loads music task details; false loads lyric task details.
            if (isSong.notN) baseRequest.getAiMusicTaskDetails(taskNo.notN)
            else baseRequest.getAiLyricTaskDetails(taskNo.notN)
        },
            {
                detailsResult.value = it
                // A missing genre, mood, gender or timbre becomes id 0.
                submitBean.set(
                    AiSongSubmit(
                        it.title,
                        it.lyrics,
                        it.genre?.id?: 0,
                        it.mood?.id?: 0,
                        it.gender?.id?: 0,
                        it.timbre?.id?: 0,
                    )
                )
            },
            {})
    }

    /*
     *  获取频道用户coin信息
     */
    fun getChanUserCoin() {
        // On failure, coinResult keeps its previous value, which starts as CoinBean(0).
        request({ baseRequest.getChanUserCoin() },
            { coinResult.set(it) },
            {})
    }

}
