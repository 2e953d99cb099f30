/*
 * Shows each emitted progress value on mBinding.f as list[4] followed by the value and a percent
 * sign, then logs the value under the activity's TAG.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge
import kotlinx.coroutines.flow.FlowCollector

class Progress5Collector(private val activity: GuideSecondActivity, private val list: ArrayList<String>) :
    FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The list needs at least five entries, or this index throws.
        activity.mBinding.f.text = list[4] + value + "%"
        "time=$value".loge(activity.TAG)
    }
}
