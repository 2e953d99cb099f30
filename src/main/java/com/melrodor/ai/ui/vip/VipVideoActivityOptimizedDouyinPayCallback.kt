/*
 * Receives the Douyin pay SDK's result map and forwards it to handleDouyinPayResult on the
 * optimized activity's UI thread.
 */
package com.melrodor.ai.ui.vip

import com.ss.android.dypay.api.IDyPayResultCallback

class VipVideoActivityOptimizedDouyinPayCallback(private val optimized: VipVideoActivityOptimized) : IDyPayResultCallback {
    override fun onResult(map: Map<String, String>) {
        optimized.runOnUiThread {
            optimized.handleDouyinPayResult(map)
        }
    }
}
