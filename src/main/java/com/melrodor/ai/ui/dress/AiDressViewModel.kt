/*
 * Loads pages of dress examples through the paging helpers of BasePageViewModel.
 */
package com.melrodor.ai.ui.dress

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DressExampleBean

class AiDressViewModel : BasePageViewModel<DressExampleBean>() {

    fun getClothingList(isRefresh: Boolean) {
        // The response goes to analysisData, and the third callback sets successLoadData.
        request({
            baseRequest.getDressExampleList(getNewPageIdx(isRefresh))
        }, {
            analysisData(it)
        }, {
            successLoadData.set(true)
        })
    }

}
