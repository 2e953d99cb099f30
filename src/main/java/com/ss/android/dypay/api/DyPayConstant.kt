/*
 * Holds result codes, result-map keys, and the keys DyPay.setAnimationResourceMap expects.
 * getErrorResult builds the failure map that DyPay.pay delivers for empty input, with the code
 * stored as a string.
 */
package com.ss.android.dypay.api

object DyPayConstant {
    /**
     * The codes are Ints, but result maps carry them as decimal strings under KEY_RESULT_CODE.
     * LoadingReceiver instead compares the raw Int against RESULT_CODE_SUCCESS.
     */
    const val RESULT_CODE_SUCCESS = 0
    const val RESULT_CODE_CANCEL = 1
    const val RESULT_CODE_FAILED = 2
    const val KEY_RESULT_CODE = "resultCode"
    const val KEY_RESULT_MSG = "errorMsg"
    const val KEY_EXTRA_PARAMS = "extraParams"
    const val KEY_VERSION = "version"
    const val KEY_TOKEN = "token"

    /**
     * 自定义入场动画资源Id的key
     */
    const val DY_PAY_SDK_ACTIVITY_ADD_IN_ANIMATION_KEY =
        "dy_pay_sdk_activity_add_in_animation_key"
    /**
     * 自定义出场动画资源Id的key
     */
    const val DY_PAY_SDK_ACTIVITY_REMOVE_OUT_ANIMATION_KEY =
        "dy_pay_sdk_activity_remove_out_animation_key"
    /**
     * 自定义淡入动画资源Id的key
     */
    const val DY_PAY_SDK_ACTIVITY_FADE_IN_ANIMATION_KEY =
        "dy_pay_sdk_activity_fade_in_animation_key"
    /**
     * 自定义淡出动画资源Id的key
     */
    const val DY_PAY_SDK_ACTIVITY_FADE_OUT_ANIMATION_KEY =
        "dy_pay_sdk_activity_fade_out_animation_key"

    /**
     * Example: getErrorResult("payInfo is null or empty") returns {"resultCode" to "2", "errorMsg"
     * to that text}. With no argument the message is empty.
     */
    fun getErrorResult(
        errorMsg: String = ""
    ) =
        mapOf(
            KEY_RESULT_CODE to RESULT_CODE_FAILED.toString(),
            KEY_RESULT_MSG to errorMsg
        )

}
