/*
 * Polls the picture-to-video task named by taskNo. getPicToVideoTaskDetails requests the task's
 * details after the given delay and, depending on the status, reports failure, calls itself again,
 * or publishes the details to taskResult. Both end states set isFinished.
 */
package com.melrodor.ai.ui.chan

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class ChanViewModel : BaseViewModel() {
    val type = State(0)
    val hasVideo = State(false)
    val hasMusic = State(false)
    val sampleBean = State<ChanSampleVideoBean>()
    val resultResult = State<VideoTaskDetailsBean>()
    val isFinished = State(false)
    val taskNo = State("")
    val taskResult = MutableLiveData<VideoTaskDetailsBean>()

    fun getPicToVideoTaskDetails(delay: Long) {
        request(
            { baseRequest.getPicToVideoTaskDetails(taskNo.notN) },
            {
                // Any other status matches no branch, so polling stops with isFinished still
                // false.
                when (it.status) {
                    -1 -> {
                        isFinished.set(true)
                        loadErrorValue("AI图片生成失败")
                    }

                    // still in progress: poll again
                    0, 1 -> {
                        // Each repeat waits 2000 ms, whatever the first delay was, and there is no
                        // retry limit.
                        getPicToVideoTaskDetails(2000L)
                    }

                    2 -> {
                        isFinished.set(true)
                        taskResult.value = it
                    }
                }
            }, {
                // A request error also ends polling without setting isFinished.
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }, delay = delay
        )
    }
}
