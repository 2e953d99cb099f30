/*
 * Types text into the view one character at a time by reposting a single Runnable every 50 ms, and
 * can pop the view in with a scale animation. Both start methods set contentStr, reset index and
 * schedule the runnable. On each tick the runnable reads and advances index until the string is
 * used up, then calls the stored end listener. cancelAnimation removes the pending runnable,
 * leaving the text typed so far.
 */
package com.melrodor.ai.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.text.SpannableString
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TypingTextView : AppCompatTextView {
    private var index = 0
    private var contentStr = ""
    private var spannableString: SpannableString ?= null
    private var paint: TextPaint? = null
    private var typingAnimator: ValueAnimator ?= null
    private var originalText: CharSequence ?= null
    private var isToEnd : Boolean = false
    /**
     * Kept across calls: passing no listener reuses the previous one, so it also fires after later
     * animations.
     */
    private var animeListener : ((()-> Unit)) ?= null

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        init()
    }

    /**
     * Appends after whatever text is already shown; null or empty content stores the listener but
     * schedules nothing.
     */
    fun animateAppendText(content: String?, delay: Long = 0, endListener : (()-> Unit) ?= null) {
        if(endListener != null) {
            this.animeListener = endListener
        }
        contentStr = content ?: ""
        if(contentStr.isEmpty()) return
        index = 0
        // Removing first keeps only one chain of ticks running, so restarting does not type
        // characters twice or double the speed.
        removeCallbacks(updateTextRunnable)
        postDelayed(updateTextRunnable, delay)
    }

    fun animateText(originalText: String, delay: Long = 0, endListener : (()-> Unit) ?= null) {
        if(endListener != null) {
            this.animeListener = endListener
        }
        // An empty string returns before clearing, so the current text stays.
        if (originalText.isEmpty()) return

        this.setText("")
        contentStr = originalText
        if(contentStr.isEmpty()) return
        index = 0
        removeCallbacks(updateTextRunnable)
        postDelayed(updateTextRunnable, delay)
    }

    fun cancelAnimation() {
        typingAnimator?.cancel()
        removeCallbacks(updateTextRunnable)
    }

    private fun init() {
        paint = TextPaint(getPaint())
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        super.setText(text, type)
    }

    /**
     * With "hello" and delay 100, characters land at 100, 150, 200, 250 and 300 ms, and the
     * listener runs at 350 ms once index equals the length.
     */
    private val updateTextRunnable = object : Runnable{
        override fun run() {
            // When spannableString is set, characters come from it instead of contentStr.
            if(spannableString != null) {
                if (index < spannableString!!.length) {
                    append(spannableString!![index].toString())
                    index++
                    postDelayed(this, 50) // Animation speed
                } else {
                    animeListener?.let {
                        it()
                    }
                }
            } else {
                if(index < contentStr.length) {
                    append(contentStr[index].toString())
                    index++
                    postDelayed(this, 50) // Animation speed
                } else {
                    animeListener?.let {
                        it()
                    }
                }
            }
        }
    }

    /**
     * Scales both axes from 0 to 1.2 then back to 1.0 over 500 ms, starting after the given delay.
     */
    fun starScaleAnime(delay: Long) {
        this.postDelayed({

            val xAnim = ObjectAnimator.ofFloat(this, SCALE_X, 0.0f, 1.2f, 1.0f)
            val yAnim = ObjectAnimator.ofFloat(this, SCALE_Y, 0.0f, 1.2f, 1.0f)
            val animSet = AnimatorSet()
            animSet.playTogether(xAnim, yAnim)
            animSet.duration = 500
            animSet.addListener(StarScaleAnimeListener(this))
            animSet.start()

        }, delay)
    }


}
