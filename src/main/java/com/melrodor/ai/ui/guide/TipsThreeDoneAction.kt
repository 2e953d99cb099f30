package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding

/**
 * End of the tip chain (after ShowTipsThreeAction's text): the "next" button fades in, as it does after the
 * screen's own last tip.
 */
class TipsThreeDoneAction(private val binding: ActivityGuideSecondBinding, private val activity: GuideSecondActivity) :
    Function0<Unit> {
    override fun invoke() {
        with(activity) { binding.tvNext.starAlphaAnime(0) }
    }
}
