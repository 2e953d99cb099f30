package com.norbevex.basal.reform

import android.content.Context
import android.widget.Toast

/** Shows msg in a short toast; nothing when the context or the message is missing. */
fun showToast(ctx: Context?, msg: String?) {
    if (ctx == null || msg.isNullOrEmpty()) return
    Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOn")
fun Context.showToast(msg: String?) = showToast(this, msg)
