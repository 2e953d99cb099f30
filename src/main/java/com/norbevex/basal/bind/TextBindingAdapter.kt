/*
 * Builds styled text for a DoubleTextView by joining a main and a sub string and styling only the
 * sub part. A second adapter sets a TextView's colour from a bound integer.
 */
package com.norbevex.basal.bind

import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norbevex.basal.widget.DoubleTextView

class TextBindingAdapter {
    companion object {

        /**
         * @desc 双Text文本
         */
        @JvmStatic
        @BindingAdapter(
            value = ["mainText", "subText", "subColor", "subSize"],
            requireAll = false
        )
        fun loadDoubleText(
            view: DoubleTextView,
            mainText: String?,
            subText: String?,
            subColor: Int = -1,
            subSize: Int = -1
        ) {
            // If either part is null or empty, the view's current text stays as it is. The same
            // happens when the sub text contains the literal characters "null".
            if (mainText.isNullOrEmpty() || subText.isNullOrEmpty()) {
                return
            }
            if (subText.contains("null")) {
                return
            }
            // Example: main "Price: " (7 chars) and sub "12.50" give 12 chars. Both spans cover 7
            // to 12, so only "12.50" is styled, and text later inserted at either edge is left out
            // of the span.
            val text = mainText + subText
            val builder = SpannableString(text)
            // -1, or 0 as passed by data binding when subColor is omitted, means unset. Because -1
            // is also opaque white (0xFFFFFFFF), white can't be chosen as the sub colour.
            if (subColor != -1 && subColor != 0) {
                val foreground = ForegroundColorSpan(subColor)
                builder.setSpan(
                    foreground,
                    mainText.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The size is read in dp because the second argument is true. Zero or a negative size
            // leaves the size unchanged.
            if (subSize > 0) {
                val SizeSpan = AbsoluteSizeSpan(subSize, true)

                builder.setSpan(
                    SizeSpan,
                    mainText.length,
                    text.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            view.setText(builder)

        }


        /**
         * 动态设置颜色
         *
         */
        @JvmStatic
        @BindingAdapter(value = ["myTextColor"])
        fun setMyTextColor(tv: TextView, color: Int) {
            // The value is used as a colour value directly, not as a colour resource id.
            tv.setTextColor(color)
        }


    }
}
