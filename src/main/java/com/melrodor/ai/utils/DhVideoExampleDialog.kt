/*
 * Shows an example as a bottom sheet: a cover image, prompt text, a looping video, and a button
 * that passes the example to onTryClickListener and dismisses. newInstance stores the example JSON
 * and an animation flag in the fragment arguments, and onViewCreated parses and displays them. The
 * binding exists only between onCreateView and onDestroyView. Within that window the player is
 * paused in onPause and released before the binding is cleared. The show listener makes the sheet
 * transparent, wrap its content and open fully expanded.
 */
package com.melrodor.ai.utils

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melrodor.ai.databinding.DialogDhExampleBinding
import com.norbevex.basal.model.DhExampleBean
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.loge

class DhVideoExampleDialog : BottomSheetDialogFragment() {

    private var _binding: DialogDhExampleBinding? = null
    var onTryClickListener: ((DhExampleBean) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The sheet container is looked up by the Material id only after the dialog is shown,
        // because it does not exist before then.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(
                com.google.android.material.R.id.design_bottom_sheet
            )
            bottomSheet?.run {
                setBackgroundColor(Color.TRANSPARENT)


                val behavior = BottomSheetBehavior.from(this)
                val layoutParams = layoutParams
                // Wrap-content height sizes the sheet to the layout instead of a fixed peek
                // height.
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                setLayoutParams(layoutParams)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED // 强制展开（无中间态）
                // With skipCollapsed set, dragging the sheet down dismisses it instead of stopping
                // at a collapsed state.
                behavior.skipCollapsed = true
            }
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogDhExampleBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The player is released while the binding is still set, because the binding getter throws
        // once _binding is null.
        binding.sampleCoverVideo.currentPlayer.release()


        _binding = null
    }

    override fun onPause() {
        super.onPause()
        binding.sampleCoverVideo.currentPlayer.onVideoPause()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // If parsing yields null, nothing is filled in and the try button gets no click
            // listener.
            val beanJson = arguments?.getString("beanJson") ?: ""
            val bean: DhExampleBean? = GsonUtil.GsonToBean(beanJson, DhExampleBean::class.java)
            bean?.let { bean ->
                Glide.with(this@DhVideoExampleDialog).load(bean.goodsImage).into(imageFilterView)
                textView2.text = bean.prompt
                sampleCoverVideo.setUp(bean.video, true, null)
                sampleCoverVideo.setLooping(true)
                sampleCoverVideo.startPlayLogic()
                // The click forwards the parsed bean before dismissing, so the callback runs while
                // the dialog is still attached.
                textView4.setOnClickListener {
                    onTryClickListener?.invoke(bean)
                    dialog?.dismiss()
                }
            }

            // Bundle.getBoolean returns false for a missing key, so the breathing animation runs
            // only when the flag was stored as true.
            arguments?.getBoolean("hasAnim")?.let {
                if (it){
                    binding.starBreathingAnim(textView4, 0.8f)
                }
            }

        }

    }

    /**
     * Non-null assertion: any use outside the view lifecycle throws instead of touching a stale
     * view.
     */
    private val binding get() = _binding!!
    companion object {
        /**
         * Values go into the arguments Bundle rather than fields, so they are restored when the
         * fragment is recreated.
         */
        fun newInstance(beanJson: String, hasAnim: Boolean = false)
                : DhVideoExampleDialog {
            loge("beanJson=${beanJson}")
            return DhVideoExampleDialog().apply {
                arguments = Bundle().apply {
                    putString("beanJson", beanJson)
                    putBoolean("hasAnim", hasAnim)
                }
            }
        }
    }
}
