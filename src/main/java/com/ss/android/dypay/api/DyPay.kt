/*
 * Public entry point for payments. The companion object stores process-wide settings: the app id
 * and event callback go into DyPayCallbackCenter, and custom animations into DyPayAnimationUtils.
 * It also answers whether payment is usable. Each instance runs setUpDyPay with its activity and
 * hands parsed payment parameters to DyPayInternal.internalPay. Both pay overloads reject null or
 * empty input by passing a failure map to the callback instead of starting anything.
 */
package com.ss.android.dypay.api

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.ss.android.dypay.core.DyPayCallbackCenter
import com.ss.android.dypay.core.DyPayInternal
import com.ss.android.dypay.utils.DyPayAnimationUtils
import com.ss.android.dypay.utils.DyPayDownloadUtil
import com.ss.android.dypay.utils.DyPayInitUtil
import com.ss.android.dypay.utils.safeInstance
import com.ss.android.dypay.utils.toMap

/**
 * Function : 抖音支付API接口类，在此之前需要初始化setupDyPay以及设置AppId
 */
class DyPay(var activity: Activity?) {

    /**
     * Because construction runs setUpDyPay with the given activity, callers who only create
     * instances get log setup without a separate call.
     */
    init {
        setUpDyPay(activity)
    }

    companion object {
        /**
         * 初始化反馈上报日志
         * @param context [activity/context都可以]
         */
        @JvmStatic
        fun setUpDyPay(context: Context?) {
            DyPayInitUtil.initMiniAppLog(context)
        }

        /**
         * 设置AppId
         * @param appId 平台方在抖音的appId
         */
        @JvmStatic
        infix fun setAppId(appId: String?): Companion {
            DyPayCallbackCenter.appId = appId
            return this
        }

        /**
         * 设置抖音支付事件回调
         * @param eventCallback 回调监听类
         */
        @JvmStatic
        infix fun setDyPayCallback(eventCallback: IDyPayEventCallback?): Companion {
            DyPayCallbackCenter.setIDyPayEvent(eventCallback)
            return this
        }

        /**
         * 设置自定义动画资源
         * @param animationResourceMap 自定义动画资源值，键值为资源名，固定为：[DY_PAY_SDK_ACTIVITY_ADD_IN_ANIMATION_KEY][DY_PAY_SDK_ACTIVITY_REMOVE_OUT_ANIMATION_KEY]
         * [DY_PAY_SDK_ACTIVITY_FADE_IN_ANIMATION_KEY][DY_PAY_SDK_ACTIVITY_FADE_OUT_ANIMATION_KEY]，值为动画资源Id
         */
        fun setAnimationResourceMap(animationResourceMap: Map<String, Int>?): Companion {
            DyPayAnimationUtils.animationResourceMap = animationResourceMap
            return this
        }

        /**
         * 检查抖音支付是否可用：dypay://aweme可被处理，或极速版可用。
         */
        @JvmStatic
        fun isDypayAppUsable(context: Context?): Boolean {
            var usable = false
            context?.let {
                usable = DyPayDownloadUtil.checkDyStatus(it, "dypay://aweme")
                        || DyPayDownloadUtil.checkDyLiteStatus(it)
            }

            return usable
        }

        /**
         * [已弃用]检查抖音是否可用
         */
        @JvmStatic
        @Deprecated(
            "此方法已弃用,推荐使用isDypayAppUsable方法来判断抖音支付是否可用",
            ReplaceWith("DyPay.isDypayAppUsable(context)", "com.ss.android.dypay.api.DyPay")
        )
        /**
         * This calls the single-argument checkDyStatus, the same check the install guide uses for
         * its go button.
         */
        fun isDyInstalled(context: Context?): Boolean =
            DyPayDownloadUtil.checkDyStatus(context)

        @JvmStatic
        val sdkVersion: String
            get() = "1"
    }

    /**
     * 主动拉起支付API
     *
     * @param payInfo 支付参数信息（必须包含token，建议性的version和extraParams信息）
     * @param callback 支付结果的回调接口类
     * @param isShowLoading 是否显示loading过渡页
     */
    @Synchronized
    fun pay(
        payInfo: String?,
        callback: IDyPayResultCallback?,
        isShowLoading: Boolean = true
    ) {
        // Concurrent calls on one instance are serialized by @Synchronized. The isEmpty check also
        // rejects null, which is what makes the !! below hold.
        if (!TextUtils.isEmpty(payInfo)) {
            val payParams = payInfo!!.safeInstance().toMap()
            DyPayInternal(
                activity,
                payParams,
                callback,
                isShowLoading
            ).internalPay()
        } else {
            // A null callback means the failure is dropped silently. The delivered map has
            // resultCode "2" and this message.
            callback?.onResult(
                DyPayConstant.getErrorResult(
                    "payInfo is null or empty"
                )
            )
        }
    }

    /**
     * 主动拉起支付API
     *
     * @param payInfo 支付参数信息（必须包含token，建议性的version和extraParams信息）
     * @param callback 支付结果的回调接口类
     * @param isShowLoading 是否显示loading过渡页
     */
    @Synchronized
    fun pay(
        payInfo: Map<String, String>?,
        callback: IDyPayResultCallback?,
        isShowLoading: Boolean = true
    ) {
        // An empty map is rejected just like null. Unlike the String path, this call passes an
        // extra true to DyPayInternal.
        if (payInfo != null && payInfo.isNotEmpty()) {
            DyPayInternal(
                activity,
                payInfo,
                callback,
                isShowLoading,
                true
            ).internalPay()
        } else {
            callback?.onResult(
                DyPayConstant.getErrorResult(
                    "payInfo is null or empty"
                )
            )
        }

    }

}
