/*
 * Backs the clothing task list page: it fetches pages of AiClothingTaskBean through baseRequest
 * and hands them to the base page logic. It also deletes single tasks, publishing a successful
 * delete on delResult and reporting any other outcome through the caller's error lambda.
 */
package com.melrodor.ai.ui.dress

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiClothingTaskBean
import com.norbevex.basal.model.CDKBean

class DressWorksViewModel : BasePageViewModel<AiClothingTaskBean>() {
    val delResult = MutableResult<CDKBean>()

    fun delVideoTask(taskNo: String, error: (String) -> Unit) {
        request({ baseRequest.delChangeClothingTask(taskNo) }, {
            // Only a result of exactly "success" counts; any other value goes to error, while
            // request failures arrive as errCode and errorMsg joined by a comma, e.g. "404,not
            // found".
            if (it.result == "success") {
                delResult.setValue(it)
            } else {
                error("删除失败")
            }
        }, {
            error("${it.errCode},${it.errorMsg}")
        })
    }

    fun getDressTaskList(refresh: Boolean) {
        request({ baseRequest.getChangeClothingTaskList(getNewPageIdx(refresh)) }, {
            analysisData(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)
        })
    }
}
