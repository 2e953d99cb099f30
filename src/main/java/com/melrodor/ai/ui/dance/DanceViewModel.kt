/*
 * Loads dance templates page by page; refresh picks the first or next page index, results go to
 * analysisData, and every failure sets successLoadData to true.
 */
package com.melrodor.ai.ui.dance

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DanceBean

class DanceViewModel : BasePageViewModel<DanceBean>() {

    fun getCreationChildList(refresh: Boolean) {
        request(
                { baseRequest.getDanceTemplateList(getNewPageIdx(refresh)) },
                { analysisData(it) },
                { successLoadData.set(true) }
        )
    }

}
