/*
 * Hosts a WebView that loads HOME_URL and connects it to native features: a JavaScript interface
 * named android, file uploads through the system chooser, and permission grants limited to the
 * home page's scheme and host. On startup, initData observes the login result and stores or clears
 * user info. It then runs a device-based login when no uniqueId is stored or the user is not
 * logged in, and it submits app activation on every run. Any navigation the page starts is handed
 * to an external ACTION_VIEW intent instead of loading in place. The file chooser callback waits
 * in mFilePathCallback between onShowFileChooser and onActivityResult, and back presses walk
 * WebView history before asking to confirm exit.
 */
package com.melrodor.ai.ui.light

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.text.SpannableString
import android.view.KeyEvent
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Observer

import com.gyf.immersionbar.ImmersionBar
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityLightBinding
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.utils.MD5Util
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge
import com.bytedance.applog.AppLog

class LightActivity : BaseActivity<LightViewModel, ActivityLightBinding>() {


    /**
     * Pending upload callback from the page. WebView expects exactly one onReceiveValue call per
     * chooser, with null meaning cancelled.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Request code that onActivityResult matches to route chooser results back to
     * mFilePathCallback.
     */
    private val REQUEST_CODE_FILE_CHOOSER = 10001
    /**
     * Used both as the start page and as the reference origin for onPermissionRequest.
     */
    private val HOME_URL = "https://h5.example/ai_dance/index.html"


    override fun initData() {
        // On success the returned user data is persisted; on any failure the stored user info is
        // cleared to null.
        mViewModel.userResult.observe(this, Observer {
            loge("it=$it")
            if (it.isSuccess) {
                MMKVUtils.encodeUserInfo(it.data)
            }else{
                MMKVUtils.encodeUserInfo(null)
            }
        })

        var uniqueId = mmkv.decodeString("uniqueId", "")
        if (uniqueId.isNullOrEmpty() || !isLogin()) {
            // The login key is the MD5 of AppLog's device id concatenated with the current
            // millisecond time, so each call produces a different key.
            val md5 = MD5Util.md5To32S(AppLog.getDid()+System.currentTimeMillis())
            // Missing OAID or UA values fall back to empty strings.
            mViewModel.useDidLogin(md5,mmkv.decodeString("mOaid","")?:"",mmkv.decodeString("mUA")?:"")
        }
        mViewModel.submitAppActivate(mmkv.decodeString("mOaid","")?:"" ,mmkv.decodeString("mUA")?:"")

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        // Dark status bar icons are applied after the base class setup.
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }



    override fun initView() {
        // 手动处理沉浸式下webview与软键盘的适配
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Because the decor no longer fits system windows, the keyboard would cover the page. The
        // WebView's bottom margin is set to the IME height while it is visible and reset to 0
        // otherwise, so an 800px keyboard gives an 800px bottom margin.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.webView) { view, insets ->

            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            loge("imeVisible=$imeVisible height=$imeHeight")
            // The margin change is posted rather than applied inside the insets callback, so it
            // runs after the current dispatch.
            mBinding.webView.post {
                val lp = mBinding.webView.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(0, 0, 0, if (imeVisible) imeHeight else 0)
                mBinding.webView.layoutParams = lp
            }
            // Insets are returned unchanged so they keep propagating.
            insets
        }

        mBinding.iconImage.setOnClickListener {
            toBack()
        }

        // 滚动条覆盖在内容内侧显示
        mBinding.webView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        // This allows some insecure content on HTTPS pages. The reflective call below repeats it,
        // and any exception there is only printed.
        mBinding.webView.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        try {
            val m =
                WebView::class.java.getMethod( // set MIXED_CONTENT_COMPATIBILITY_MODE
                    "setMixedContentMode",
                    Int::class.javaPrimitiveType
                )
            m.invoke(
                mBinding.webView,
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // JavaScript and DOM storage are enabled for the page and the bridge. Pages loaded from
        // file URLs are denied access to other files and origins, and LOAD_NO_CACHE always fetches
        // from the network.
        val webSettings = mBinding.webView.settings
        //允许使用JavaScript与本地绑定的JavaScript对象进行交互
        webSettings.javaScriptEnabled = true
        //设置WebView访问文件数据
        webSettings.allowFileAccess = true
        //设置WebView是否支持使用屏幕控件或手势进行缩放，默认是true，支持缩放
        webSettings.setSupportZoom(true)
        //设置是否开启数据库存储API权限，默认false，未开启
        webSettings.databaseEnabled = true
        //设置是否允许访问文件数据
        webSettings.allowFileAccess = true
        //设置Web存储是否可用，默认值false
        webSettings.domStorageEnabled = true
        //设置是否支持缩放
        webSettings.setSupportZoom(true)
        //设置是否可以访问通过file域加载的文件内容
        webSettings.allowFileAccess = true
        // 设置可以访问文件
        //设置是否允许通过file url加载的Javascript访问其他file url的内容
        webSettings.allowFileAccessFromFileURLs = false
        //是否允许通过file url加载的Javascript可以访问其他的源，（包括http、https等源）
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.allowContentAccess = true
        /**
         * 设置WebView是否启用缓存
         * LOAD_CACHE_ONLY: 不使用网络，只读取本地缓存数据
         * LOAD_DEFAULT: （默认）根据cache-control决定是否从网络上取数据。
         * LOAD_NO_CACHE: 不使用缓存，只从网络获取数据.
         * LOAD_CACHE_ELSE_NETWORK，只要本地有，无论是否过期，或者no-cache，都使用缓存中的数据。
         */
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

        mBinding.webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // The page's accepted types become a chooser intent. Returning true commits this
                // code to answering filePathCallback later in onActivityResult.
                val intent = fileChooserParams!!.createIntent()
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER)
                mFilePathCallback = filePathCallback
                return true
            }

            override fun onPermissionRequest(request: PermissionRequest) {
                val home = Uri.parse(HOME_URL)
                val origin = request.origin
                if (origin != null
                    && origin.scheme.equals(home.scheme, ignoreCase = true)
                    && origin.host.equals(home.host, ignoreCase = true)
                ) {
                    request.grant(request.resources) //同意请求
                } else {
                    request.deny()
                }
            }


        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {

                // The WebView never loads the URL itself because this returns true. If no app can
                // open it, the exception is printed and nothing happens.
                val url = request.url.toString()
                loge("url=$url")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    view?.context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }

            // This string overload is the older form of the same callback and has identical
            // behaviour.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                loge("url=$url")
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    view?.context?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                return true
            }

            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
            }

        }
        // The bridge is registered before loadUrl so that the first page can already call
        // window.android.
        mBinding.webView.addJavascriptInterface(WebAppInterface(this), "android")
        mBinding.webView.loadUrl(HOME_URL)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            //处理文件选择上传
            REQUEST_CODE_FILE_CHOOSER -> {
                if (mFilePathCallback != null) {
                    // A cancelled pick delivers null, while a successful one is parsed into URIs
                    // by the platform helper. The callback is cleared either way so a later result
                    // cannot reach a stale chooser.
                    val results = if (resultCode == RESULT_OK) {
                        WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                    } else {
                        null
                    }
                    mFilePathCallback!!.onReceiveValue(results)
                }
                mFilePathCallback = null
            }
        }
    }

    /**
     * A back key press is consumed and routed to toBack, which handles both in-page history and
     * exit.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // 判断按下的是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {

            toBack()

            return true // 表示事件被消费
        }
        // 其他按键事件交给父类处理
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Steps back through WebView history while possible. At the first page it asks for
     * confirmation and finishes only when the dialog reports true.
     */
    fun toBack() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        }else{
            showCommonDialog(SpannableString("确定要退出应用吗？"), "确定", "取消") {
                if (it) {
                    finish()
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_light)
    }

    override fun onDestroy() {
        // The WebView is destroyed before super.onDestroy runs.
        mBinding.webView.destroy()
        super.onDestroy()
    }

}
