package com.melrodor.ai.ui.splash

import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.webkit.WebSettings
import cn.jiguang.api.utils.JCollectionAuth
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.SplashActivityBinding
import com.melrodor.ai.dialog.PrivacyAgreementSpan
import com.melrodor.ai.dialog.UserAgreementSpan
import com.melrodor.ai.ui.guide.GuideActivity
import com.melrodor.ai.ui.light.LightActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.utils.SdkServices
import com.melrodor.ai.utils.showPrivacyDialog
import com.melrodor.ai.utils.showPrivacyOutDialog
import com.melrodor.ai.utils.showUpgradeDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.isLightApp
import com.norbevex.basal.vm.ViewModelScope

/**
 * The launcher. On the first run it asks for the privacy agreement (ChatAIApp holds the SDKs back until then);
 * then it checks for an upgrade, stores the configs, and opens the guide (first run), the light app or the main screen.
 */
class SplashActivity : BaseActivity<SplashViewModel, SplashActivityBinding>() {

    val appViewModel: AppViewModel by lazy {
        ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    // Read before agreeing clears isFirst: the guide is shown on the first run only.
    private var firstRun = false

    // A pending upgrade keeps the user here with the upgrade dialog.
    private var upgrading = false

    override fun getDataBindingConfig(): DataBindingConfig = DataBindingConfig(R.layout.splash_activity)

    override fun initView() {
    }

    override fun initData() {
        firstRun = MMKVUtils.isFirst()
        if (firstRun) askPrivacy() else next()
    }

    private fun askPrivacy() {
        val text = SpannableString("请阅读并同意《隐私政策》和《服务协议》").apply {
            setSpan(PrivacyAgreementSpan(this@SplashActivity, Constants.PRIVACY_POLICY), 6, 12, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            setSpan(UserAgreementSpan(this@SplashActivity, Constants.USER_AGREEMENT), 13, 19, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        showPrivacyDialog(text) {
            if (it == "confirm") {
                MMKVUtils.isFirst(false)
                MMKVUtils.isAgreePermission(true)
                MMKVUtils.encode("firstVipPage", true)
                appViewModel.agreePrivacy.value = true
                JCollectionAuth.setAuth(this, true)
                SdkServices.initSdk(application)
                next()
            } else {
                // Its cancel leaves the app; its other button goes back to the privacy dialog, still open.
                showPrivacyOutDialog { finish() }
            }
        }
    }

    private fun next() {
        MMKVUtils.encode("mUA", WebSettings.getDefaultUserAgent(this))
        mViewModel.upgradeInfo.observe(this) {
            if (it != null && !it.url.isNullOrEmpty() && !isFinishing) {
                upgrading = true
                showUpgradeDialog(it)
            }
        }
        mViewModel.getUpgradeInfo_2()
        mViewModel.getChanCoinConfig()
        mViewModel.getProductInfo()
        window.decorView.postDelayed({
            if (!upgrading) {
                val target = when {
                    firstRun -> GuideActivity::class.java
                    isLightApp() -> LightActivity::class.java
                    else -> MainActivity::class.java
                }
                startActivity(Intent(this, target))
                finish()
            }
        }, 1500)
    }
}
