/*
 * Backs the tool works list, paging ToolTaskDetailsBean through the base page helpers, and deletes
 * one task by number, publishing the response on delResult.
 */
package com.melrodor.ai.ui.tools

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.ToolTaskDetailsBean

class ToolWorksViewModel : BasePageViewModel<ToolTaskDetailsBean>() {
    val delResult = MutableResult<CDKBean>()

    fun delVideoTask(taskNo: String, error: (String) -> Unit) {
        request({ baseRequest.delToolModuleTask(taskNo) }, {
            // Only a result of exactly "success" reaches delResult; any other value, including
            // null, goes to the error callback with a fixed message.
            if (it.result == "success") {
                delResult.value = it
            } else {
                error("删除失败")
            }
        }, {
            error("${it.errCode},${it.errorMsg}")
        })
    }

    fun getDrawTaskList(refresh: Boolean) {
        request({ baseRequest.getToolModuleTaskList(getNewPageIdx(refresh)) }, {
            analysisData(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)
        })
    }
}
