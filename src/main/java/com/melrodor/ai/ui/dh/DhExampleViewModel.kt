/*
 * Paged view model for examples: each call asks for the first or next page index and hands the
 * result to analysisData; on failure it posts a "code,message" error and sets successLoadData.
 */
package com.melrodor.ai.ui.dh

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DhExampleBean

class DhExampleViewModel : BasePageViewModel<DhExampleBean>() {
    fun getDhExampleList(isRefresh: Boolean) {
        request(
            block = { baseRequest.getDhExampleList(getNewPageIdx(isRefresh)) },
            success = { analysisData(it) },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }

}
