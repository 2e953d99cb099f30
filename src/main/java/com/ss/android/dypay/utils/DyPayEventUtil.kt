/*
 * Collects analytics events for the pay flow. reportEvent adds business, context and fixed SDK
 * fields to the caller's JSONObject, passes it to a registered callback if there is one, and
 * always sends it to AppLog. When no callback is registered, it also keeps a copy of each event,
 * taken before those fields are added, in an in-memory buffer. That buffer exists only after
 * initEventList and can be read back as JSON through getEventListString. The buffer and the
 * business params are shared state of this singleton.
 */
package com.ss.android.dypay.utils

import com.ss.android.dypay.api.DyPay
import com.ss.android.dypay.core.DyPayCallbackCenter
import org.json.JSONObject
import com.bytedance.applog.AppLog

internal object DyPayEventUtil {

    /**
     * Null until initEventList runs; while it is null, reportEvent buffers nothing.
     */
    private var eventList: MutableList<String>? = null
    private var bizParams: Map<String, String>? = null

    const val OUT_WALLET_CASHIER_OUT_TO_IN = "out_wallet_cashier_out_to_in"
    const val OUT_WALLET_CASHIER_CLIENT_ENTRANCE_IN = "out_wallet_cashier_client_entrance_in"
    const val OUT_WALLET_CASHIER_POP_CANCEL = "out_wallet_cashier_pop_cancel"
    const val WALLET_CASHIER_OUTERPAY_TRACK_EVENT = "wallet_cashier_outerpay_track_event"
    const val EVENT_WALLET_CASHIER_USEDOUYIN_IMP = "wallet_cashier_usedouyin_imp"
    const val EVENT_WALLET_CASHIER_USEDOUYIN_CLICK = "wallet_cashier_usedouyin_click"

    const val CODE_OPEN_TO_PAY = 0
    const val CODE_SELECT_ANOTHER_STYLE = 1
    const val CODE_FINISH_PAY = 2
    const val CODE_CLICK_DOWNLOAD = 3
    const val CODE_CLOSE = 4

    fun initEventList() {
        if (eventList == null) {
            eventList = ArrayList()
        } else {
            eventList?.clear()
        }
    }

    fun getEventListString(): String {
        val jsonObj = JSONObject()
        eventList?.let {
            for (i in it.indices) {
                // Keys are list indexes, so three buffered events give {"0":…,"1":…,"2":…}.
                safePut(jsonObj, i.toString(), it[i])
            }
        }
        return jsonObj.toString()
    }

    private fun appendCommonParams(
        params: JSONObject,
        occurenceTime: Long
    ): JSONObject {
        try {
            appendDyPayContext(params, occurenceTime)
            safePut(params, "outer_aid", DyPayCallbackCenter.appId)
            safePut(params, "os_name", "android")
            safePut(params, "app_platform", "native")
            safePut(params, "sdk_verison", DyPay.sdkVersion)
            safePut(params, "params_for_special", "tppp")
            safePut(params, "is_chaselight", 1)
            // A blank app id gives null. A non-numeric id makes toInt throw, and because this is
            // the last step the catch drops only the aid field.
            safePut(params, "aid", DyPayCallbackCenter.appId?.let {
                it.takeIf { !it.isBlank() }?.toInt()
            })
        } catch (e: Exception) {
        }
        return params
    }

    private fun appendDyPayContext(params: JSONObject, occurenceTime: Long) {
        try {
            DyPayContext.instances?.apply {
                params.put("merchant_id", this.merchantId)
                params.put("app_id", this.cjAppId)
                params.put("cj_source", this.cjSource)
                params.put("client_session_id", this.clientSessionId)
                params.put("client_base_time", this.baselineTime)
                // Time since the context baseline: a baseline of 1000 and an event time of 1500
                // give 500.
                params.put("client_duration", occurenceTime - this.baselineTime)
                // These are put after the fixed context fields, so a key here overrides them.
                this.eventParams?.let {
                    for ((k, v) in it) {
                        params.put(k, v)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun appendBizParams(params: JSONObject) {
        bizParams?.forEach {
            safePut(params, it.key, it.value)
        }
    }

    fun setBizParams(bizParams: Map<String, String>?) {
        this.bizParams = bizParams
    }

    fun reportEvent(
        event: String,
        params: JSONObject,
        occurenceTime: Long = -1
    ) {
        // A negative time, which is the default, means now.
        val evTime = if (occurenceTime < 0) {
            System.currentTimeMillis()
        } else {
            occurenceTime
        }

        if (DyPayCallbackCenter.dyPayEventCallback == null) {
            eventList?.let {
                // Trimming happens before adding, so the list can reach 21 entries: at 21 the
                // oldest is removed and the new one brings it back to 21.
                if (it.size > 20) {
                    it.removeAt(0)
                }
                safePut(params, "event", event)
                // This snapshot is taken before the business and common fields are added, so a
                // buffered entry holds only the caller's params plus event. The caller's object is
                // changed in place throughout.
                it.add(params.toString())
            }
        }
        // Business params go in first, so context and common fields with the same key overwrite
        // them.
        appendBizParams(params)
        appendCommonParams(params, evTime)
        DyPayCallbackCenter.dyPayEventCallback?.onEvent(event, params)
        // sdk内的数据上报
        AppLog.onEventV3(
            event,
            params
        )
    }

    fun reportTrackEvent(
        params: JSONObject,
        occurenceTime: Long = -1
    ) {
        val evTime = if (occurenceTime < 0) {
            System.currentTimeMillis()
        } else {
            occurenceTime
        }
        // The time is already resolved here, so reportEvent keeps it as given.
        reportEvent(WALLET_CASHIER_OUTERPAY_TRACK_EVENT, params, evTime)
    }
}
