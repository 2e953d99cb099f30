/*
 * Running it sets ViewExtension.enabled back to true.
 */
package com.ss.android.dypay.views

internal object EnableAgainRunnable : Runnable {
    override fun run() {
        ViewExtension.enabled = true
    }
}
