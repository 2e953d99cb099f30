/*
 * Holds process-wide payment state: DyPayInternal's constructor stores the result callback here,
 * and release() empties appId and clears both callbacks.
 */
package com.ss.android.dypay.core

import com.ss.android.dypay.api.IDyPayEventCallback
import com.ss.android.dypay.api.IDyPayResultCallback

object DyPayCallbackCenter {
    var dyPayResultCallback: IDyPayResultCallback? = null
        private set
    var dyPayEventCallback: IDyPayEventCallback? = null
        private set

    /**
     * getCommonParams reads this as the appId entry and sends null as an empty string.
     */
    var appId: String? = ""

    fun release() {
        appId = ""
        dyPayEventCallback = null
        dyPayResultCallback = null
    }

    fun setIDyPayEvent(callback: IDyPayEventCallback?) {
        dyPayEventCallback = callback
    }

    fun setIDyPayResult(callback: IDyPayResultCallback?) {
        dyPayResultCallback = callback
    }
}
