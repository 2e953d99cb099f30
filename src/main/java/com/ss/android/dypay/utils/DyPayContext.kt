/*
 * Carries per-payment session data. create either mints a new session id and baseline time or
 * restores given ones. The companion's instances field holds the current context. toBundle writes
 * every field under the KEY_ constants so the data can travel in an Android Bundle.
 */
package com.ss.android.dypay.utils

import android.os.Bundle

class DyPayContext private constructor(
        val clientSessionId: String,
        var merchantId: String,
        var cjAppId: String,
        var cjSource: String,
        val baselineTime: Long,
        var eventParams: Map<String, Any>? = null
){

    companion object {
        var instances: DyPayContext? = null

        /**
         * Fresh session: the baseline time is the current time and the id comes from genUniqueId.
         */
        fun create(cjSource: String, cjAppId: String, merchantId: String, eventParams: Map<String, Any>? = null): DyPayContext {
            return DyPayContext(genUniqueId(), merchantId, cjAppId, cjSource, System.currentTimeMillis(), eventParams)
        }

        /**
         * Restoring form: the caller supplies the session id and baseline time, for example values
         * read back from a bundle under the KEY_ constants.
         */
        fun create(cjSource: String, cjAppId: String, merchantId: String, clientSessionId: String, baselineTime: Long, eventParams: Map<String, Any>? = null): DyPayContext {
            return DyPayContext(clientSessionId, merchantId, cjAppId, cjSource, baselineTime, eventParams)
        }

        private fun genUniqueId(): String {
            // Appends an unpadded random 0..9999 integer to the millis string; for example, millis
            // 1234 and a random value of 0.05675 give 567, so the id is "1234567".
            return System.currentTimeMillis().toString() + (Math.random() * 10000).toInt()
        }

        const val KEY_CLIENT_SESSION_ID = "clientSessionId"
        const val KEY_CJ_APP_ID = "cjAppId"
        const val KEY_CJ_SOURCE = "cjSource"
        const val KEY_MERCHANT_ID = "merchantId"
        const val KEY_BASELINE_TIME = "baselineTime"
        const val KEY_EVENT_PARAMS = "eventParams"
    }

    fun toBundle(): Bundle {
        return Bundle().apply {
            putString(KEY_CLIENT_SESSION_ID, clientSessionId)
            putString(KEY_CJ_APP_ID, cjAppId)
            putString(KEY_CJ_SOURCE, cjSource)
            putString(KEY_MERCHANT_ID, merchantId)
            putLong(KEY_BASELINE_TIME, baselineTime)
            // eventParams is left out of the bundle when null.
            eventParams?.also {
                putBundle(KEY_EVENT_PARAMS, DyPayBundleUtils.mapToBundle(it))
            }
        }
    }
}
