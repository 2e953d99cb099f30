/*
 * Loads paged credit records and the coin balance through the base request API. Pages go through
 * analysisData, and errors are reported via loadErrorValue.
 */
package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CreditBean
import com.norbevex.basal.reform.State

class CreditHistoryViewModel : BasePageViewModel<CreditBean>() {

    val coinResult = State<CoinBean>()

    public fun getMyCreditHistory(refresh: Boolean) {
        request(
            {
                getBaseRequest().getMyCreditHistory(getNewPageIdx(refresh))
            },
            {
                analysisData(it)
            },
            {
                // An errCode of 500 with errorMsg "busy" is reported as "500,busy". After that,
                // getSuccessLoadData is set to true.
                loadErrorValue("${it.errCode},${it.errorMsg}")
                getSuccessLoadData().set(true)
            }

        )
    }

    /**
     * Failures here are silently ignored, so coinResult simply stays unset.
     */
    public fun getUserCoin() {
        request({
            getBaseRequest().getUserCoin()
        }, {
            coinResult.set(it)
        }, {
        })
    }

}
