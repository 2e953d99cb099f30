/*
 * Runs an Alipay payment on the calling coroutine and acts on the status code that comes back. On
 * "9000", it reports the trade, sends analytics events, marks the cached user as VIP, notifies
 * observers, shows a loading dialog and requests fresh user info. Any other status is handled on
 * the UI thread, where only "4000" and "6001" get analytics events and a toast.
 */
package com.melrodor.ai.ui.vip

import pay.AliPayResult
import android.widget.Toast
import com.alipay.sdk.app.PayTask
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils

internal suspend fun payWithAliPay(activity: VipVideoActivity, payInfo: AliPayBean) {
    val payTask = PayTask(activity)
    val sdkResult = AliPayResult(payTask.payV2(payInfo.payUrl, true))
    val resultStatus = sdkResult.getResultStatus()
    // "9000" is the successful payment status
    when(resultStatus) {
        "9000" -> {
            activity.mViewModel.submitPayTask(activity.wxPayTradeNo)
            sendTalkingDataEvent("会员页面_支付成功")
            activity.sendEventTagTd("_支付成功")
            activity.sendMyPayEvent()
            // The cached user gets vipGrade 1 and is saved before requestMyInfo refreshes it. A
            // missing bean stays null and is passed to encodeUserInfo as it is.
            val bean = activity.mmkv.decodeParcelable("userInfoBean", UserBean::class.java)
            bean?.vipGrade = 1
            MMKVUtils.encodeUserInfo(bean)
            activity.appViewModel.notifyUserInfo.postValue(true)
            activity.showLoading("会员开通中", false)
            activity.mViewModel.requestMyInfo()
        }
        else -> {
            // Statuses other than 4000 and 6001 reach this block too, but they only trigger the
            // optional sendMyPayEvent.
            activity.runOnUiThread {
                if (activity.isSend) {
                    activity.sendMyPayEvent()
                }
                if (resultStatus == "4000") {
                    sendTalkingDataEvent("会员页面_支付失败")
                    activity.sendEventTagTd("_支付失败")
                    Toast.makeText(activity, "参数错误", Toast.LENGTH_SHORT).show()
                }
                if (resultStatus == "6001") {
                    sendTalkingDataEvent("会员页面_退出支付")
                    activity.sendEventTagTd("_退出支付")
                    Toast.makeText(activity, "退出付款", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
