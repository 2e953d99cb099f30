/*
 * Shows a full-screen dialog with three image buttons. One shows a toast, one dismisses, and one
 * passes a fixed string to confirm and then dismisses.
 */
package com.melrodor.ai.dialog

import android.view.ViewGroup
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogRecordingBinding
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.reform.showToast

class RecordingDialog(
    private val confirm: (String) -> Unit
) : BaseDialog(width = ViewGroup.LayoutParams.MATCH_PARENT, height = ViewGroup.LayoutParams.MATCH_PARENT) {

    override fun getLayoutId(): Int = R.layout.dialog_recording

    override fun initDialogView() {
        (binding as DialogRecordingBinding).apply {
            imageView3.setOnClickListener {
                showToast(requireActivity(),"开始录音")
            }
            imageView1.setOnClickListener {
                dialog?.dismiss()
            }
            imageView2.setOnClickListener {
                // confirm runs before dismiss, so the caller gets the string while the dialog is
                // still showing.
                confirm("完成")
                dialog?.dismiss()
            }
        }
    }

    override fun canclable(): Boolean = false
}
