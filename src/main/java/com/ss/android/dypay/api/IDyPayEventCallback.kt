package com.ss.android.dypay.api

import org.json.JSONObject

/**
 * Receives each reported pay event with its parameters.
 */
interface IDyPayEventCallback {
    fun onEvent(event: String, params: JSONObject)
}
