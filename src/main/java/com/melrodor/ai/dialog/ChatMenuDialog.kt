/*
 * Inflates the chat menu layout and shows it at once as a focusable 144×64 dp popup next to the
 * given view; callers reach the menu views through mDialogBinding.
 */
package com.melrodor.ai.dialog

import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import com.melrodor.ai.R
import com.melrodor.ai.databinding.DialogChatMenuBinding
import com.norbevex.basal.utils.ScreenUtils

class ChatMenuDialog(view: View) {

    val mDialogBinding: DialogChatMenuBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(view.context), R.layout.dialog_chat_menu, null, false
        )

    init {

        var window =
            PopupWindow(
                mDialogBinding.root,
                ScreenUtils.dip2px(144f),
                ScreenUtils.dip2px(64f)
            )
        window.isFocusable = true
        window.animationStyle = R.style.PopupAnimation
        // Shown above the anchor view
        window.showAsDropDown(view,100,0 - view.height - ScreenUtils.dip2px(64f))
    }
}
