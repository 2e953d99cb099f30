/*
 * Picks the enter and exit animation pair passed to overridePendingTransition, with one slide pair
 * and one fade pair. Each getter uses the two ids from animationResourceMap only when both of its
 * keys are present. Otherwise it falls back to the bundled anim resources. A null activity does
 * nothing.
 */
package com.ss.android.dypay.utils

import android.app.Activity
import com.ss.android.dypay.R

object DyPayAnimationUtils {
    /**
     * Optional override map; keys are the four dy_pay_sdk_..._key strings and values are anim
     * resource ids.
     */
    var animationResourceMap: Map<String, Int>? = null

    /**
     * 获取加入/移除时所需要的弹窗动画
     *
     * 入场动画&出场动画
     */
    private fun getAddOrRemoveAnimRes(): IntArray {
        var animationArray: IntArray? = null
        var addInAnimRes = R.anim.dy_pay_activity_add_in_animation
        var removeOutAnimRes = R.anim.dy_pay_activity_remove_out_animation
        animationResourceMap?.apply {
            // If only one of the two keys is present, the map is ignored for this pair; for
            // example, a map holding only the add-in key still yields both defaults.
            if (!this.containsKey("dy_pay_sdk_activity_add_in_animation_key") || !this.containsKey("dy_pay_sdk_activity_remove_out_animation_key")) {
                return@apply
            }
            animationArray = IntArray(2)?.apply array@{
                this[0] = this@apply["dy_pay_sdk_activity_add_in_animation_key"]!!
                this[1] = this@apply["dy_pay_sdk_activity_remove_out_animation_key"]!!
            }
        }
        // Index 0 is the enter animation and index 1 the exit one, matching
        // overridePendingTransition's argument order.
        return animationArray ?: intArrayOf(addInAnimRes, removeOutAnimRes)
    }

    /**
     * 获取淡入和淡出时的弹窗动画
     */
    private fun getFadeInOrOutAnimRes(): IntArray {
        var animationArray: IntArray? = null
        var fadeInAnimRes = R.anim.dy_pay_activity_fade_in_animation
        // The fade default pairs fade-in with the fade_no resource, while a map override takes
        // index 1 from its fade_out key.
        var fadeNoAnimRes = R.anim.dy_pay_activity_fade_no_animation
        animationResourceMap?.apply {
            if (!this.containsKey("dy_pay_sdk_activity_fade_in_animation_key") || !this.containsKey("dy_pay_sdk_activity_fade_out_animation_key")) {
                return@apply
            }
            animationArray = IntArray(2)?.apply array@{
                this[0] = this@apply["dy_pay_sdk_activity_fade_in_animation_key"]!!
                this[1] = this@apply["dy_pay_sdk_activity_fade_out_animation_key"]!!
            }
        }
        return animationArray ?: intArrayOf(fadeInAnimRes, fadeNoAnimRes)
    }

    fun executeActivityAddOrRemoveAnimation(activity: Activity?) {
        activity ?: return
        val animationResIds = getAddOrRemoveAnimRes()
        activity.overridePendingTransition(animationResIds[0], animationResIds[1])
    }

    fun executeActivityFadeInOrOutAnimation(activity: Activity?) {
        activity ?: return
        val animationResIds = getFadeInOrOutAnimRes()
        activity.overridePendingTransition(animationResIds[0], animationResIds[1])
    }
}
