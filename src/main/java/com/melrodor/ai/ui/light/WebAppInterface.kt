/*
 * Gives a WebView page two JavaScript-callable methods. One opens the login screen and the other
 * opens the VIP screen, and each sets the "fromSplash" extra.
 */
package com.melrodor.ai.ui.light

import android.content.Context
import android.content.Intent
import android.webkit.JavascriptInterface
import com.luck.picture.lib.thread.PictureThreadUtils
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.norbevex.basal.utils.loge

class WebAppInterface(val ctx: Context) {
    @JavascriptInterface
    fun toLogin(str: String?) {
        loge("toLogin-$str", "WebAppInterface")
        // JavascriptInterface calls arrive off the main thread, so the activity is started on the
        // UI thread.
        PictureThreadUtils.runOnUiThread {
            val it = Intent(ctx, LoginActivity::class.java)
            it.putExtra("fromSplash", true)
            // A null phone number from the page becomes an empty extra.
            it.putExtra("phoneNum", str ?: "")
            ctx.startActivity(it)
        }
    }

    @JavascriptInterface
    fun toVip() {
        PictureThreadUtils.runOnUiThread {
            val it = Intent(ctx, VipVideoActivity::class.java)
            it.putExtra("fromSplash", true)
            ctx.startActivity(it)
        }
    }
}
