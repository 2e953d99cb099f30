/*
 * Shows the view when its animation starts. When the animation ends, it cancels the given animator
 * set and then runs the optional callback.
 */
package com.melrodor.ai.ui.guide

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.View

/**
 * 透明度动画监听
 */
internal class StarAlphaAnimeListener(
    private val view: View,
    private val animatorSet: AnimatorSet?,
    private val animeListener: (() -> Unit)?
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
        view.visibility = View.VISIBLE
    }

    /**
     * Android also calls this after a cancel, so the set is cancelled and the callback runs in
     * that case as well.
     */
    override fun onAnimationEnd(animation: Animator) {
        animatorSet?.cancel()
        animeListener?.invoke()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
