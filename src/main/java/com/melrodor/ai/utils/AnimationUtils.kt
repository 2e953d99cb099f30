/*
 * Provides one-shot view animations (horizontal slides, a vertical slide with fade, a delayed
 * fade) and a gradient text fill, all as @JvmStatic companion functions so Java can call them
 * without an instance. Each animation function builds ObjectAnimators on translation and alpha,
 * starts them, and changes visibility at start or end. It then runs the optional callback after
 * the end-time visibility change. No state is shared between calls; every animation call creates
 * fresh animators bound to the given view.
 */
package com.melrodor.ai.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.widget.TextView
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.ScreenUtils

/**
 * Description：动画相关
 */
class AnimationUtils {

    companion object {

        @JvmStatic
        fun animateView(
            view: View,
            toIn: Boolean,
            duration: Long = 300,
            animeListener: (() -> Unit)? = null
        ) {


            // Entering moves from one screen width to the right back to 0; leaving moves from 0 to
            // one width to the left. With a 1080px screen, entry runs 1080→0 and exit runs
            // 0→-1080.
            val animator = ObjectAnimator.ofFloat(
                view,
                "translationX",
                if (toIn) ScreenUtils.getScreenWidth(BaseApp.mBaseApp).toFloat() else 0f,
                if (toIn) 0f else -ScreenUtils.getScreenWidth(BaseApp.mBaseApp).toFloat()
            )
            animator.duration = duration
            animator.addListener(object : Animator.AnimatorListener {
                // Entry makes the view visible only once the animator starts, while it still sits
                // off screen at the start offset.
                override fun onAnimationStart(animation: Animator) {
                    if (toIn) {
                        view.visibility = View.VISIBLE
                    }
                }

                // Exit hides the view only after it has slid out, and the callback runs after that
                // visibility change.
                override fun onAnimationEnd(animation: Animator) {
                    if (!toIn) {
                        view.visibility = View.GONE
                    }
                    animeListener?.invoke()
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            animator.start()
        }

        /**
         * 给文字加渐变效果
         */
        @JvmStatic
        fun applyGradientToTextView(textView: TextView) {

            // The gradient runs horizontally across the view's width as measured at call time, and
            // CLAMP extends the edge colours past that span. The hex literals exceed Int range and
            // are Long in Kotlin, so toInt() keeps their ARGB bits as a colour int.
            val textShader: Shader = LinearGradient(
                0f, 0f, textView.width.toFloat(), 0f,
                intArrayOf(
                    0xFF00E4F4.toInt(),
                    0xFF00EC88.toInt()
                ),
                null, Shader.TileMode.CLAMP

            )
            // Setting a shader on the paint does not redraw the text by itself, hence the
            // invalidate() that follows.
            textView.paint.shader = textShader

            textView.invalidate()
        }

        /**
         * 上下平移动画（无旋转）
         * @param view 目标视图
         * @param toIn true=入场，false=退场
         */
        @JvmStatic
        fun playTranslateAlphaAnimation(
            view: View,
            toIn: Boolean,
            duration: Long = 500,
            animeListener: (() -> Unit)? = null
        ) {

            // Entry forces alpha to 0 before starting, so the view is transparent until the first
            // frame applies. Translation goes from 200px above to 0 on entry and from 0 to 200px
            // above on exit.
            if (toIn) {
                view.alpha = 0f
            }

            // 纯平移动画（无旋转）
            val translate = ObjectAnimator.ofFloat(
                view,
                "translationY",
                if (toIn) -200f else 0f,
                if (toIn) 0f else -200f
            ).apply {
                this.duration = duration
            }

            val alpha = ObjectAnimator.ofFloat(
                view,
                "alpha",
                if (toIn) 0f else 1f,
                if (toIn) 1f else 0f
            ).apply {
                this.duration = duration
            }

            // 合并动画
            AnimatorSet().apply {
                // Both animators share the same duration, so movement and fade finish together.
                playTogether(translate, alpha)
                start()

                // The end listener is attached after start(), which still works because the end
                // comes later. After an exit the view is left GONE with alpha 0 and translationY
                // -200.
                doOnEnd {
                    view.visibility = if (toIn) View.VISIBLE else View.GONE
                    animeListener?.invoke()
                }
            }
        }

        /**
         * 入场从左侧滑入 退场向左滑出
         * @param view 目标视图
         * @param toIn true=入场，false=退场
         */
        @JvmStatic
        fun playTranslateXAnimation(
            view: View,
            toIn: Boolean,
            duration: Long = 300,
            animeListener: (() -> Unit)? = null
        ) {

            if (toIn) {
                view.alpha = 0f
            }

            // 创建动画
            val translateX = ObjectAnimator.ofFloat(
                view,
                "translationX",
                if (toIn) -ScreenUtils.getOutScreenWidth(BaseApp.mBaseContext).toFloat() else  0f,
                if (toIn) 0f else -ScreenUtils.getOutScreenWidth(BaseApp.mBaseContext).toFloat()
            ).apply {
                this.duration = duration
            }

            val alpha = ObjectAnimator.ofFloat(
                view,
                "alpha",
                if (toIn) 0f else 1f,
                if (toIn) 1f else 0f
            ).apply {
                this.duration = duration
            }

            // 合并动画
            AnimatorSet().apply {
                playTogether(translateX, alpha)

                // The view is shown at start for both directions, so a hidden view stays visible
                // while it fades out.
                doOnStart {
                    view.visibility = View.VISIBLE
                }
                doOnEnd {
                    // Alpha is restored to 1 at the end, so an exited view is not left transparent
                    // when it is next made visible.
                    view.alpha = 1f
                    view.visibility = if (toIn) View.VISIBLE else View.GONE
                    animeListener?.invoke()
                }
                // Started after the listeners are added, as start() tells them at once.
                start()
            }
        }

        @JvmStatic
        fun starAlphaAnime(view: View, toShow : Boolean, delay : Long,  animeListener: (() -> Unit)? = null) {
            // All of the work waits for `delay` ms on the view's message queue, so the visibility
            // changes happen only after that delay.
            view.postDelayed({

                // Showing first forces GONE, then onAnimationStart turns the view VISIBLE as the
                // 0→1 fade begins.
                if (toShow) {
                    view.visibility = View.GONE
                }

                val animatorSet = AnimatorSet()
                val animator1 = ObjectAnimator.ofFloat(view, View.ALPHA,  if (toShow) 0f else 1f,  if (toShow) 1f else 0f)
                animatorSet.play(animator1)
                // A duration on the set overrides the child animator's duration, so the fade
                // always takes 1000ms.
                animatorSet.duration = 1000
                animatorSet.addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        view.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        animatorSet.cancel()
                        view.visibility = if (toShow) View.VISIBLE else View.GONE
                        animeListener?.invoke()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                    }

                    override fun onAnimationRepeat(animation: Animator) {
                    }
                })
                animatorSet.start()
            }, delay)
        }
    }
}
