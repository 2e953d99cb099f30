/*
 * Hosts a WebView that loads the url intent extra and shows the name extra through WebViewModel,
 * with a back action bound via ClickProxy. Its settings enable JavaScript and DOM storage. They
 * disable the cache and cross-origin access from file URLs. onActivityResult hands file-chooser
 * results for request code 1000 to a stored callback, then clears it so each callback receives one
 * answer.
 */
package com.melrodor.ai.ui.mine

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityWebBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.channel

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {
    private var mFilePathCallback: ValueCallback<Array<Uri?>>? = null

    inner class ClickProxy {
        fun back() {
            onBackPressed()
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_web, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
    }

    override fun onDestroy() {
        // The WebView is destroyed explicitly so its resources are released along with the screen.
        mBinding.webView.destroy()
        super.onDestroy()
    }

    override fun initData() {

    }

    override fun initView() {
        var url = intent.getStringExtra("url") ?: ""
        mBinding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        val webSetting = mBinding.webView.settings
        webSetting.javaScriptEnabled = true
        webSetting.allowFileAccess = true
        webSetting.setSupportZoom(true)
        webSetting.databaseEnabled = true
        webSetting.allowFileAccess = true
        webSetting.domStorageEnabled = true
        webSetting.setSupportZoom(true)
        webSetting.allowFileAccess = true
        webSetting.allowContentAccess = true
        webSetting.allowFileAccessFromFileURLs = false
        webSetting.allowUniversalAccessFromFileURLs = false
        webSetting.cacheMode = WebSettings.LOAD_NO_CACHE
        // When channel equals html no page is loaded and the WebView stays blank, though the name
        // is still set below.
        if (channel != "html") {
            mBinding.webView.loadUrl(url)
        }
        mViewModel.name.set(intent.getStringExtra("name") ?: "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when (requestCode) {
            1000 -> {
                // A cancelled or failed pick passes null, which the page treats as no file chosen;
                // otherwise parseResult turns the returned intent into a URI array.
                mFilePathCallback?.onReceiveValue(
                    if (resultCode == Activity.RESULT_OK) {
                        WebChromeClient.FileChooserParams.parseResult(resultCode, intent)
                    } else null
                )
                mFilePathCallback = null
            }
        }
    }
}
