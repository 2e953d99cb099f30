/*
 * Polls the backend for a video generation task's details by taskNo, choosing the image-to-video
 * or text-to-video endpoint from taskType. Each pending response schedules another query two
 * seconds later through request's delay. When the task reaches a terminal status, isFinished is
 * set and either the task is posted to taskResult or an error is reported through loadErrorValue.
 */
package com.melrodor.ai.ui.video

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class VideoResultViewModel : BaseViewModel() {
    val resultResult = State<VideoTaskDetailsBean>()
    val isFinished = State(false)
    val taskNo = State("")
    val taskType = State("picToVideo")
    /**
     * Carries the finished task to the activity's observer, which copies it into resultResult.
     */
    val taskResult = MutableLiveData<VideoTaskDetailsBean>()

    /**
     * 延迟 timeDelayed 毫秒后查询任务详情，未完成时每两秒轮询一次
     */
    fun getPicToVideoTaskDetails(timeDelayed: Long) {
        // Any taskType other than picToVideo uses the text-to-video endpoint.
        if (taskType.notN=="picToVideo"){
            // A request error stops polling and reports "errCode,errorMsg", which the activity
            // splits at the comma.
            request({ baseRequest.getPicToVideoTaskDetails(taskNo.notN) },
                {
                    // On the image endpoint, -1 is failure, 0 and 1 are pending, and 2 is success.
                    // Any other status ends polling without a result.
                    when (it.status) {
                        -1 -> {
                            isFinished.set(true)
                            loadErrorValue("AI图片生成失败")
                        }
                        0, 1 -> {
                            // Re-entering with 2000 queues the next query two seconds out. A task
                            // that reports pending three times is therefore queried four times
                            // after the first delay.
                            getPicToVideoTaskDetails(2000)
                        }
                        2 -> {
                            isFinished.set(true)
                            taskResult.value = it
                        }
                        else -> {}
                    }
                },
                { e ->
                    loadErrorValue("${e.errCode},${e.errorMsg}")
                },
                delay = timeDelayed)
        }else{
            request({ baseRequest.getTxtToVideoTaskInfo(taskNo.notN) },
                {
                    // On the text endpoint, status 1 already means success and only 0 is pending.
                    when (it.status) {
                        -1 -> {
                            isFinished.set(true)
                            loadErrorValue("AI视频生成失败")
                        }
                        0 -> {
                            getPicToVideoTaskDetails(2000)
                        }
                        1 -> {
                            isFinished.set(true)
                            taskResult.value = it
                        }
                        else -> {}
                    }
                },
                { e ->
                    loadErrorValue("${e.errCode},${e.errorMsg}")
                },
                delay = timeDelayed)
        }

    }



}
