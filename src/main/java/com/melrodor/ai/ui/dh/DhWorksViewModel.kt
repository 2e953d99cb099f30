/*
 * Fetches pages of DhTaskBean tasks and deletes single tasks through baseRequest, using the
 * request helper's success and failure callbacks. List pages go to the paging base class, while a
 * delete result is either posted to delResult or reported to the caller's error callback.
 */
package com.melrodor.ai.ui.dh

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.DhTaskBean

class DhWorksViewModel : BasePageViewModel<DhTaskBean>() {

    val delResult = MutableResult<CDKBean>()

    fun getVideoTaskList(isRefresh: Boolean) {
        // The page index comes from getNewPageIdx, which is given isRefresh.
        request(
            { baseRequest.getDhTaskList(getNewPageIdx(isRefresh)) },
            { t: ApiPagerResponse<DhTaskBean> ->
                analysisData(t)
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }

    fun delVideoTask(taskNo: String, error: (String) -> Unit) {
        request(
            { baseRequest.delDhTask(taskNo) },
            { t: CDKBean ->
                if (t.result == "success") {
                    // A task counts as deleted only when result equals "success"; any other value
                    // goes to the error callback instead.
                    delResult.value = t
                } else {
                    error("删除失败")
                }
            },
            {
                // Request failures reach the caller as "errCode,errorMsg".
                error("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
