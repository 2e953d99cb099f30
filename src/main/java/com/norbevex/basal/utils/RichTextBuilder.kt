/*
 * Builds styled text by appending segments to one SpannableStringBuilder, each segment getting its
 * own spans for size, color, bold, italic, underline, strikethrough and click handling. appendText
 * returns the builder so calls can be chained, and build hands out the same underlying object, so
 * later appends still change text already returned. Clickable segments respond to taps only when
 * the hosting TextView has a link movement method such as LinkMovementMethod.
 */
package com.norbevex.basal.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View

class RichTextBuilder {
    private val builder = SpannableStringBuilder()

    // 添加区域（文字、颜色、大小、粗细、样式、事件点击）
    fun appendText(
        text: String, textSize: Int? = null, color: Int? = null, isBold: Boolean = false,
        isItalic: Boolean = false, isUnderLine: Boolean = false, isStrikeThrough: Boolean = false,
        clickableColor:String? = null, clickable: (() -> Unit)? = null
    ): RichTextBuilder {
        // The start is taken before appending so every span covers only the new text; e.g. with
        // "ab" already present, appending "cde" gives the range 2 to 5.
        val startIndex = builder.length
        builder.append(text)
        // 拼接以后改变样式
        val endIndex = builder.length
        // 设置大小
        textSize?.let {
            // The true flag makes textSize a dp value; exclusive-exclusive bounds keep text
            // appended later at either edge from taking on this style.
            builder.setSpan(
                AbsoluteSizeSpan(it, true), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置文字颜色
        color?.let {
            builder.setSpan(
                ForegroundColorSpan(it), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置粗体样式
        if (isBold) {
            // Bold and italic are separate StyleSpans on the same range, so setting both gives
            // bold italic text.
            builder.setSpan(
                StyleSpan(Typeface.BOLD), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置斜体样式
        if (isItalic){
            builder.setSpan(
                StyleSpan(Typeface.ITALIC), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置下划线样式
        if (isUnderLine){
            builder.setSpan(
                UnderlineSpan(), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置删除线样式(中划线)
        if (isStrikeThrough){
            builder.setSpan(
                StrikethroughSpan(), startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // 设置点击事件
        clickable?.let {
            // ClickableSpan by default draws in the link color with an underline; updateDrawState
            // replaces the color when clickableColor is given and always turns off its own
            // underline.
            builder.setSpan(object :ClickableSpan(){
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    clickableColor?.let { colorStr->
                        if (colorStr.isNotEmpty()){
                            // Parsed on every draw, so a string Color.parseColor cannot read
                            // throws IllegalArgumentException at draw time rather than here.
                            ds.color = Color.parseColor(colorStr)
                        }
                    }
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    // it is the clickable lambda captured from the outer let, not the tapped
                    // widget.
                    it.invoke()
                }
            }, startIndex, endIndex,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return this
    }

    /**
     * Returns the live builder, not a copy.
     */
    fun build(): SpannableStringBuilder {
        return builder
    }
}
