/*
 * Builds a SpannableString that colours every non-overlapping match of one keyword.
 */
package com.norbevex.basal.utils

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

object StringUtils {
    /** text with every occurrence of keyword coloured in color ("#AARRGGBB" or "#RRGGBB"). */
    fun matcherSearchTitle(color: String, text: String, keyword: String): SpannableString {
        val result = SpannableString(text)
        // An empty keyword would match at every index without advancing, so the plain text is
        // returned.
        if (keyword.isEmpty()) return result
        var start = text.indexOf(keyword)
        while (start >= 0) {
            result.setSpan(
                ForegroundColorSpan(Color.parseColor(color)), start, start + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The search resumes after the end of the match, so "aa" in "aaa" colours only indices
            // 0 to 2.
            start = text.indexOf(keyword, start + keyword.length)
        }
        return result
    }
}
