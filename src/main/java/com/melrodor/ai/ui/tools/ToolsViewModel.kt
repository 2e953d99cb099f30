/*
 * Pages ToolModuleBean items via getNewPageIdx and analysisData; a failed request only sets
 * successLoadData to true, reporting no error.
 */
package com.melrodor.ai.ui.tools

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ToolModuleBean

class ToolsViewModel : BasePageViewModel<ToolModuleBean>() {
    fun getToolModuleList(refresh: Boolean) {
        request({ baseRequest.getToolModuleList(getNewPageIdx(refresh)) }, {
            analysisData(it)
        }, {
            successLoadData.set(true)
        })
    }
}
