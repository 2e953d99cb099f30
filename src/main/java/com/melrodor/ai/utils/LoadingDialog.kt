/*
 * Builds a small dialog in code: a ProgressBar above a white, centred TextView inside a padded,
 * dark vertical LinearLayout. setMessage changes the text at any time. The nested builder holds
 * the cancel flags and applies them to a new dialog in build.
 */
package com.melrodor.ai.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * The loading dialog of LoadingUtils: a spinner above a message.
 */
class LoadingDialog(context: Context) : Dialog(context) {

    private val messageView = TextView(context).apply {
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }

    init {
        // The padding converts 16 dp to pixels, so a density of 2.0 gives 32 px on each side.
        val pad = (16 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(pad, pad, pad, pad)
            // The color is black with an alpha of 0xCC, which lets some of the screen show
            // through.
            setBackgroundColor(Color.parseColor("#CC000000"))
            addView(ProgressBar(context))
            addView(messageView)
        })
        // The window background is cleared so that only the layout's own rectangle is visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun setMessage(msg: String) {
        messageView.text = msg
    }

    class LoadingDialogBuilder(private val context: Context) {
        /**
         * Both flags default to false, so the dialog ignores the back key and outside taps unless
         * these setters are called.
         */
        private var cancelable = false
        private var canceledOnTouchOutside = false

        fun setCancelable(cancelable: Boolean): LoadingDialogBuilder {
            this.cancelable = cancelable
            return this
        }

        fun setCanceledOnTouchOutside(canceledOnTouchOutside: Boolean): LoadingDialogBuilder {
            this.canceledOnTouchOutside = canceledOnTouchOutside
            return this
        }

        fun build(): LoadingDialog = LoadingDialog(context).apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

    interface LoadingDialogListener
}
