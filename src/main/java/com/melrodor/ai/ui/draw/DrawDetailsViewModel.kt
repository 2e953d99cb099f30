/*
 * Holds the drawing shown on the details screen and submits a "draw the same" request for it. On
 * success it logs an analytics event and then publishes the result to submitTask.
 */
package com.melrodor.ai.ui.draw

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.model.DrawSimulateBean
import com.norbevex.basal.reform.State

class DrawDetailsViewModel : BaseViewModel() {

    val detailsResult = State<DrawListBean>()
    val submitTask = MutableLiveData<DrawSimulateBean>()


    /**
     *  提交AI画画任务
     * */
    fun submitDrawTask() {
        request({
            baseRequest.submitDrawSimulateTask(detailsResult.getNotN().id)
        }, {
            oldSendTd("Draw_the_same_button")
            submitTask.value = it
        }, {
            // Errors are joined as "code,message", which is the form the activity splits at the
            // first comma.
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
