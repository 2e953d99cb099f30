/*
 * Loads pages of one category's digital list and reports each successful load to the fragment
 * through resultLoad.
 */
package com.melrodor.ai.ui.digital

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.reform.State

class DigitalChildViewModel
    : BasePageViewModel<DigitalListBean>() {
    val categoryId = State(-1)
    val resultLoad = MutableResult<Boolean>()

    fun getDigitalChildList(refresh: Boolean) {
        request({
            baseRequest.getDigitalList(categoryId.notN,getNewPageIdx(refresh))
        },{
            analysisData(it)
            // Set after analysisData so observers see the refresh flag only once the page data is
            // in place.
            resultLoad.value = refresh
        },{
            successLoadData.set(true)
        })
    }

}
