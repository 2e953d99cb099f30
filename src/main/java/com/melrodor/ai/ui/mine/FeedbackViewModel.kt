/*
 * Sends feedback and exposes a one-shot success result, or routes the error message to loadState.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request

class FeedbackViewModel : BaseViewModel() {

    val submitResult = MutableResult<Boolean>()

    public fun submitFeedback(content: String, phone: String) {
        request({
            getBaseRequest().submitFeedback(content, phone)
        }, {
            // The server response is discarded, and only true is emitted.
            submitResult.value = true
        }, {
            loadErrorValue(it.errorMsg)
        })
    }

}
