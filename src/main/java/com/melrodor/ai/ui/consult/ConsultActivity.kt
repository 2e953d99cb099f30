/*
 * Shows a consult screen only to VIP users; others see it close at once. For VIP users it shows a
 * toast, starts a breathing animation on the add button text and loads help info for the current
 * channel into HelpCenterViewModel. The layout binds that view model and a ClickProxy. A tap on
 * toQYWx either sends a logged-out user to LoginActivity or reports a behavior event and opens the
 * help info's wxUrl.
 */
package com.melrodor.ai.ui.consult

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.viewModels
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ConsultActivityBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendKeyBehaviorsEvent
import com.melrodor.ai.utils.starBreathingAnim
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.getRealChannel

class ConsultActivity : BaseActivity<HelpCenterViewModel, ConsultActivityBinding>() {

    private val mVM: HelpCenterViewModel by viewModels()
    private val mClipManager: ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds mVM and a new ClickProxy to the layout variables, so the layout's click handlers
        // call the ClickProxy methods.
        return DataBindingConfig(R.layout.consult_activity, BindingIds.vm, mVM).addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun initView() {
    }

    /**
     * finish() only schedules closing, so for non-VIP users this returns before the toast, animation
     * and help request below.
     */
    override fun initData() {
        if (!isVip()) {
            finish()
            return
        }

        Toast.makeText(
            this,
            "无需扫码，点击下方添加按钮即可跳转微信", Toast.LENGTH_LONG
        ).show()

        val tvLookMoreGoods = mBinding.tvLookMoreGoods
        mBinding.starBreathingAnim(
            tvLookMoreGoods,
            0.95f,
            800L
        )
        // The result lands in mVM.helpInfo, which toQYWx reads later; until it arrives, helpInfo
        // holds its initial HelpInfo, so toQYWx returns early.
        mVM.requestHelpInfo(getRealChannel())
    }

    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun toQYWx() {
            // A user who is not logged in is sent to LoginActivity, and the method returns without
            // opening wxUrl.
            if (!isLogin()) {
                val pairs = arrayOf<Pair<String, Any>>()
                if (!isLogin()) {
                    startActivity(Intent(this@ConsultActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = LoginActivity::class.java
                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@ConsultActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
                return
            }

            val wxUrl = mVM.helpInfo.notN.wxUrl
            // A missing or empty link ends the tap silently, before any event is sent.
            if (wxUrl.isNullOrEmpty()) return

            // Builds the event token from the stored userId, falling back to an empty string when
            // none is saved.
            val tipToken = "${mmkv.decodeString("userId", "")}"
            // 跳转微信
            sendKeyBehaviorsEvent(tipToken, 1)
            val uri = Uri.parse(mVM.helpInfo.notN.wxUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
