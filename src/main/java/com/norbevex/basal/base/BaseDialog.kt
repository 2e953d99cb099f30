package com.norbevex.basal.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A dialog whose content is the data-binding layout getLayoutId(), placed at gravity with the
 * given height and width. binding is set in onCreateDialog, before initDialogView runs.
 */
abstract class BaseDialog(
    private val gravity: Int = Gravity.CENTER,
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT,
    private val width: Int = ViewGroup.LayoutParams.WRAP_CONTENT
) : DialogFragment() {

    lateinit var binding: ViewDataBinding

    abstract fun getLayoutId(): Int

    abstract fun initDialogView()

    /** Whether back and a tap outside close the dialog. */
    abstract fun canclable(): Boolean

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(LayoutInflater.from(requireActivity()), getLayoutId(), null, false)
        dialog.setContentView(binding.root)
        isCancelable = canclable()
        dialog.setCanceledOnTouchOutside(canclable())
        dialog.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setGravity(gravity)
            it.setLayout(width, height)
        }
        initDialogView()
        return dialog
    }

    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
