/*
 * Shows and hides LoadingDialog instances. showLoading builds a dialog with the given cancel
 * flags, shows it, sets its text and returns it. The caller later passes it to hideLoading, which
 * does nothing for null.
 */
package com.melrodor.ai.utils

import android.content.Context

object LoadingUtils {
    fun showLoading(
        context: Context,
        msg: String,
        cancelable: Boolean = false,
        canceledOnTouchOutside: Boolean = false,
        listener: LoadingDialog.LoadingDialogListener? = null
    ): LoadingDialog {
        val builder = LoadingDialog.LoadingDialogBuilder(context)
        builder.setCancelable(cancelable)
        builder.setCanceledOnTouchOutside(canceledOnTouchOutside)
        val dialog = builder.build()
        dialog.show()
        dialog.setMessage(msg)
        return dialog
    }

    fun hideLoading(dialog: LoadingDialog?) {
        dialog?.dismiss()
    }
}
