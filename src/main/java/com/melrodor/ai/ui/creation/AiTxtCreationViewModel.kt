/*
 * Submits a text-to-video creation task for the chosen template, then fetches that task's flow by
 * the returned task number. It publishes the loading flag, the submit result, the flow list and
 * any errors through observable state.
 */
package com.melrodor.ai.ui.creation

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.MusicTaskBean
import com.norbevex.basal.reform.State

class AiTxtCreationViewModel : BaseViewModel() {

    var loading = State(false)

    //模板id
    val templateId = State(-1)

    /**
     * Starts with a placeholder bean instead of null, so the null guard in getTxtVideoTaskFlow
     * only trips after a failed submit clears it.
     */
    val videoTxtSubmit = MutableResult<MusicTaskBean?>(
        MusicTaskBean("", "", "", -1, -2, "", "")
    )

    val taskResultResult = MutableResult<ArrayList<CreationTaskFlowBean>?>()

    fun getTxtVideoTaskFlow(delayTime: Long, index: Int) {
        if (videoTxtSubmit.value == null) {
            loadErrorValue("文案生成异常，请退出重试")
            return
        }
        request({
            // Uses the task number from the latest submit; delayTime is passed to request as its
            // delay.
            baseRequest.getTxtVideoTaskFlow(videoTxtSubmit.value!!.taskNo, index)
        }, {
            taskResultResult.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = delayTime)
    }


    fun submitVideoCreationTask(content: String, txtNum: Int, time: Long = 1000L) {
        request({
            baseRequest.submitVideoCreationTask(templateId.notN, content, txtNum)
        }, {
            loading.set(true)
            videoTxtSubmit.value = it
            // Any status other than 2 starts fetching the flow from index 0 after 2000 ms; status
            // 2 starts no fetch here.
            if (it.status != 2) {
                getTxtVideoTaskFlow(2000L, 0)
            }
        }, {
            loading.set(false)
            // Clearing the result makes later getTxtVideoTaskFlow calls report an error instead of
            // requesting.
            videoTxtSubmit.value = null
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
