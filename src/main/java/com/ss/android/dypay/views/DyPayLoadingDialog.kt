/*
 * A builder makes a loading dialog that neither back press nor an outside touch dismisses, so
 * whoever shows it must dismiss it.
 */
package com.ss.android.dypay.views

import android.app.Dialog
import android.content.Context
import android.view.View

/**
 * The loading dialog: not cancelable, shows the given content view.
 */
internal class DyPayLoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    class DialogBuilder(private val context: Context, private val themeResId: Int) {
        private var contentView: View? = null

        fun setContentView(view: View): DialogBuilder {
            contentView = view
            return this
        }

        fun build(): DyPayLoadingDialog {
            return DyPayLoadingDialog(context, themeResId).apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                // If no view was given, the dialog is built without content.
                contentView?.let { setContentView(it) }
            }
        }
    }
}
