/*
 * Holds state for a creation result screen and runs two network calls through the base request
 * helper. Submitting a task's JSON posts the returned works bean to taskResult, while fetching the
 * task flow posts a list to taskResultResult. Both failure paths report the error through
 * loadErrorValue.
 */
package com.melrodor.ai.ui.creation

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationTaskFlowBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.reform.State

class CreationResultViewModel : BaseViewModel() {
    var type = State(0)
    var loading = State(false)
    val title = State("")
    val worksResult = State<CreationWorksBean>()
    val purpleTxt = State("生成中...")
    val taskResultResult = MutableLiveData<ArrayList<CreationTaskFlowBean>>()
    val taskResult = MutableLiveData<CreationWorksBean>()

    /**
     * Reads the task number from worksResult, so worksResult must hold a bean before this runs.
     * Index goes to the flow request and time goes to request itself.
     */
    fun getCreationTaskFlow(time: Long, index: Int) {
        request(
            { baseRequest.getCreationTaskFlow(worksResult.notN.taskNo, index) },
            {
                taskResultResult.value = it
            },

            {
                // The error text is the code and message joined by a comma, for example
                // "500,timeout".
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }, false, null, time
        )
    }

    fun submitCreationTask(jsonStr: String) {
        request({
            baseRequest.submitCreationTask(jsonStr)
        }, {
            taskResult.value = it
        },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                // Only the submit failure path clears loading here, and success leaves it
                // unchanged.
                loading.set(false)
            }
        )
    }
}
