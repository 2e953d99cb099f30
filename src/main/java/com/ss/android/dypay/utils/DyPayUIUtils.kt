/*
 * Builds a SpannableString from the text and attaches the clickable span to the first occurrence
 * of hintKey. If the key is absent or setting the span throws, the text comes back without a span.
 */
package com.ss.android.dypay.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ClickableSpan

internal object DyPayUIUtils {

    fun getSpannableText(
        text: String?,
        hintKey: String,
        span: ClickableSpan
    ): SpannableString {
        val spannableString = SpannableString(text)
        try {
            val index = spannableString.toString().indexOf(hintKey)
            if (index >= 0) {
                spannableString.setSpan(
                    span, index, index + hintKey.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
        }

        return spannableString
    }

}
