/*
 * Backs a paged list of video tasks and their deletion. Loading goes through the base page
 * helpers, and deletes report either to delResult or to the caller's error callback.
 */
package com.melrodor.ai.ui.wd

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.VdTaskBean

class VdWorksViewModel: BasePageViewModel<VdTaskBean>() {

    val delResult = MutableResult<CDKBean>()

    /**
     * A delete counts as done only when result equals "success", and observers of delResult then
     * receive the response. Any other result gives a fixed failure message, and request errors
     * pass "code,message".
     */
    fun delVideoTask(taskNo:String,error:(String)->Unit){
        request({ baseRequest.delVdTask(taskNo)}, {
            if (it.result == "success") {
                delResult.value = it
            } else {
                error("删除失败")
            }

        }, {
            error("${it.errCode},${it.errorMsg}")

        })
    }

    fun getVideoTaskList( refresh:Boolean){
        request({ baseRequest.getVdTask(getNewPageIdx(refresh)) }, {
            analysisData(it)

        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)
        })
    }

}
