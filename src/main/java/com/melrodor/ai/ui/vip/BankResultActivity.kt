/*
 * Hosts a third-party bank payment page in a WebView and lets that page drive the activity through
 * a JavaScript bridge named "AndroidPayBridge". Through the bridge, the page can close the screen,
 * mark the payment as timed out, or ask for a result query. A query goes to BankResultViewModel
 * with the payNo read from the intent. The observed payResult closes the screen on "SUCCESS" or
 * "FAILED" and ignores any other status, while request errors only show a toast.
 */
package com.melrodor.ai.ui.vip

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityBankResultBinding
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.loge

/**
 *@Description 银行卡支付
 */
class BankResultActivity : BaseActivity<BankResultViewModel, ActivityBankResultBinding>() {
    /**
     * Set only by onQueryTimeout, and never reset. Once it is true, back closes the screen instead
     * of stepping back through the web history.
     */
    private var isTimeOut = false
    /**
     * Read from the "payNo" extra in initView. It stays empty when the extra is missing, and that
     * empty value is still sent when the page asks for a query.
     */
    private var payNo = ""


    inner class PayJsBridge(val pActivity: FragmentActivity) {

        /**
         * 返回vip页面
         */
        @JavascriptInterface
        fun goBackToVip() {
            // JavascriptInterface methods run off the main thread, so finish and the other UI work
            // are posted to the UI thread.
            this@BankResultActivity.runOnUiThread {
                run {
                    sendTalkingDataEvent("银行卡_返回会员页面")
                    finish()
                }
            }
        }


        /**
         * 支付超时
         */
        @JavascriptInterface
        fun onQueryTimeout() {
            this@BankResultActivity.runOnUiThread {
                run {
                    isTimeOut = true
                    sendTalkingDataEvent("银行卡_支付超时")
                }
            }
        }


        /**
         * 支付结果查询
         */
        @JavascriptInterface
        fun queryPayResult() {
            pActivity.runOnUiThread {
                run {
                    loge("queryPayResult :")
                    mViewModel.getBankResult(payNo)

                }
            }
        }
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_bank_result)
    }


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    override fun initView() {
        payNo = intent.getStringExtra("payNo") ?: ""

        mBinding.backImage.setOnClickListener {
            // Calls the superclass back handling directly, which skips the timeout and web-history
            // checks in the onBackPressed override below.
            super.onBackPressed()
        }

        //设置webview属性
        mBinding.contentWeb.run {
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            settings.run {
                javaScriptEnabled = true
                allowFileAccess = true
                setSupportZoom(true)
                databaseEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                setSupportZoom(true)
                cacheMode = WebSettings.LOAD_NO_CACHE
                mediaPlaybackRequiresUserGesture = false
            }
            webViewClient = WebViewClient()
            // Registered before loadUrl so that the scripts on the loaded page can reach the
            // bridge under this name.
            addJavascriptInterface(PayJsBridge(this@BankResultActivity), "AndroidPayBridge")
        }
        mBinding.contentWeb.loadUrl(intent.getStringExtra("url") ?: "")
        sendTalkingDataEvent("银行卡_第三方页面_展示")
    }

    override fun initData() {
        // A failed query hides the loading indicator and shows the message, and the screen stays
        // open.
        mViewModel.loadState.observe(this) {
            hideLoading()
            showToast(this, it.errMessage)
        }

        mViewModel.payResult.observe(this) {
            val payStatus = it.payStatus ?: ""

            // Any other status, including the empty string that stands in for a null payStatus,
            // does nothing and leaves the page open for another query.
            if (payStatus == "SUCCESS") {
                sendTalkingDataEvent("银行卡_支付成功")
                finish()
            } else if (payStatus == "FAILED") {
                sendTalkingDataEvent("银行卡_支付失败")
                showToast(this, "支付结果查询失败，" + it.failureReason)
                finish()
            }
        }
    }

    override fun onBackPressed() {
        if (isTimeOut) {
            finish()
        } else {
            if (mBinding.contentWeb.canGoBack()) {
                mBinding.contentWeb.goBack()
            } else {
                super.onBackPressed()
            }
        }
    }
}
