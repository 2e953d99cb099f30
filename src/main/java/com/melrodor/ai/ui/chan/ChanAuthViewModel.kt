/*
 * Loads pages of face-auth videos and submits a face-auth task, then polls for the task's details.
 * A submit that returns result 0 passes its taskNo to getTaskDetails, and any other result goes
 * straight to taskResult.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanAuthDetailsBean
import com.norbevex.basal.model.ChanAuthVideosBean

class ChanAuthViewModel : BasePageViewModel<ChanAuthVideosBean>() {

    val taskResult: MutableResult<ChanAuthDetailsBean> = MutableResult()
    val taskDetailsResult: MutableResult<ChanAuthDetailsBean> = MutableResult()

    fun getAuthVideos(refresh: Boolean) {
        request({ baseRequest.getChanFaceAuthVideos(getNewPageIdx(refresh)) }, {
            analysisData(it)
        }, {
        })
    }

    /**
     * While result is 0, this calls itself again after 3000 ms with the returned taskNo. The first
     * non-zero result ends the loop and is posted to taskDetailsResult.
     */
    fun getTaskDetails(taskId: String, l: Long = 0) {
        request({ baseRequest.getChanFaceAuthDetails(taskId) }, {
            if (it.result == 0) {
                getTaskDetails(it.taskNo, 3000L)
            } else {
                taskDetailsResult.value = it
            }
        }, {
            // Errors are posted as "errCode,errorMsg" text.
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = l)
    }

    //当result为0的时候，3秒后查询任务详情
    fun submitFaceTask(map: HashMap<String, Any>) {
        request({ baseRequest.submitChanFaceAuth(map) }, {
            if (it.result == 0) {
                getTaskDetails(it.taskNo, 3000L)
            } else {
                taskResult.value = it
            }
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = 0)
    }
}
