/*
 * Fetches paged coin records. On failure it posts "errCode,errorMsg" as the load error and sets
 * successLoadData to true.
 */
package com.melrodor.ai.ui.chan

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinRecordBean

class ChanCoinRecordViewModel : BasePageViewModel<CoinRecordBean>() {

    fun getChanCoinRecord(refresh: Boolean) {
        request({ baseRequest.getChanCoinRecord(getNewPageIdx(refresh)) },
            { analysisData(it) }, {
                loadErrorValue("${it.errCode},${it.errorMsg}")
                successLoadData.set(true)
            })
    }
}
