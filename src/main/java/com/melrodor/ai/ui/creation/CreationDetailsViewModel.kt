/*
 * Loads a creator's details and free-use count by cid, and submits creation tasks as JSON. Each
 * request block pairs a call with success and failure handlers, and results go to observable
 * holders. Set cid before getDetails or getFreeTimes.
 */
package com.melrodor.ai.ui.creation

import androidx.lifecycle.MutableLiveData
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationDetailsBean
import com.norbevex.basal.model.CreationWorksBean
import com.norbevex.basal.reform.State

class CreationDetailsViewModel : BaseViewModel() {
    val title = State("")
    val cid = State<Int>()
    val freeTimesResult = State(0)
    val detailsResult = MutableLiveData<CreationDetailsBean>()
    val detailsState = State<CreationDetailsBean>()
    val taskResult = MutableLiveData<CreationWorksBean>()


    /**
     * The same bean goes to both detailsResult and detailsState, so observers of either holder see
     * it.
     */
    fun getDetails() {
        request({
            baseRequest.getCreationDetails(cid.getNotN())
        }, {
            detailsResult.value = it
            detailsState.set(it)
        }, {
            // Errors are joined as code and message, so 404 with "not found" gives "404,not
            // found".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun getFreeTimes() {
        request({
            // The first parameter keeps its default value
            baseRequest.getFreeTimes(creatorId = cid.getNotN(), scene = 2)
        }, {
            // On failure nothing is set, so freeTimesResult keeps its previous value, which starts
            // at 0.
            freeTimesResult.set(it.times)
        }, {
        })
    }

    fun submitCreationTask(jsonStr: String) {
        request({
            baseRequest.submitCreationTask(jsonStr)
        }, {
            oldSendTd("Creation_generation_button")
            taskResult.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }
}
