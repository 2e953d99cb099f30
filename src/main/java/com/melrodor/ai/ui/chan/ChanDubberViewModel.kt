/*
 * Loads pages of dubbers for a category of 20 items each and passes results to analysisData.
 * Category -2 returns at once without a request.
 */
package com.melrodor.ai.ui.chan

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DubberListState

class ChanDubberViewModel : BasePageViewModel<DubberListState>() {
    fun getDubberList(cId: Int, refresh: Boolean) {
        if (cId == -2)
            return
        request(
            {
                getBaseRequest().getDubberList(cId, getNewPageIdx(refresh), 20)
            },
            {
                analysisData(it)
            },
            {
                // Errors are stored as "code,message"; the fragment shows only the part after the
                // first comma.
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            }
        )
    }
}
