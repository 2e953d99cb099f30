/*
 * Calls baseRequest.unbindPay with the given input and a delay of 1000, posts the CDKBean to
 * result on success and passes failures to loadErrorValue.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean

class UnBindPayViewModel : BaseViewModel() {
    val result = MutableResult<CDKBean>()
    fun unBindPay(phone: String) {
        request({
            baseRequest.unbindPay(phone)
        }, {
            result.postValue(it)
        }, {
            loadErrorValue(it)
        }, delay = 1000)
    }
}
