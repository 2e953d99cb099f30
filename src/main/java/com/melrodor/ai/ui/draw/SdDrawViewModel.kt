/*
 * Holds the drawing screen's network calls. Each one runs through the base request helper with a
 * success callback that posts the response into a MutableResult and an error callback.
 * submitDrawTask sends whatever mTaskRequestBean holds at call time, so callers must fill it
 * first.
 */
package com.melrodor.ai.ui.draw

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.ConfigureBean
import com.norbevex.basal.model.DrawSimulateBean
import com.norbevex.basal.model.TaskRequestBean

class SdDrawViewModel : BaseViewModel() {

    var configureResult: MutableResult<ConfigureBean> = MutableResult()

    var mTaskRequestBean = TaskRequestBean()

    val submitTask = MutableResult<DrawSimulateBean>()

    val coinResult = MutableResult<CoinBean>()

    fun getConfigureInfo() {
        request(
            { baseRequest.getConfigureInfo() },
            { configureResult.value = it },
            { loadErrorValue(it.errorMsg) }

        )
    }

    /**
     * Failures are ignored, so coinResult gets no new value when this call fails.
     */
    fun getUserCoin() {
        request(
            { baseRequest.getChanUserCoin() },
            { coinResult.value = it },
            { }
        )
    }

    /**
     * 提交生图任务
     */
    fun submitDrawTask() {
        request(
            { baseRequest.submitDrawSimulateTask(mTaskRequestBean) },
            {
                // The event is recorded only when the submission succeeds.
                oldSendTd("Draw_the_ai_button")
                submitTask.value = it
            },
            {
                // Joins code and text with a comma; code 500 with message "busy" becomes
                // "500,busy".
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }

        )
    }
}
