package com.melrodor.ai.ui.guide

import com.melrodor.ai.databinding.ActivityGuideSecondBinding

/**
 * Ends the tip chain: the fourth tip types out, then tvNext fades in.
 */
class TipsThreeDoneAction(private val binding: ActivityGuideSecondBinding, private val activity: GuideSecondActivity) :
    Function0<Unit> {
    override fun invoke() {
        binding.tvTipsFour.animateText("健康、娱乐、电影电视剧、化妆\n游戏等各方面的专家\n可以解答您的任何问题") {
            with(activity) { binding.tvNext.starAlphaAnime(0) }
        }
    }
}
