package com.ss.android.dypay.api

/**
 * Receives the pay result: resultCode ("0" success, "1" cancel, "2" failed), errorMsg, extraParams.
 */
fun interface IDyPayResultCallback {
    fun onResult(result: Map<String, String>)
}
