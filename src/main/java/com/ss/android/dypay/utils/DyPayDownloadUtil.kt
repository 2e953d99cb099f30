/*
 * Checks whether either target app is installed and can handle its scheme, and otherwise sends the
 * user to get it. getAppStatus tries the main package first and then the lite one. Each check
 * needs both an installed package and an activity that resolves the scheme. openAppMarket tries a
 * market link and falls back to a browser chooser for the download page.
 */
package com.ss.android.dypay.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ss.android.dypay.R
import com.ss.android.dypay.activity.DyPayEntranceActivity

object DyPayDownloadUtil {
    private const val apkUrl = "https://cashier.example/cashdesk/download"
    /**
     * 抖音
     */
    private const val awemePkgName = "com.ss.android.ugc.aweme"
    const val awemeScheme = "dypay://aweme"
    const val awemeSchemePay = "ttcjpay://dypay/cashier"
    const val awemeSchemeSign = "ttcjpay://dypay/sign"
    /**
     * 抖音极速版
     */
    private const val awemeLitePkgName = "com.ss.android.ugc.aweme.lite"
    const val awemeLiteScheme = "ttcjpay://dypay/awemelite"
    private const val marketScheme = "market://details?id="

    enum class AppStatus {
        AWEME_AVAILABLE, AWEME_LITE_AVAILABLE, UNAVAILABLE
    }

    /**
     * A scheme counts as supported only if some activity resolves an ACTION_VIEW intent carrying
     * it.
     */
    private fun isSupportVersion(context: Context?, scheme: String): Boolean {
        context ?: return false
        val uri: Uri = Uri.parse(scheme)
        val it = Intent(Intent.ACTION_VIEW)
        it.data = uri
        return it.resolveActivity(context.packageManager) != null
    }

    private fun openBrowser(activity: Activity): Boolean {
        var useBrowser = false
        val it = Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))
        if (it.resolveActivity(activity.packageManager) != null) {
            useBrowser = true
            activity.startActivity(Intent.createChooser(it, activity.getString(R.string.dypay_download_with_browser)))
        }
        return useBrowser
    }

    fun checkDyStatus(context: Context?, scheme: String? = null): Boolean {
        // The scheme check runs only when the package is installed, since && short-circuits; a
        // null or empty scheme defers to the entrance activity's scheme.
        return checkAppInstalled(context, awemePkgName) && isSupportVersion(context, scheme.takeIf { !it.isNullOrEmpty() }
                ?: DyPayEntranceActivity.getAwemeSchemeWithType())
    }

    fun checkDyLiteStatus(context: Context?): Boolean {
        return checkAppInstalled(context, awemeLitePkgName) && isSupportVersion(context, awemeLiteScheme)
    }

    fun getAppStatus(context: Context?): AppStatus {
        return when {
            // When both apps qualify, the main package wins because its check runs first.
            checkDyStatus(context) -> AppStatus.AWEME_AVAILABLE
            checkDyLiteStatus(context) -> AppStatus.AWEME_LITE_AVAILABLE
            else -> AppStatus.UNAVAILABLE
        }
    }

    /**
     * Returns true when either the market or the browser chooser was started; false means nothing
     * was launched.
     */
    fun openAppMarket(activity: Activity): Boolean {
        var useMarket = false
        val it = Intent(Intent.ACTION_VIEW)
        it.data = Uri.parse(marketScheme + awemePkgName)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (it.resolveActivity(activity.packageManager) != null) {
            useMarket = true
            activity.startActivity(it)
        } else if (openBrowser(activity)) {
            useMarket = true
        }
        return useMarket
    }

    private fun checkAppInstalled(context: Context?, pkgName: String?): Boolean {
        return if (context == null || pkgName == null) {
            false
        } else {
            try {
                // getApplicationInfo throws for an unknown package, so a missing app lands in the
                // catch and reads as false.
                context.packageManager?.getApplicationInfo(pkgName, 0) != null
            } catch (exp: Exception) {
                false
            }
        }
    }


}
