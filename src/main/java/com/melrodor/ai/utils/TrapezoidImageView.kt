package com.melrodor.ai.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import android.widget.ImageView

/**
 * An image cut to a trapezoid: the top edge is inset by a fifth of the width on each side.
 */
class TrapezoidImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    private val path = Path()

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        path.reset()
        path.moveTo(w / 5, 0f)
        path.lineTo(w - w / 5, 0f)
        path.lineTo(w, h)
        path.lineTo(0f, h)
        path.close()
        canvas.save()
        canvas.clipPath(path)
        super.onDraw(canvas)
        canvas.restore()
    }
}
