/*
 * Holds the dialog's network results: help info, the activation-code response and the refreshed
 * user profile. The dialog watches the two observable results.
 */
package com.melrodor.ai.dialog

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State

class WxDialogViewModel : BaseViewModel() {
    val cdkResult = MutableResult<ApiResponse<CDKBean>>()
    val requestUser = MutableResult<UserBean>()
    /**
     * A State rather than an observable result, so the dialog reads it on demand when the link is
     * tapped.
     */
    var helpInfo = State(HelpInfo("", ""))

    fun requestCDK(code: String) {
        // requestNoCheck posts the whole response, failures included, so the dialog can show its
        // message.
        requestNoCheck({ baseRequest.requestCDK(code) }, { cdkResult.postValue(it) }, {})
    }

    fun requestHelpInfo(channel: String) {
        request({ baseRequest.getHelpInfo(channel) }, {
            helpInfo.set(it)
        }, {
        })
    }

    fun requestMyInfo() {
        request({ baseRequest.getUserInfo() }, { requestUser.postValue(it) }, {})
    }
}
