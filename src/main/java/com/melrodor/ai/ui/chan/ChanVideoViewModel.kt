/*
 * Holds observable screen state in State fields and fetches the task status into statusResult on
 * each getTaskStatus call. A failed request is reported through loadErrorValue as the error code
 * and message joined by a comma, and statusResult is left unchanged.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class ChanVideoViewModel : BaseViewModel() {
    val type = State(0)
    val sampleBean = State<ChanSampleVideoBean>()
    val resultResult = State<VideoTaskDetailsBean>()
    val isFinished = State(false)
    val taskNo = State("")


    val statusResult = MutableResult<TaskStatusBean>()

    fun getTaskStatus() {
        request(
            { baseRequest.getTaskStatus() },
            {
                statusResult.value = it
            }, {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            })
    }
}
