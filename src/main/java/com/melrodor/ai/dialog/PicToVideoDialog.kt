/*
 * Shows a dialog anchored to the bottom that hosts a PicToVideoFragment built from customMusic.
 * BaseDialog is passed 600 dp converted to pixels and MATCH_PARENT for its size. initDialogView
 * wires two exits, the close image and the fragment's onBack callback, and both dismiss the
 * dialog. It then adds the fragment to R.id.fragmentContainer.
 */
package com.melrodor.ai.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogPicToVideoBinding
import com.melrodor.ai.ui.video.PicToVideoFragment
import com.norbevex.basal.base.BaseDialog
import com.norbevex.basal.utils.ScreenUtils
import com.tencent.mmkv.MMKV

class PicToVideoDialog(
    val pActivity: FragmentActivity,
    val customMusic: String = "",
    private val agree: (PicToVideoDialog) -> Unit = {}
) :
    BaseDialog(Gravity.BOTTOM, ScreenUtils.dip2px(600F), FrameLayout.LayoutParams.MATCH_PARENT) {
    val mmkv by lazy { MMKV.defaultMMKV() }

    // Lazy, so the listener below and the add transaction both act on the same fragment instance.
    val picToVideoFragment by lazy { PicToVideoFragment.newInstance(customMusic) }

    override fun getLayoutId(): Int = R.layout.dialog_pic_to_video

    override fun initDialogView() {
        (binding as DialogPicToVideoBinding).apply {
            imageView.setOnClickListener { dialog?.dismiss() }
            // The listener is set before the transaction is committed, so onBack is already wired
            // when the fragment first runs.
            picToVideoFragment.setOnFragmentJumpListener(object :
                PicToVideoFragment.OnFragmentJumpListener {
                override fun onBack() {
                    dialog?.dismiss()
                }
            })
            // The child fragment manager keeps the fragment scoped to this dialog's own layout and
            // lifecycle.
            childFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, picToVideoFragment)
                .show(picToVideoFragment)
                .commit()
        }
    }

    override fun canclable(): Boolean {
        return false
    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)
    }

}
