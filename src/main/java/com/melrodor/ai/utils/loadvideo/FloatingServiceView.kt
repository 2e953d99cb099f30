package com.melrodor.ai.utils.loadvideo

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.melrodor.ai.utils.OnFloatingClickListener

/**
 * The floating customer-service button of the login and main screens: a tap goes to the
 * listener set with setOnFloatingClickListener.
 */
class FloatingServiceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {

    fun setOnFloatingClickListener(listener: OnFloatingClickListener?) {
        setOnClickListener { listener?.onClickView() }
    }
}
