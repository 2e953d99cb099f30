package com.norbevex.basal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Switch

/** An on/off switch. */
class SwitchButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Switch(context, attrs)
