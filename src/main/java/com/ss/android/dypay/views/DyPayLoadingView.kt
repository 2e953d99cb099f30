/*
 * Shows a loading dialog whose three dots light up in turn. The constructor inflates the layout
 * and builds the dialog only when it is given a context. showLoading then shows the dialog and
 * starts the dot animation, and hideLoading ends the animation and dismisses the dialog. Both act
 * only while the weakly held context is an Activity that is not finishing.
 */
package com.ss.android.dypay.views

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.android.dypay.R
import java.lang.ref.WeakReference

/**
 * Description:加载弹框
 */
internal class DyPayLoadingView(context: Context?) {
    private var dyBrandLoading: LinearLayout? = null
    private val dotsList: MutableList<ImageView> = ArrayList()
    private var animator: ValueAnimator? = null
    private var loadingDialog: DyPayLoadingDialog? = null
    /**
     * Held weakly, so every use reads it again and skips the work once it has been cleared.
     */
    private var contextRef = WeakReference(context)
    private var loadingMessage: TextView? = null
    private var ivLogo: ImageView? = null
    private var flDots: FrameLayout? = null

    /**
     * With a null context nothing is built, so showLoading returns false and isShowing returns
     * null.
     */
    init {
        context?.let {
            //1.加载布局
            val loadingView = LayoutInflater.from(it)
                .inflate(R.layout.dypay_loading_view_layout, null)
            //2.获取3个点
            dotsList.add(loadingView.findViewById(R.id.dy_brand_loading_dot_iv1))
            dotsList.add(loadingView.findViewById(R.id.dy_brand_loading_dot_iv2))
            dotsList.add(loadingView.findViewById(R.id.dy_brand_loading_dot_iv3))
            //3.获取整体布局
            dyBrandLoading = loadingView.findViewById(R.id.ll_dy_brand_loading)

            loadingMessage = loadingView.findViewById(R.id.dy_brand_loading_message)
            ivLogo = loadingView.findViewById(R.id.dy_brand_loading_iv_logo)
            flDots = loadingView.findViewById(R.id.dy_brand_loading_dots)

            //4.弹框
            loadingDialog = DyPayLoadingDialog.DialogBuilder(
                it,
                R.style.Dy_Pay_Dialog_Without_Layer
            )
                .setContentView(loadingView)
                .build()
        }

    }

    /**
     * Each call creates and stores a new animator, so hideLoading ends only the latest one.
     */
    private fun startAnimation() {
        //start startAnim
        val animator = ValueAnimator.ofInt(0, 3)
        animator.duration = 750
        animator.repeatCount = -1
        animator.interpolator = LinearInterpolator()
        // Each update resets all dots to the plain drawable and highlights the dot at the animated
        // index. With linear timing over 750 ms, the values 0, 1 and 2 each last about 250 ms.
        // Value 3 is reached only at the end of a cycle, where the range check leaves every dot
        // plain.
        animator.addUpdateListener { animation: ValueAnimator ->

            dotsList.forEach {
                it.background = contextRef.get()?.resources?.getDrawable(
                    R.drawable.dypay_loading_dot
                )
                if (animation.animatedValue as Int in 0..2) {
                    dotsList[animation.animatedValue as Int].background =
                        contextRef.get()?.resources?.getDrawable(
                            R.drawable.dypay_loading_dot_white
                        )
                }
            }
        }

        this.animator = animator
        animator.start()
    }

    //停止动画,关闭弹框
    fun hideLoading() {
        // Ended whether or not the dialog gets dismissed, so the dots stop regardless of the
        // Activity state.
        animator?.end()
        if (contextRef.get() != null) {
            if (contextRef.get() is Activity) {
                if ((contextRef.get() as Activity).isFinishing == false) {
                    try {
                        loadingDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    fun setLoadingMessage(msg: String?) {
        loadingMessage?.let {
            // A null or empty message falls back to the dypay_goto_dypay string; if the context is
            // gone, the text becomes null.
            it.text = msg?.let {
                if (it.isEmpty()) {
                    null
                } else {
                    it
                }
            } ?: contextRef.get()?.resources?.getString(R.string.dypay_goto_dypay)
        }
    }

    fun showLoading(): Boolean {

        //显示动画,显示弹框
        if (contextRef.get() != null) {
            if (contextRef.get() is Activity) {
                if ((contextRef.get() as Activity).isFinishing == false) {
                    loadingDialog?.let {
                        // Only a dialog that is not already showing gets shown, so repeated calls
                        // start no extra animators. True means this call showed it.
                        if (it.isShowing == false) {
                            loadingDialog?.show()
                            dyBrandLoading?.visibility = View.VISIBLE
                            startAnimation()
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    fun isShowing(): Boolean? {
        return loadingDialog?.isShowing
    }

}
