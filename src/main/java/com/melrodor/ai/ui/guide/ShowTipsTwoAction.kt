/*
 * Animates two lines of text into p, and its callback runs ShowTipsThreeAction, passing the
 * binding and activity along.
 */
package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding

class ShowTipsTwoAction(private val binding: ActivityGuideSecondBinding,private val activity: GuideSecondActivity) :
    Function0<Unit> {
    override fun invoke() {
        binding.p.animateText("写作文，原创度高达99.9%\n一键成文") {
            ShowTipsThreeAction(binding,activity).invoke()
        }
    }

}
