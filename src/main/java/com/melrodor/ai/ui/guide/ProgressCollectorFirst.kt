/*
 * Displays flow progress values in the activity's i view, prefixed by the list's first string, and
 * logs each value.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding
import com.norbevex.basal.utils.loge
import kotlinx.coroutines.flow.FlowCollector

class ProgressCollectorFirst(
    private val activity: GuideSecondActivity,
    private val list: ArrayList<String>
) :
    FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        (activity.mBinding as ActivityGuideSecondBinding).i.setText(list[0] + value + "%")
        loge("time=" + value,activity.TAG)
    }

}
