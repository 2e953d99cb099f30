/*
 * Data binding adapters that let layouts drive an EditText. They insert text at the cursor, clear
 * the field, move the cursor to the end, set the hint, turn on single-line search input with an
 * editor action listener, and attach text watchers. The adapters that take a boolean act only on
 * true; false leaves the field unchanged.
 */
package com.norbevex.basal.bind

import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter

class EditTextBindingAdapter {
    companion object {

        @BindingAdapter("editTextInsertData")
        @JvmStatic fun editInster(editText: EditText, content: String?) {
            // A null binding value inserts nothing.
            if(content == null) return
            // selectionStart is the cursor offset; with text "ab" and the cursor at 1, inserting
            // "x" gives "axb".
            val selection = editText.selectionStart
            editText.text.insert(selection, content)
        }


        @BindingAdapter(value = ["inputKeyboard", "inputKeyListener"])
        @JvmStatic fun setEditTextKeyBoard(editText: EditText, isShow: Boolean, listener: TextView.OnEditorActionListener) {
            if(isShow) {
                // Focus, the search IME action, single-line mode and the listener are applied only
                // when the flag is true; false does not undo them.
                editText.requestFocus()
                editText.imeOptions = EditorInfo.IME_ACTION_SEARCH
                editText.setSingleLine(true)
                editText.setOnEditorActionListener(listener)
            }

        }



        @BindingAdapter("changeEidtHint")
        @JvmStatic fun changeEditHintText(editText: EditText, content: String) {
            editText.hint =  content
        }

        @BindingAdapter("editChangeListener")
        @JvmStatic fun changeEditListener(editText: EditText, listener: TextWatcher) {
            // addTextChangedListener adds to the watchers already attached, so each rebinding with
            // a new watcher adds another instead of replacing the old one.
            editText.addTextChangedListener(listener)
        }


        @BindingAdapter("clearEdit")
        @JvmStatic fun clearEditText(editText: EditText, clear: Boolean) {
            if(clear) editText.text.clear()

        }

        @BindingAdapter("editTextClear")
        @JvmStatic fun setEditClear(editText: EditText, isClear: Boolean) {
            if(isClear) editText.text.clear()
        }

        @BindingAdapter("editTextAddListener")
        @JvmStatic fun setEditListener(editText: EditText, textWatcher: TextWatcher) {
            editText.addTextChangedListener(textWatcher)
        }


        @BindingAdapter("editTextSelection")
        @JvmStatic fun setEditSelection(editText: EditText, isSe: Boolean) {
            // Puts the cursor after the last character; for "hello" that is offset 5.
            if(isSe) editText.setSelection(editText.text.toString().length)
        }

    }
}
