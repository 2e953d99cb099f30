/*
 * Fetches the music template list through baseRequest and publishes it in aiMusicResult for
 * observers.
 */
package com.melrodor.ai.ui.music

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiMusicBean

class MusicViewModel : BaseViewModel() {

    val aiMusicResult: MutableResult<ArrayList<AiMusicBean>> = MutableResult()

    fun getAiMusicTemplate() {
        request({
            baseRequest.getAiMusicList()
        }, {
            aiMusicResult.value = it
        }, {
        })
    }
}
