package com.melrodor.ai.utils

import android.animation.Animator
import android.view.View

class StarScaleAnimeListener(private val owner: TypingTextView): Animator.AnimatorListener {
    /**
     * Makes the view visible the moment scaling begins, so a view hidden beforehand appears at
     * zero scale and grows; the end, cancel and repeat callbacks do nothing.
     */
    override fun onAnimationStart(animation: Animator) {
        owner.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
