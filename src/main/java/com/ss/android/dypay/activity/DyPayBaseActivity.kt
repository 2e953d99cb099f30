/*
 * Provides the shared startup sequence for the SDK's activities: each subclass supplies a layout
 * resource and a status bar color and may override three init hooks. onCreate records whether the
 * screen is wider than it is tall, inflates the layout, caches the layout's top view group, styles
 * the status bar, and only then calls initData, initViews and initActions in that order. This
 * means the hooks can rely on isLandscape and rootView already being set.
 */
package com.ss.android.dypay.activity

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ss.android.dypay.utils.DyPayStatusBarUtils

abstract class DyPayBaseActivity : Activity() {

    var isLandscape = false
    var rootView: ViewGroup? = null
        private set

    abstract fun getLayout(): Int

    abstract fun getStatusBarColor(): Int

    open fun initData() {}

    open fun initViews() {}

    open fun initActions() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Detect landscape orientation
        resources.displayMetrics.apply {
            // Compares the current pixel size, so 2340x1080 gives true and a square screen counts
            // as portrait.
            isLandscape = widthPixels > heightPixels
        }

        // Set activity layout
        setContentView(getLayout())

        // Must come after setContentView, because the content frame is empty before inflation, and
        // before setStatusBar, which passes rootView on.
        setRootView()

        // Set status bar
        setStatusBar(getStatusBarColor())

        initData()
        initViews()
        initActions()
    }

    /**
     * Finds the first child view group of the content view
     */
    private fun setRootView() {
        rootView = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.run {
            if (childCount > 0) {
                // The safe cast yields null when the layout's root is a plain View rather than a
                // ViewGroup.
                getChildAt(0) as? ViewGroup
            } else {
                null
            }
        }
    }

    /**
     * Set status bar
     */
    private fun setStatusBar(color: Int) {
        val sysVersion = Build.VERSION.SDK_INT
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        val contentView = window.decorView
        contentView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // Content is drawn into the short-edge cutout area only in landscape on API 28 or higher.
        if (isLandscape && sysVersion >= Build.VERSION_CODES.P) {
            val attrs = window.attributes
            attrs.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = attrs
        }
        DyPayStatusBarUtils.adjustStatusBarLightMode(this, rootView, true, !isLandscape)
    }
}
