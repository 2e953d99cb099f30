/*
 * Shows long or short toasts; a null context or an empty message shows nothing, and the Context
 * extensions delegate to these functions.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.widget.Toast

fun showToastLong(ctx: Context?, msg: String?) {
    if (ctx == null || msg.isNullOrEmpty()) return
    Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show()
}

/**
 * JvmName avoids a clash with the top-level function, which has the same JVM signature.
 */
@JvmName("showToastLongOn")
fun Context.showToastLong(msg: String?) = showToastLong(this, msg)

fun showToastShort(ctx: Context?, msg: String?) {
    if (ctx == null || msg.isNullOrEmpty()) return
    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastShortOn")
fun Context.showToastShort(msg: String?) = showToastShort(this, msg)
