/*
 * Runs two requests and posts each outcome to an observable field: a code goes to cdkResult as the
 * whole ApiResponse, and user info goes to requestUser as a bare UserBean.
 */
package com.melrodor.ai.dialog

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.UserBean

class CdkStates: BaseViewModel() {

    val cdkResult = MutableResult<ApiResponse<CDKBean>>()

    val requestUser = MutableResult<UserBean>()

    fun requestCDK(code: String) {
        requestNoCheck(
            { baseRequest.requestCDK(code) },
            {
                // The wrapper is posted unopened, so observers read its fields themselves.
                cdkResult.postValue(it)
            },
            { })
    }

    fun requestMyInfo() {
        request(
            { baseRequest.getUserInfo() },
            {
                requestUser.postValue(it)
            },
            { })
    }
}
