/*
 * Runs an Alipay payment for the optimized activity, using the order string in payInfo, and passes
 * the SDK's result status to handleAliPayResult.
 */
package com.melrodor.ai.ui.vip

import pay.AliPayResult
import com.alipay.sdk.app.PayTask
import com.norbevex.basal.model.AliPayBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun payWithAliPayOptimized(optimized: VipVideoActivityOptimized, payInfo: AliPayBean) {
    val payTask = PayTask(optimized)
    val sdkResult = AliPayResult(payTask.payV2(payInfo.payUrl, true))
    // Only the result handling moves to Dispatchers.Main; payV2 runs on whatever dispatcher the
    // caller is using.
    withContext(Dispatchers.Main) {
        optimized.handleAliPayResult(payInfo, sdkResult.getResultStatus())
    }
}
