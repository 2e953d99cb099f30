/*
 * Holds the state of a clothing-change result screen and runs four backend calls through request,
 * each storing its result in a matching field. submitToVideo reads vdConfigResult and resultResult
 * with getNotN, so getDressToVdConfig and getChangeClothingTask must have produced results first.
 * Failures of the task fetch and the video submit are passed to loadErrorValue as
 * "errCode,errorMsg". The other two calls have empty failure handlers.
 */
package com.melrodor.ai.ui.dress

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiClothingTaskBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.DressToVdConfigBean
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.reform.State

class DressResultViewModel : BaseViewModel() {
    val type = State(0)
    val btnTxt = State("")
    val taskNo = State("")
    val resultResult = State<AiClothingTaskBean>()
    /**
     * Starts as CoinBean(0), which stays in place until a coin fetch succeeds.
     */
    val coinResult = State(CoinBean(0))
    val vdConfigResult = State<DressToVdConfigBean>()
    val videoTaskResult = MutableResult<VdTaskBean>()

    fun getChanUserCoin() {
        request({
            baseRequest.getChanUserCoin()
        }, { t ->
            coinResult.set(t)
        }, {})
    }

    /**
     * delay is forwarded to request unchanged and defaults to 0. taskNo must be set before this is
     * called.
     */
    fun getChangeClothingTask(delay: Long = 0) {
        request({
            baseRequest.getChangeClothingTask(taskNo.getNotN())
        }, { t ->
            resultResult.set(t)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delay)
    }

    fun getDressToVdConfig() {
        request({
            baseRequest.getDressToVdConfig()
        }, { t ->
            vdConfigResult.set(t)
        }, {})
    }

    fun submitToVideo() {
        val map = HashMap<String, Any>()
        map["exampleId"] = vdConfigResult.getNotN().id
        // The image comes from the clothing task result, and the example id comes from the video
        // config.
        map["images"] = resultResult.getNotN().resultImage
        map["creditVersion"] = 1
        request({
            baseRequest.submitVdTask(map)
        }, { t ->
            videoTaskResult.value = t
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
