/*
 * Data-binding adapters that set text on TextViews from layout attributes. loadDoubleText joins
 * mainText and subText and styles only the subText part; privacyText shows a prepared
 * SpannableString with link movement so its clickable spans respond; setTextFlags replaces the
 * paint flags to draw strikethrough or underline.
 */
package com.norbevex.basal.utils

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.norbevex.basal.widget.DoubleTextView

class TextBindUtils {
    companion object {
        /**
         * 绑定双文本类型,设置特殊部分的颜色/大小
         * @param view
         * @param mainText 主文本
         * @param subText 副文本
         * @param subColor 副文本颜色
         * @param subSize 副文本大小
         */
        @JvmStatic
        @BindingAdapter(value = ["mainText", "subText", "subColor", "subSize"], requireAll = false)
        fun loadDoubleText(
            view: DoubleTextView, mainText: String?, subText: String?,
            subColor: Int = -1, subSize: Int = -1
        ) {

            // Logs the raw attribute values before any check, so rejected input is still logged.
            loge("${subText?:""}-color=${subColor}-size=${subSize}", "loadDoubleText")
            // An empty main or sub text returns early and leaves whatever text the view already
            // shows; a subText containing "null" anywhere counts as missing too.
            if (mainText.isNullOrEmpty())return
            if (subText.isNullOrEmpty() || subText.contains("null"))return
            val ss = SpannableString(mainText + subText)
            // -1 and 0 mean unset, so opaque white (0xFFFFFFFF, which equals -1) and fully
            // transparent cannot be chosen as subColor.
            if (subColor != -1 && subColor != 0) {
                // 设置特殊部位显示颜色
                val cfs = ForegroundColorSpan(subColor)
                // The span starts where subText begins; e.g. main "Price:" (6 chars) plus sub "12"
                // styles the range 6 to 8.
                ss.setSpan(cfs, mainText.length, (mainText + subText).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            // Since requireAll is false, an absent subSize stays -1 and is skipped; the true flag
            // makes the size a dp value.
            if (subSize>0){
                // 设置特殊部位显示大小
                val size = AbsoluteSizeSpan(subSize,true)
                ss.setSpan(size, mainText.length,(mainText + subText).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            view.text = ss
        }


        @JvmStatic
        @BindingAdapter("privacy")
        fun privacyText(textView: TextView, spannble: SpannableString) {
            textView.text = spannble
            // Without a link movement method, taps on ClickableSpans in the text would not reach
            // their onClick.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
      /**设置文本的中划线/下划线,flags: 0-中划线,1-下划线
     * */
        @JvmStatic
        @BindingAdapter("textFlags")
        fun setTextFlags(tv: TextView, flags: Int = 0) {
            // Assigning replaces every paint flag: 0 gives anti-alias plus strikethrough, and any
            // other value gives underline only, with anti-alias cleared.
            tv.paint.flags = if (flags == 0) (Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG) else Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
