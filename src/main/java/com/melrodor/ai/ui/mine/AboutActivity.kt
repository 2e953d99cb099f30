/*
 * Runs the about screen. When the channel is "html" it hides three views. Otherwise one view shows
 * a fixed filing-number string chosen by package name, and another shows the company name. It also
 * wires the back button and two long-press handlers that show channel details. The second handler
 * only works after the company name has been tapped enough times to use up the clickNum budget.
 */
package com.melrodor.ai.ui.mine

import android.provider.Settings
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityAboutBinding
import com.melrodor.ai.utils.copyContent
import com.melrodor.ai.utils.sendVolcanoPayEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.appPackageName
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.realChannel
import com.bytedance.applog.AppLog

class AboutActivity : BaseActivity<BaseViewModel, ActivityAboutBinding>() {
    // Counts down on taps of the company name; the debug long-press only works once it reaches zero
    private var clickNum = 5

    public override fun initView() {
        mBinding.g.visibility = if (channel == "html") View.GONE else View.VISIBLE
        mBinding.c.visibility = if (channel == "html") View.GONE else View.VISIBLE
        mBinding.e.visibility = if (channel == "html") View.GONE else View.VISIBLE
        // Each listed package maps to its own string. Unlisted packages, and the first entry, get
        // an empty string.
        mBinding.g.text = when (appPackageName) {
            "com.yqk.aimax" -> ""
            "com.yqk.aipro" -> "桂ICP备2022007511号-4A"
            "com.yqk.deepsearch" -> "桂ICP备2022007511号-11A"
            "com.yqk.samrtadvice" -> "桂ICP备2022007511号-7A"
            "com.oxgrass.aimeta" -> "京ICP备20016142号-11A"
            "com.julong.videoreplica" -> "桂ICP备2026011047号-2A"
            "com.dyjs.videocreation" -> "京ICP备20025443号-9A"
            "com.linkvision.soulseal" -> "桂ICP备2026002737号-2A"
            "com.yqk.kl" -> "琼ICP备2026002473号-1"
            "com.norsatra.aifilmcut" -> "桂ICP备2026002813号-2A"
            "com.yqk.aibiomirage" -> "桂ICP备2022007511号-17A"
            else -> ""
        }
        mBinding.e.text = Constants.companyName
        mBinding.e.setOnClickListener { clickNum-- }
        mBinding.b.setOnClickListener { finish() }
        // Returning false leaves the long-press unconsumed, so the view's normal click handling
        // can still run.
        mBinding.a.setOnLongClickListener {
            showToast(channel + "--" + realChannel)
            false
        }
        mBinding.f.setOnLongClickListener {
            // Starting from 5, five taps bring clickNum to 0 and the check passes. More taps drive
            // it negative, which still passes.
            if (clickNum > 0) {
                return@setOnLongClickListener false
            }
            showToast(channel + "--" + realChannel + "--" + Constants.VOLCANO_APP_ID)
            // Fires an AppLog event and sendVolcanoPayEvent with fixed arguments on every unlocked
            // long-press.
            AppLog.onEventV3("grown_attribution_event_register")
            sendVolcanoPayEvent("-1", 0)
            // Any exception from the clipboard copy or the lookup is only printed, and the handler
            // still returns false.
            try {
                val androidId: String? =
                    Settings.Secure.getString(this.contentResolver, Settings.Secure.ANDROID_ID)
                // Copies the Android ID. If that is null, it copies "oaid=" followed by the value
                // stored under "mAId".
                copyContent(androidId ?: ("oaid=" + MMKVUtils.decodeString("mAId")))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            false
        }
    }

    public override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_about)
    }

    public override fun initData() {
    }

    public override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }
}
