/*
 * Hosts a WebView that loads the URL from the "cozeLink" extra under a title from the "title"
 * extra, with JavaScript and DOM storage on. File uploads go to a system chooser whose result
 * comes back through onActivityResult into the saved mFilePathCallback, and page permission
 * requests are granted only after the user confirms a dialog. Every link the page navigates to is
 * handed to an external app instead of loading in place. While the keyboard shows, a window insets
 * listener gives the WebView a bottom margin equal to the keyboard height.
 */
package com.melrodor.ai.ui.gd

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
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
import com.gyf.immersionbar.ImmersionBar
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityGdWebBinding
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.loge

class GdWebActivity : BaseActivity<BaseViewModel, ActivityGdWebBinding>() {
    /**
     * Holds the page's pending upload callback between onShowFileChooser and onActivityResult; it
     * is null when no chooser is open.
     */
    private var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    private val REQUEST_CODE_FILE_CHOOSER = 10001


    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarDarkFont(true) // 设置状态栏黑色文字
            .init()
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_gd_web)


    override fun initView() {
        val cozeLink = intent.getStringExtra("cozeLink") ?: ""
        mBinding.titleText.text = intent.getStringExtra("title") ?: ""

        // ① 关闭系统对 fitsSystemWindows 的自动处理
        WindowCompat.setDecorFitsSystemWindows(window, false)

// ② 监听 WebView 的 insets 变化
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.webView) { v, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            // With decor fitting turned off, the app handles the IME inset itself: its bottom
            // value is the keyboard height in pixels, so e.g. 800 while the keyboard is shown
            // gives an 800 px bottom margin below, and hiding it gives 0.
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            loge("imeVisible=$imeVisible height=$imeHeight")

            // 关键：在 IME 显示时，把 WebView 的可用高度减小
            mBinding.webView.post {
                // The layout change is posted so it runs after the current insets dispatch rather
                // than inside it; assigning lp back triggers a new layout.
                val lp = mBinding.webView.layoutParams as ConstraintLayout.LayoutParams
                lp.setMargins(0, 0, 0, if (imeVisible) imeHeight else 0)
                mBinding.webView.layoutParams = lp
            }
            // Returning the insets unconsumed lets them keep propagating to child views.
            insets
        }
        mBinding.backButton.setOnClickListener {
            if(mBinding.webView.canGoBack()){
                mBinding.webView.goBack()
            }else{
                finish()
            }
        }
        mBinding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)
        mBinding.webView.settings.setJavaScriptEnabled(true)//启用js
        mBinding.webView.settings.setAllowFileAccess(true)
        mBinding.webView.settings.setSupportZoom(true);

        // 启用数据库
        mBinding.webView.settings.setDatabaseEnabled(true)
        mBinding.webView.settings.setAllowFileAccess(true)

        // 开启 DOM storage API 功能
        mBinding.webView.settings.setDomStorageEnabled(true)
        mBinding.webView.settings.setSupportZoom(true);
        mBinding.webView.settings.setAllowFileAccess(true);
        mBinding.webView.settings.setAllowContentAccess(true);
        mBinding.webView.settings.setAllowFileAccessFromFileURLs(false);
        mBinding.webView.settings.setAllowUniversalAccessFromFileURLs(false);
        mBinding.webView.settings.setCacheMode(WebSettings.LOAD_NO_CACHE);


        mBinding.webView.webChromeClient = object : WebChromeClient() {

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                val intent = fileChooserParams!!.createIntent()
                startActivityForResult(intent, REQUEST_CODE_FILE_CHOOSER)
                // 保存回调
                mFilePathCallback = filePathCallback
                // Returning true tells the WebView this callback will be answered, which
                // onActivityResult does with either the picked URIs or null.
                return true
            }

            // Cancelling the dialog also denies the request, so each request ends in one grant or
            // one deny.
            override fun onPermissionRequest(request: PermissionRequest) {
                // 询问用户后再授予页面请求的权限
                AlertDialog.Builder(this@GdWebActivity)
                    .setTitle(request.origin.toString())
                    .setMessage(request.resources.joinToString("\n"))
                    .setPositiveButton(android.R.string.ok) { _, _ -> request.grant(request.resources) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> request.deny() }
                    .setOnCancelListener { request.deny() }
                    .show()
            }
        }
        mBinding.webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                //打印出请求的url
                val url = request.url.toString()
                loge("url=$url")

                //拦截url，跳转外部浏览器
                val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // Every navigation the page starts becomes an ACTION_VIEW intent, and returning
                // true keeps the WebView from loading it; when no app can open the URL, the tap is
                // only logged.
                try {
                    view?.context?.startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    loge("no activity for url=$url")
                }
                return true
            }

            // This String overload serves older Android versions that don't call the
            // WebResourceRequest variant, and it applies the same redirect.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
                loge("url=$url")

                //拦截url，跳转外部浏览器
                val it = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                try {
                    view?.context?.startActivity(it)
                } catch (e: ActivityNotFoundException) {
                    loge("no activity for url=$url")
                }
                return true
            }

            override fun onPageStarted(view: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(view, p1, p2)
            }


        }


        // loadUrl does not go through shouldOverrideUrlLoading, so this first page loads in the
        // WebView itself.
        mBinding.webView.loadUrl(cozeLink)

    }

    override fun initData() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
            if (mFilePathCallback != null) {
                // A cancelled chooser still answers the callback, with null, because the WebView
                // waits for a reply before it can open another chooser.
                val results = if (resultCode == RESULT_OK) {
                    WebChromeClient.FileChooserParams.parseResult(resultCode, data)
                } else null
                mFilePathCallback?.onReceiveValue(results)
            }
            // Cleared in every case so that a later result can't reach a callback that was already
            // answered.
            mFilePathCallback = null
        }
    }

    override fun onDestroy() {
        mBinding.webView.destroy()
        super.onDestroy()
    }
}
