/*
 * Hosts a card-payment web page in a WebView. initView reads the stored user profile, picks a page
 * URL from the intent's "remark" extra, appends goods, app and user details as query parameters,
 * and loads the result. The chosen URL's scheme and host are kept in pageOrigin, which the chrome
 * client checks before granting the page's permission requests. Back presses and the title-bar
 * image step back through web history before closing, and page scripts can close the activity
 * through the "android" bridge.
 */
package com.melrodor.ai.ui.vip

import android.Manifest
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.FragmentActivity

import com.gyf.immersionbar.ImmersionBar
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityYinLianBinding
import com.melrodor.ai.utils.checkXXPermission
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.GsonUtil
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.loge

class YinLianActivity : BaseActivity<GdWebViewModel, ActivityYinLianBinding>() {

    private var userBean: UserBean? = null

    /**
     * Set in initView before loadUrl. It stays null when the remark matched no known page, and
     * then isPageOrigin rejects every request.
     */
    private var pageOrigin: Uri? = null

    override fun initData() {
        val pRemark = intent.getStringExtra("remark") ?: ""
        // Only remarks containing the test marker ask for camera permission up front. The empty
        // callback leaves the outcome to the page's own request, which onPermissionRequest
        // handles.
        if (pRemark.contains("测试")) {
            checkXXPermission("申请摄像机权限，以便使用人脸识别功能", arrayOf(Manifest.permission.CAMERA)) {}
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()

        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        // Without a stored profile the method returns before any WebView setup, so no page is
        // loaded and pageOrigin stays null.
        userBean = mmkv.decodeParcelable("userInfoBean", UserBean::class.java) ?: return
        with(mBinding) {

            webView.setScrollBarStyle(0)

            val webSettings = mBinding.webView.settings
            //必须设置，支持js功能
            webSettings.javaScriptEnabled = true
            webSettings.allowFileAccess = true
            webSettings.setSupportZoom(true)
            webSettings.databaseEnabled = true
            webSettings.allowFileAccess = true
            webSettings.domStorageEnabled = true
            webSettings.setSupportZoom(true)

            // 关闭web缓存
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.mediaPlaybackRequiresUserGesture = false //多媒體自动播放

            webView.webViewClient = object : WebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }
            }
            webView.webChromeClient = object : WebChromeClient() {

                override fun onPermissionRequest(request: PermissionRequest?) {
                    if (request != null) {
                        loge("log=" + GsonUtil.GsonString(request.resources))
                        // Grants every requested resource at once, but only when the requester's
                        // scheme and host match the loaded page. Requests from any other origin
                        // are denied in full.
                        if (isPageOrigin(request.origin)) {
                            request.grant(request.resources)
                        } else {
                            request.deny()
                        }
                    }
                }
            }

            // Exposes MyWebInterface to page scripts as window.android, so the page can call
            // activityBack.
            webView.addJavascriptInterface(MyWebInterface(this@YinLianActivity), "android")

            imageView.setOnClickListener {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    super.onBackPressed()
                }
            }

            // The conditions are tested in order, so a remark holding several markers takes the
            // first match. With no match the URL stays empty and only the bare query string is
            // loaded.
            var senceUrl = ""
            val pRemark = intent.getStringExtra("remark") ?: ""

            if (pRemark.contains("测试")) {
                titleText.text = "银行卡支付"
                senceUrl = "https://h5.pay-pages.example/yjbk_hlb2/index.html?"
            } else if (pRemark.contains("京东")) {
                titleText.text = "银行卡支付"
                senceUrl = "https://h5.pay-pages.example/yjbk_jd/index.html?"
            } else if (pRemark.contains("合利宝")) {
                titleText.text = "银行卡支付"
                senceUrl = "https://data.pay-data.example/chatgpt/h5/union_pay/index.html?"
            } else if (pRemark.contains("快钱")) {
                titleText.text = "银行卡支付"
                senceUrl = "https://h5.pay-pages.example/yjbk/index.html?"
            }
            pageOrigin = if (senceUrl.isNotEmpty()) Uri.parse(senceUrl) else null

            // Only two of the markers get a card-binding consent text. Every other remark sends an
            // empty bindCardDesc value.
            val bindCardDesc = if (pRemark.contains("合利宝")) {
                "您（持卡人）授权账户服务机构广州合利宝支付科技有限公司将您的姓名、证件号码、证件类型、手机号码提供至中国银联，由中国银联将上述信息传输至发卡机构获取您在该机构的银行卡号（或卡列表）、手机号码、卡属性，并向账户服务机构广州合利宝支付科技有限公司返回上述信息以便完成绑卡和业务开通。中国银联和账户服务机构广州合利宝支付科技有限公司将记录上述信息用于提供绑卡信息查询、管理和绑卡权益服务。"
            } else if (pRemark.contains("快钱")) {
                "您（持卡人）授权账户服务机构（快钱支付清算信息有限公司，以下简称快钱）将您的姓名、证件号码、证件类型、手机号码提供至中国银联，由中国银联将上述信息传输至发卡机构获取您在该机构的银行卡号（或卡列表）、手机号码、卡属性，并向快钱返回上述信息以便完成绑卡和业务开通。中国银联和快钱将记录上述信息用于提供绑卡信息查询、管理和绑卡权益服务。"
            } else {
                ""
            }

            // Parameters are joined as raw text. A missing string extra appears literally as
            // "null" (e.g. price=null), and a missing goodsDur gives days=0.
            val webUrl = senceUrl +
                    "bindCardDesc=" +
                    bindCardDesc +
                    "&price=" +
                    intent.getStringExtra("goodsPrice") +
                    "&priceTag=" +
                    intent.getStringExtra("goodsDesc") +
                    "&days=" +
                    intent.getIntExtra("goodsDur", 0) + //多少天
                    "&appName=" +
                    getString(R.string.app_name) +
                    "&companyName=" +
                    Constants.companyName +
                    "&pkg=" +
                    packageName +
                    "&userId=" +
                    userBean!!.userId +
                    "&phone=" +
                    (userBean?.phoneNum ?: "") +
                    "&goodId=" +
                    intent.getStringExtra("goodsId") +
                    "&desc=" +
                    intent.getStringExtra("goodsDesc") +
                    "&deviceId=" +
                    MMKVUtils.decodeString("mAId")
            webView.loadUrl(webUrl)
        }

    }

    /**
     * Mirrors the title-bar image's click handler: it goes back in web history while possible,
     * then falls back to the default back behaviour.
     */
    override fun onBackPressed() {
        if (mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Compares only scheme and host, case-insensitively, and ignores port and path. For example,
     * https from the page's host passes, while http from the same host fails. A null page origin,
     * a null requester or an empty page host all return false.
     */
    private fun isPageOrigin(origin: Uri?): Boolean {
        val page = pageOrigin ?: return false
        if (origin == null || page.host.isNullOrEmpty()) return false
        return page.scheme.equals(origin.scheme, ignoreCase = true) &&
                page.host.equals(origin.host, ignoreCase = true)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_yin_lian)
    }

    inner class MyWebInterface(val pActivity: FragmentActivity) {

        @JavascriptInterface
        fun activityBack() {
            // Bridge methods are called off the UI thread, so finish is posted to the UI thread.
            pActivity.runOnUiThread {
                loge("web-back")
                pActivity.finish()
            }
        }
    }

    inner class ClickProxy {

        /**
         * Finishes directly, without stepping back through web history first.
         */
        fun back() {
            this@YinLianActivity.finish()
        }
    }
}
