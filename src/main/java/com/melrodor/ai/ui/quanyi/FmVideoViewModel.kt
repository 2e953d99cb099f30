/*
 * Sends a membership claim for a phone number. Every response is posted to result for the screen
 * to judge, and failures go to the shared load-error state.
 */
package com.melrodor.ai.ui.quanyi

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean

class FmVideoViewModel : BaseViewModel() {
    val result = MutableResult<CDKBean>()
    fun getFmVip(phone: String) {
        request({
            baseRequest.getFmVip(phone)
        }, {
            result.value = it
        }, {
            loadErrorValue(it)
        })
    }
}
