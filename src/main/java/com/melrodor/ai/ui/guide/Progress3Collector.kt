/*
 * Collector that shows each emitted value in l as list[2] plus the value and a percent sign, then
 * logs it.
 */
package com.melrodor.ai.ui.guide

import com.norbevex.basal.utils.loge
import kotlinx.coroutines.flow.FlowCollector

class Progress3Collector(private val activity: GuideSecondActivity, private val list: ArrayList<String>) :
    FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        activity.mBinding.l.text = "${list[2]}$value%"
        loge("time=$value", activity.TAG)
    }
}
