/*
 * Receives the Douyin pay SDK's result map and forwards it to the activity's handleDyPayResult on
 * its UI thread.
 */
package com.melrodor.ai.ui.vip

import com.ss.android.dypay.api.IDyPayResultCallback

class VipVideoActivityPayResultCallback(private val activity: VipVideoActivity) : IDyPayResultCallback {
    override fun onResult(map: Map<String, String>) {
        activity.runOnUiThread {
            activity.handleDyPayResult(map)
        }
    }
}
