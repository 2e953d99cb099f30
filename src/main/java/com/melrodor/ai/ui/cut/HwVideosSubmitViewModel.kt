/*
 * Fetches background music, dubbers and random text for a goods item and submits a generation
 * task. Each method launches one baseRequest call and writes a successful response into its
 * matching field, which observers read instead of return values.
 */
package com.melrodor.ai.ui.cut

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiVideoDubberBean
import com.norbevex.basal.model.HwGoodsBean
import com.norbevex.basal.model.HwTaskInfoBean
import com.norbevex.basal.model.MusicBgmBean
import com.norbevex.basal.model.RandomTxtBean
import com.norbevex.basal.reform.State

class HwVideosSubmitViewModel : BaseViewModel() {
    var cTitle = State<String>()
    var loading = State<Boolean>(false)
    val beanData = State<HwGoodsBean>()
    val videoBgms = State(ArrayList<MusicBgmBean>())
    val textTask = State<RandomTxtBean>()
    val videoDubbers = State(ArrayList<AiVideoDubberBean>())
    val submitTxtToVideoTask: MutableResult<HwTaskInfoBean> = MutableResult()

    fun getMusicBgmList() {
        val params = hashMapOf<String, Any>()
        params["classificationId"] = 1
        params["pageIdx"] = 1
        params["pageSize"] = 20
        params["needShuffle"] = 0

        // A placeholder bean is put at index 0 before publishing; failures are ignored, leaving
        // videoBgms unchanged.
        request(block = {
            baseRequest.getHwBgmList(params)
        }, success = {
            it.data.add(0, MusicBgmBean("", 0, "", true, false, 0, ""))
            videoBgms.set(it.data)
        }, error = {})
    }

    fun getSubmitTxtToVideoTask(map: HashMap<String, Any>) {
        // Only this request reports failures, via loadErrorValue.
        request(block = {
            baseRequest.submitHwTask(map)
        }, success = {
            submitTxtToVideoTask.value = it
        }, error = {
            loadErrorValue(it)
        })
    }

    fun getCreationTaskFlow() {
        // Needs beanData set beforehand, since its id is read when the request runs.
        request(block = {
            baseRequest.getHwRandomContent(beanData.notN.id)
        }, success = {
            textTask.set(it)
        }, error = {})
    }

    fun getVideoDubberList() {
        // Like the music list, a placeholder dubber goes first before publishing.
        request(block = {
            baseRequest.getVideoDubberList()
        }, success = {
            it.add(0, AiVideoDubberBean(0, "", "", "", true, false))

            videoDubbers.set(it)
        }, error = {})
    }
}
