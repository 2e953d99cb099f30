/*
 * Start hook for a progress flow that only logs a start message under the activity's TAG.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.logStart4(activity: GuideSecondActivity){
    loge("开始执行", activity.TAG)
}
