/*
 * Runs the activation-code screen's two requests and posts each result to a MutableResult that
 * CdkActivity observes.
 */
package com.melrodor.ai.ui.vip

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.UserBean

class CdkViewModel : BaseViewModel() {
    val cdkResult = MutableResult<ApiResponse<CDKBean>>()
    val requestUser = MutableResult<UserBean>()
    fun requestCDK(code: String) {
        // The whole ApiResponse is posted here so the activity can read its status and message,
        // while requestMyInfo's request callback receives only the UserBean.
        requestNoCheck({ baseRequest.requestCDK(code) }, {
            cdkResult.postValue(it)
        }, {})
    }

    fun requestMyInfo() {
        request({ baseRequest.getUserInfo() }, {
            requestUser.postValue(it)
        }, {})
    }
}
