package com.melrodor.ai.ui.mine

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request

class FeedbackViewModel : BaseViewModel() {

    public fun submitFeedback(content: String, phone: String) {
        // Both result callbacks are empty, so callers never learn the outcome.
        request({
            getBaseRequest().submitFeedback(content, phone)
        }, {

        }, {

        })
    }

}
