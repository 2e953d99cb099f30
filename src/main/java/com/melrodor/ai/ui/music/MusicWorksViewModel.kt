/*
 * Deletes and pages through the user's AI music or lyric tasks; the isSong flag picks which
 * backend call each request makes. A successful deletion is posted to delResult, and list pages go
 * through the base class's paging and analysis.
 */
package com.melrodor.ai.ui.music

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiMusicTaskBean
import com.norbevex.basal.model.CDKBean

//AI音乐歌词作品相关
class MusicWorksViewModel : BasePageViewModel<AiMusicTaskBean>() {
    val delResult = MutableResult<CDKBean>()
    fun delVideoTask(isSong:Boolean,taskNo: String, error: (String) -> Unit) {
        request({
            if(isSong)
                baseRequest.delAiMusicTask(taskNo)
            else
                baseRequest.delAiLyricTask(taskNo)
        }, {
            // Only a result of exactly "success" counts; any other value goes to the error
            // callback and nothing is posted.
            if (it.result == "success") {
                delResult.value = it
            } else {
                error("删除失败")
            }
        }, {
            error("${it.errCode},${it.errorMsg}")
        })
    }

    fun getVideoTaskList(isSong:Boolean,refresh: Boolean) {
        request({
            if(isSong)
                baseRequest.getAiMusicTaskList(getNewPageIdx(refresh))
            else
                baseRequest.getAiLyricTaskList(getNewPageIdx(refresh))
        }, {
            analysisData(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)
        })
    }
}
