/*
 * Paged view model for dance tasks: list loads fetch the first or next page and feed analysisData,
 * while deletion posts a successful reply to delResult or reports failure through the caller's
 * callback.
 */
package com.melrodor.ai.ui.dance

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.DanceTaskBean

class DanceWorksViewModel : BasePageViewModel<DanceTaskBean>() {

    val delResult = MutableResult<CDKBean>()

    fun delVideoTask(taskNo:String,error: (msg:String) -> Unit) {
        request(
            block = { baseRequest.delDanceTask(taskNo) },
            success = { if(it.result == "success") delResult.value = it else error("删除失败")},
            error = {
                error("${it.errCode},${it.errorMsg}")
            }
        )
    }

    fun getVideoTaskList(isRefresh: Boolean) {
        request(
            block = { baseRequest.getDanceTaskList(getNewPageIdx(isRefresh)) },
            success = { analysisData(it) },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }

}
