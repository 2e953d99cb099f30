/*
 * Polls a drawing task's details by taskNo, requesting again with a 2000 ms delay while status is
 * 0 or 1, then sets isFinished and either reports an error or publishes the details through
 * taskResult.
 */
package com.melrodor.ai.ui.draw

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.http.AppException
import com.norbevex.basal.model.DrawTaskDetailsBean
import com.norbevex.basal.reform.State

class DrawResultViewModel : BaseViewModel() {

    val resultResult = State<DrawTaskDetailsBean>()
    val isFinished = State<Boolean>(false)
    val taskNo = State<String>("")

    /**
     * The delay argument is passed through to request; the first caller picks it, and later polls
     * always pass 2000.
     */
    fun getDrawTaskDetails(delay: Long) {
        request({
            baseRequest.getDrawTaskDetails(taskNo.notN)
        }, {
            // A status other than -1, 0, 1 or 2 stops polling without setting isFinished.
            when (it.status) {
                -1 -> {
                    isFinished.set(true)
                    loadErrorValue("AI图片生成失败")
                }

                // Still generating: poll again
                0, 1 -> {
                    getDrawTaskDetails(2000)
                }

                2 -> {
                    isFinished.set(true)
                    taskResult.value = it
                }
            }
        }, { error: AppException ->
            loadErrorValue("${error.errCode},${error.errorMsg}")
        }, false, null, delay)
    }

    val taskResult = MutableLiveData<DrawTaskDetailsBean>()

}
