/*
 * Requests a GdCodeBean through the base request helper and publishes it in codeResult; a failure
 * is reported through loadErrorValue as the error code and message joined by a comma.
 */
package com.melrodor.ai.ui.vip

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.GdCodeBean

class GdWebViewModel : BaseViewModel() {

    val codeResult = MutableResult<GdCodeBean>()
    fun getGdCode() {
        request({ baseRequest.getGdCode() }, {
            codeResult.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

}
