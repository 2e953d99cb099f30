/*
 * Animates text into o, and its callback runs TipsThreeDoneAction with the same binding and
 * activity.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding

class ShowTipsThreeAction(private val binding: ActivityGuideSecondBinding,private val activity: GuideSecondActivity) :
    Function0<Unit> {
    override fun invoke() {
        binding.o.animateText("我也是") {
            TipsThreeDoneAction(binding,activity).invoke()
        }
    }

}
