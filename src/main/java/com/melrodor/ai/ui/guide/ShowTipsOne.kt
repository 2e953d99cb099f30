/*
 * After a one-second pause, sets the view model's type to 1 and animates text into n.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding
import kotlinx.coroutines.delay

suspend fun GuideSecondActivity.showTipsOne() {
    delay(1000L)
    val binding = mBinding as ActivityGuideSecondBinding
    (mViewModel as GuideSecondViewModel).type.set(1)
    // The callback passed to animateText starts ShowTipsTwoAction with this activity.
    binding.n.animateText("我还能帮你写") {
        ShowTipsTwoAction(binding, this).invoke()
    }
}
