package com.ss.android.dypay.views

import android.view.View

/**
 * One click at a time across the pay pages: after a click, further clicks are ignored until
 * EnableAgainRunnable runs.
 */
internal object ViewExtension {
    var enabled = true
    const val DEBOUNCE_MS = 500L
}

internal fun View.setDebouncingOnClickListener(onClick: (View) -> Unit) {
    setOnClickListener { v ->
        if (ViewExtension.enabled) {
            ViewExtension.enabled = false
            v.postDelayed(EnableAgainRunnable, ViewExtension.DEBOUNCE_MS)
            onClick(v)
        }
    }
}
