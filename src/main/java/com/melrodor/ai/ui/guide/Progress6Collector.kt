/*
 * Shows each emitted progress value on mBinding.k as list[5] followed by the value and a percent
 * sign, then logs the value under the activity's TAG.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge
import kotlinx.coroutines.flow.FlowCollector

class Progress6Collector(private val activity: GuideSecondActivity, private val list: ArrayList<String>) :
    FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // The list needs at least six entries, or this index throws.
        activity.mBinding.k.text = list[5] + value + "%"
        "time=$value".loge(activity.TAG)
    }
}
