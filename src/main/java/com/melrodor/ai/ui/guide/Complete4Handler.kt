/*
 * Completion hook: logs, increments the activity's shared num, marks g selected, and sets
 * typeResult to 1 when num reaches exactly 6.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.complete4(activity: GuideSecondActivity, e: Throwable?){
    loge("执行完毕", activity.TAG)
    activity.num++
    activity.mBinding.g.isSelected = true
    if (activity.num == 6){
        (activity.mViewModel as GuideSecondViewModel).typeResult.value = 1
    }
}
