/*
 * Sends device-id login and app-activation requests through the base request helpers. The login
 * response is published to userResult for observers, and a successful login also saves the did
 * under the "uniqueId" key in MMKV.
 */
package com.melrodor.ai.ui.light

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.isMarketChannel

class LightViewModel : BaseViewModel() {
    val userResult = MutableResult<DataUiState<UserBean>>()
    fun useDidLogin(did: String, oaid: String, ua: String) {
        // Market-channel builds return here without any request, so userResult never emits for
        // them.
        if (isMarketChannel()) return
        requestNoCheck(block = {
            baseRequest.useDidLogin(did, getChannel(), oaid, ua)
        }, success = {
            userResult.value = DataUiState(it.isSuccess, it.message, it.data)
            if (it.isSuccess) {
                MMKVUtils.encode("uniqueId", did)
            }
        }, error = {})
    }

    fun submitAppActivate(oaid: String, ua: String) {
        // Both callbacks are empty, so callers learn nothing about whether activation succeeded.
        request(block = {
            baseRequest.submitAppActivate(oaid, ua)
        }, success = { _: Any? -> }, error = {})
    }
}
