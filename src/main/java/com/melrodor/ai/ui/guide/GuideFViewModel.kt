/*
 * Holds the guide fragment's current step and its step-change events. It also fetches the coin
 * configuration, publishes it to coinConfigResult and writes each field into MMKV under a fixed
 * key.
 */
package com.melrodor.ai.ui.guide

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinConfigBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils

class GuideFViewModel : BaseViewModel() {

    /**
     * Current step of the guide, starting at 0; the fragment sets it from typeResult and reads it
     * to compute the next step.
     */
    val type = State(0)

    /**
     * Emits the step to move to; observing it is what advances the guide.
     */
    val typeResult = MutableResult<Int>()

    val coinConfigResult = MutableResult<CoinConfigBean>()

    // 拉取金币配置并缓存到 MMKV
    fun getChanCoinConfig() {
        // The failure callback is empty, so a failed request leaves both the cached values and
        // coinConfigResult unchanged.
        request({ getBaseRequest().getChanCoinConfig() },
            {
                coinConfigResult.value = it
                MMKVUtils.encode("tts", it.tts)
                MMKVUtils.encode("mSecond", it.second)
                MMKVUtils.encode("maxTxt", it.maxTxt)
                MMKVUtils.encode("vdCoin", it.vdCoin)
                MMKVUtils.encode("note", it.note)
                MMKVUtils.encode("vipCoin", it.vipCoin)
                // Stored keys do not always match the field names: jrlCoid is written as jrlCoin
                // and genLyrics as aiLyric, so readers must use these keys.
                MMKVUtils.encode("jrlCoin", it.jrlCoid)
                MMKVUtils.encode("drawCoin", it.drawCoin)
                MMKVUtils.encode("sameDrawCoin", it.sameDrawCoin)
                MMKVUtils.encode("aiLyric", it.genLyrics)
                MMKVUtils.encode("aiSong", it.genSong)
                MMKVUtils.encode("aiDress", it.aiDress)
                MMKVUtils.encode("aiDance", it.aiDance)
                MMKVUtils.encode("aliTtVideo", it.aliTtV)
                MMKVUtils.encode("aliPtVideo", it.aliPtV)
                MMKVUtils.encode("aiSd", it.aiSd)
            }, {})
    }
}
