/*
 * Paged list model for creation tasks: a delete publishes the response to delResult only when its
 * result equals "success", otherwise the error callback gets a message; listing requests the page
 * that getNewPageIdx picks from the refresh flag and passes it to analysisData.
 */
package com.melrodor.ai.ui.creation

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.CreationWorksBean

class CreationWorksViewModel : BasePageViewModel<CreationWorksBean>() {
    val delResult = MutableResult<CDKBean>()

    fun delVideoTask(taskNo: String, error: (String) -> Unit) {
        request({ baseRequest.delTxtTask(taskNo) }, {
            if (it.run { result == "success" })
                delResult.value = it
            else
                error("删除失败")
        }, { error("${it.errCode},${it.errorMsg}") })

    }

    fun getCreationTaskList(refresh: Boolean) {
        request({
            val pageIdx = getNewPageIdx(refresh)
            baseRequest.getCreationTaskList(pageIdx)
        }, {
            analysisData(it)
        }, {
            // Marks loading as done before reporting the failure, with the error code written
            // directly before the message.
            successLoadData.set(true)
            loadErrorValue("${it.errCode}${it.errorMsg}")
        })
    }
}
