/*
 * Displays a test screen with a button that opens a web page, and starts a Glide bitmap load when
 * the view is set up. A separate network check reads the active network's capabilities. For
 * cellular it shows the first interface address that is neither loopback nor link-local. For Wi-Fi
 * it shows the address from WifiManager or from the capability's transport info. The button sends
 * a logged-out user to LoginActivity; otherwise it launches the chosen activity with a url
 * parameter.
 */
package com.melrodor.ai.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.text.format.Formatter
import android.graphics.Bitmap

import com.bumptech.glide.Glide
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityTestBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.loge

import java.net.NetworkInterface
import java.util.Collections

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Suppresses the lint check for discarded return values across this class.
 */
@SuppressLint("CheckResult")
class TestActivity : BaseActivity<BaseViewModel, ActivityTestBinding>(){
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_test)
    }

    override fun useVmDb(): Pair<Boolean, Boolean> =Pair(false, true)

    /**
     * tvIp is written only when an active network exists and is validated. If the network is
     * missing, unvalidated, or neither cellular nor Wi-Fi, the text stays as it was.
     */
    private fun checkCurrentNetworkType() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)

            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    // Shows the first address that is neither loopback nor link-local
                    val interfaces = Collections.list(NetworkInterface.getNetworkInterfaces())
                    // The return leaves the whole method on the first match, so later interfaces
                    // are never checked. If no address qualifies, tvIp is not updated.
                    for (networkInterface in interfaces) {
                        val addresses = Collections.list(networkInterface.inetAddresses)
                        for (address in addresses) {
                            // Only loopback and link-local addresses are filtered, so the shown
                            // address may be IPv4 or IPv6.
                            if (!address.isLoopbackAddress && !address.isLinkLocalAddress) {
                                val ipAddr = address.hostAddress
                                loge("wifiip=$ipAddr")
                                mBinding.tvIp.text="wifi ip="+ipAddr
                                return
                            }
                        }
                    }

                } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {

                    mBinding.tvIp.text="wifi ip="+getWIFIIp()

                }
            }
        }
    }

    /**
     * Before Android Q this reads WifiManager's connection info. From Q on it reads WifiInfo from
     * the active network's transport info.
     */
    private fun getWIFIIp(): String {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val wifiManager = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
            val wifiInfo = wifiManager.connectionInfo
            val ipAddress = wifiInfo.ipAddress
            return Formatter.formatIpAddress(ipAddress)
        } else {
            val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)
                // The safe cast yields null when the transport info is not a WifiInfo, for example
                // on a cellular network.
                val wifiInfo = capabilities?.transportInfo as? WifiInfo
                if (wifiInfo != null) {
                    val ipAddress = wifiInfo.ipAddress
                    return Formatter.formatIpAddress(ipAddress)
                }
            }
            // Returns the literal text null, so tvIp would read wifi ip=null, when there is no
            // active network or no WifiInfo.
            return "null"

        }

    }

    override fun initData() {

    }

    override fun initView() {

        mBinding.btnWeb.setOnClickListener {
            val params = arrayOf("url" to "https://site.example/")
            // Logged-out users go to the login screen, and the url parameter is not passed on.
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // WebActivity is the default target. A coin-VIP screen replaces it only when the
                // simple name matches and isCoinVip() is true.
                var targetClass: Class<*> = WebActivity::class.java
                if (WebActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    targetClass = CoinVipVideoActivity::class.java
                } else if (WebActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    targetClass = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, targetClass)
                intentValues(intent, params)
                startActivity(intent)
            }
        }

        ScreenUtils.getScreenWidth(this)
        val target = object : SimpleTarget<Bitmap>() {

            override fun onResourceReady(bitmap: Bitmap, glideAnimation: Transition<in Bitmap>?) {
            }
        }
        // Glide.with(this) ties the request to this activity's lifecycle, so it is cleared when
        // the activity is destroyed.
        Glide.with(this).asBitmap().load("http://images.example/default.jpg").into(
            target)
    }

    private fun getOAID() {
        loge("开始获取oaid")
    }

}
