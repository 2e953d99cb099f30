/*
 * Starts an outer payment. The constructor registers the result callback in DyPayCallbackCenter.
 * internalPay then resets the event list, installs a fresh DyPayContext built from payInfo,
 * records pay_source as the entrance pay type, and launches DyPayEntranceActivity with a JSON
 * string. That JSON is payInfo plus the host package name, app label and stored app id, and it
 * gains mchid, a token and fixed version fields when isOuterBDPay is set. Missing payInfo keys
 * become empty strings.
 */
package com.ss.android.dypay.core

import android.app.Activity
import android.content.pm.PackageManager
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.ss.android.dypay.api.IDyPayResultCallback
import com.ss.android.dypay.utils.DyPayContext
import com.ss.android.dypay.utils.DyPayEventUtil
import com.ss.android.dypay.utils.safeInstance
import java.net.URLEncoder

class DyPayInternal(
        private val activity: Activity?,
        private val payInfo: Map<String, String>?,
        callback: IDyPayResultCallback?,
        private val isShowLoading: Boolean,
        private val isOuterBDPay: Boolean = false
) {
    init {
        DyPayCallbackCenter.setIDyPayResult(callback)
    }

    /**
     * When payInfo is null, the context gets empty merchant and app ids and an empty event map.
     */
    private fun createDyPayContext(): DyPayContext {
        val eventParams: MutableMap<String, String> = mutableMapOf()
        var merchantId = ""
        var outerAppId = ""
        payInfo?.apply {
            merchantId = this["partnerid"] ?: ""
            outerAppId = this["appid"] ?: ""
            eventParams["outer_pkg_name"] = getPkgName()
            eventParams["outer_app_name"] = getAppName()
            eventParams["prepay_id"] = this["prepayid"] ?: ""
            eventParams["outer_sdk_version"] = "1.0.2-rc.7"
        }
        return DyPayContext.create(cjSource = "outer_pay", cjAppId = outerAppId, merchantId = merchantId, eventParams = eventParams)
    }

    /**
     * Looks up the label of the activity's own package; a null activity or any lookup failure
     * leaves the name empty.
     */
    private fun getAppName(): String {
        var appName = ""
        try {
            activity?.packageManager?.apply {
                val sign = this.getApplicationInfo(getPkgName(), PackageManager.GET_META_DATA)
                appName = this.getApplicationLabel(sign).toString()
            }
        } catch (e: Exception) {
        }
        return appName
    }

    private fun getCommonParams(): Map<String, String> {
        payInfo ?: return mutableMapOf()

        // Works on a copy, so payInfo itself is not changed, and the host keys set below overwrite
        // any same-named payInfo keys.
        return payInfo.toMutableMap().apply {
            if (isOuterBDPay) {
                try {
                    this["mchid"] = this["partnerid"] ?: ""
                    // The token is all of payInfo rendered as a JSON string, nested as a plain
                    // string value inside the outgoing JSON.
                    this["token"] = getToken()
                    this["pay_source"] = "outer_bdpay"
                    this["dypay_version"] = "5"
                    this["version"] = "5"
                } catch (exp: Exception) {
                    //do nothing
                }
            }

            this["pkgName"] = getPkgName()
            this["appName"] = getAppName()
            this["appId"] = DyPayCallbackCenter.appId ?: ""
        }
    }

    private fun getToken(): String {
        payInfo ?: return ""
        val newPayInfo = payInfo.toMutableMap().apply {
            // Only sign is URL-encoded, e.g. "a+b=" becomes "a%2Bb%3D". If sign is absent, an empty
            // string is encoded.
            this["sign"] = URLEncoder.encode(this["sign"] ?: "", "UTF-8")
        }
        return newPayInfo.safeInstance().toString()
    }

    /**
     * The event list, context and pay type are static state, and all three are set before the
     * entrance activity is launched.
     */
    fun internalPay() {
        DyPayEventUtil.initEventList()
        DyPayContext.instances = createDyPayContext()
        DyPayEventUtil.setBizParams(payInfo)
        setPayType()
        DyPayEntranceActivity.startEntranceActivity(activity, getCommonParams().safeInstance().toString(), isShowLoading)
    }

    private fun getPkgName(): String {
        return activity?.packageName ?: ""
    }

    private fun setPayType() {
        val payType = payInfo?.get("pay_source") ?: ""
        DyPayEntranceActivity.payType = payType
    }
}
