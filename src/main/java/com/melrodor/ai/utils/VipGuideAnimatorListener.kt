/*
 * Attached to a guide animation, it cancels the shared coin animator when that animation ends.
 * After one second, it dismisses the shared dialog and reports type to the listener. Both values
 * sit in Ref holders, so they can be assigned after this listener is built, but they must be
 * non-null by the time the animation ends.
 */
package com.melrodor.ai.utils

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class VipGuideAnimatorListener(val coinAnim: Ref.ObjectRef<ValueAnimator?>, val dialog: Ref.ObjectRef<AlertDialog?>, val listener: (Int) -> Unit, val type: Int) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        coinAnim.element!!.cancel()
        // The no-argument Handler binds to the current thread's Looper, so the delayed block runs
        // on the thread that delivered the end callback.
        Handler()
            .postDelayed(Runnable {
                // If the dialog was closed during the delay, neither dismiss nor the listener
                // runs.
                if (dialog.element!!.isShowing()) {
                    dialog.element!!.dismiss()
                    listener.invoke(type)
                }
            }, 1000)
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
