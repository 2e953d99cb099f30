/*
 * Boolean callback that calls the activity's realPay only when given true; false does nothing.
 */
package com.melrodor.ai.ui.vip

class CheckPayMethodRealPay6(private val activity: VipVideoActivity) : (Boolean)->Unit {
    override fun invoke(p1: Boolean){
        if(p1) {
            activity.realPay()
        }
    }
}
