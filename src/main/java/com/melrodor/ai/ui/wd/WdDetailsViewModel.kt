/*
 * Fetches the sample list for one effect id through the base request helper and posts each
 * successful result to wdResult for observers.
 */
package com.melrodor.ai.ui.wd

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.WdExampleBean

/**
 * 特效详情
 */
class WdDetailsViewModel : BaseViewModel() {

    val wdResult = MutableResult<ArrayList<WdExampleBean>>()

    fun getWdExampleList(id: Int) {
        request({
            baseRequest.getWdExampleList(id)
        }, {
            // The third lambda is empty, so nothing here changes wdResult when a request fails.
            wdResult.value = it
        }, {
        })
    }

}
