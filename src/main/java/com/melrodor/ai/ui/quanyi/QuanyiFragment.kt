/*
 * Hosts a WebView that loads a rights page from a fixed HTTPS address, adding the app package name
 * and the stored userId as query parameters. initView configures the WebView and starts the load.
 * canWvBack lets a caller use the page history before leaving the screen, and onDestroy destroys
 * the WebView before the base class tears down. ClickProxy is never bound to the layout, and its
 * back method is empty.
 */
package com.melrodor.ai.ui.quanyi

import android.view.View
import android.webkit.WebSettings
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.FragmentQuanyiBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getAppPackageName

class QuanyiFragment : BaseActivity<BaseViewModel, FragmentQuanyiBinding>() {
    override fun useVmDb() = false to true
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_quanyi)
    }

    override fun initView() {
        mBinding.apply {
            // Compatibility mode lets this HTTPS page load some insecure HTTP subresources instead
            // of blocking all of them.
            webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webView.settings.run {
                javaScriptEnabled = true
                allowFileAccess = true // 设置允许访问文件数据
                setSupportZoom(true)
                databaseEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
                setSupportZoom(true)
                allowFileAccess = true // 设置允许访问文件数据
                allowContentAccess = true
                allowFileAccessFromFileURLs = false
                allowUniversalAccessFromFileURLs = false
                // LOAD_NO_CACHE makes every load go to the network.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
            webView.loadUrl(
                "https://h5.example/ddld/qm/h5/rights_app/index.html" +
                        "?pkg=${getAppPackageName()}&userId=${MMKVUtils.decodeString("userId")}"
            )
        }
    }

    override fun initData() {

    }

    override fun onDestroy() {
        mBinding.webView.destroy()
        super.onDestroy()
    }

    inner class ClickProxy {
        fun back() {

        }
    }

    /**
     * Returns true after stepping back one page inside the WebView. Returns false when there is no
     * history, so the caller handles back itself.
     */
    fun canWvBack(): Boolean {
        return if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            true
        } else {
            false
        }
    }
}
