/*
 * Collector that shows each emitted value in g as list[3] plus the value and a percent sign, then
 * logs it.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge
import kotlinx.coroutines.flow.FlowCollector

class Progress4Collector(private val activity: GuideSecondActivity, private val list: ArrayList<String>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.mBinding.g.text = "${list[3]}$value%"
        loge("time=$value", activity.TAG)
    }
}
