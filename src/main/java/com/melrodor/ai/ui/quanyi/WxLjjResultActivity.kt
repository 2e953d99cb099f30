/*
 * Shows a web guide page in a WebView and sends an analytics event when the view is set up. The
 * URL carries the package name and the stored userId, is written to the log, then loaded. The
 * imageView acts as a back button: it walks back through the page history and closes the activity
 * once no earlier page remains.
 */
package com.melrodor.ai.ui.quanyi

import android.view.View
import android.webkit.WebSettings
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityWxLjjResultBinding
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge

class WxLjjResultActivity : BaseActivity<BaseViewModel, ActivityWxLjjResultBinding>() {
    override fun useVmDb() = false to true
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_wx_ljj_result)
    }

    override fun initView() {
        sendTalkingDataEvent("立减金_引导展示")
        mBinding.apply {
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.settings.run {
                javaScriptEnabled = true
                allowFileAccess = true // 设置允许访问文件数据
                setSupportZoom(true)
                databaseEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                setSupportZoom(true)
                // Every load goes to the network and never uses the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            val url = "https://h5.example/rights/tz/wx/guide/index.html" +
                    "?pkg=${packageName}&userId=${MMKVUtils.decodeString("userId")}"
            loge("url=${url}")
            webView.loadUrl(url)

            // Each tap goes back one page, and finish() runs only once canGoBack() returns false.
            imageView.setOnClickListener {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
            }
        }
    }

    override fun initData() {

    }
}
