package com.melrodor.ai.dialog

import android.app.Activity
import android.content.Intent
import android.text.style.ClickableSpan
import android.view.View
import com.melrodor.ai.ui.mine.WebActivity

/**
 * A link in an agreement text: a tap opens [url] in WebActivity.
 */
class UserAgreementSpan(private val activity: Activity, private val url: String) : ClickableSpan() {
    override fun onClick(widget: View) {
        activity.startActivity(Intent(activity, WebActivity::class.java).putExtra("url", url))
    }
}
