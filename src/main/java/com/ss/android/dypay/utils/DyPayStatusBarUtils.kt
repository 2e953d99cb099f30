package com.ss.android.dypay.utils

import android.app.Activity
import android.view.View
import android.view.ViewGroup

object DyPayStatusBarUtils {
    /**
     * Dark status bar icons when [lightMode]; with [fitsSystemWindow] the root view is laid out
     * below the status bar.
     */
    fun adjustStatusBarLightMode(activity: Activity, rootView: ViewGroup?, lightMode: Boolean, fitsSystemWindow: Boolean) {
        val decorView = activity.window.decorView
        var flags = decorView.systemUiVisibility
        flags = if (lightMode) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        decorView.systemUiVisibility = flags
        rootView?.fitsSystemWindows = fitsSystemWindow
    }
}
