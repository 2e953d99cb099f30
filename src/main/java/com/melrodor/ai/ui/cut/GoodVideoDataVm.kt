/*
 * Paged goods list for the category held in categoryId, which starts at -1; each request takes its
 * page index from the refresh flag and routes results to analysisData or loadErrorValue.
 */
package com.melrodor.ai.ui.cut

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.HwGoodsBean
import com.norbevex.basal.reform.State

class GoodVideoDataVm : BasePageViewModel<HwGoodsBean>() {
    val categoryId = State(-1)

    fun getHwGoodsList(isRefresh: Boolean = true) {
        request({
            val cateId = categoryId.notN
            val pageIdx = getNewPageIdx(isRefresh)
            baseRequest.getHwGoodsList(cateId, pageIdx)
        }, { analysisData(it) }, { loadErrorValue(it) })
    }
}
