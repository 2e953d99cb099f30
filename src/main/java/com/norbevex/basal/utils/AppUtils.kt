/*
 * Top-level helpers that report the app's identity (label, package, version), its distribution
 * channel, device details, the first local IPv4 address and a region lookup for an IP. Nearly all
 * of them read BaseApp.mBaseContext, so that context must be set before any call. The channel
 * comes from WalleChannelReader, falls back to "dev", and is refined by getRealChannel with values
 * stored in MMKV; isLightApp, isMarketChannel and isTouFang are simple tests on those two results.
 * Most helpers catch their own exceptions and return a fallback string or 0 instead of throwing.
 */
package com.norbevex.basal.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.meituan.android.walle.WalleChannelReader
import com.norbevex.basal.BaseApp
import java.net.Inet4Address
import java.net.NetworkInterface
import java.net.URL
import java.util.Locale
import org.json.JSONObject

/**
 * 获取应用名
 *
 * @return 返回应用名
 */
fun getAppName(): String {
    try {
        val packageManager = BaseApp.mBaseContext.packageManager
        val applicationInfo = BaseApp.mBaseContext.applicationInfo
        // The cast throws when the label is a non-String CharSequence; the Throwable catch then
        // turns that into an empty result.
        return packageManager.getApplicationLabel(applicationInfo) as String
    } catch (e: Throwable) {
        e.printStackTrace()
        "获取应用名称失败".loge("LogUtil")
    }
    return ""
}

/**
 * 获取当前应用包名
 *
 */
fun getAppPackageName(): String {
    return try {
        val packageName = BaseApp.mBaseContext.packageName
        // These two package names are reported as a third name, while getRealAppPackageName
        // returns the unaltered value.
        if (packageName == "com.yqk.aimaxx" || packageName == "com.yqk.jmax") {
            "com.yqk.aimax"
        } else {
            BaseApp.mBaseContext.packageName
        }
    } catch (e1: Exception) {
        e1.printStackTrace()
        "pkg_unknown"
    }
}

/**
 * 真实的包名
 */
fun getRealAppPackageName(): String {
    return try {
        val packageName = BaseApp.mBaseContext.packageName
        packageName
    } catch (e1: Exception) {
        e1.printStackTrace()
        "pkg_unknown"
    }
}

/**
 * 获取应用版本
 * @return 版本号
 */
fun getVersionCode(): Int {
    var versionCode = 0
    try {
        val packageManager = BaseApp.mBaseContext.packageManager
        val pInfo = packageManager.getPackageInfo(
            BaseApp.mBaseContext.packageName,
            0
        )
        // If the lookup fails, versionCode keeps its initial 0, which is what callers receive.
        versionCode = pInfo.versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return versionCode
}

fun isLightApp(): Boolean {
    return getChannel() == "html"
}

fun isMarketChannel(): Boolean {
    // A real channel containing "html" or "login" counts, as does an exact match on any listed
    // name. getRealChannel is evaluated twice, and each call may read MMKV.
    return getRealChannel().contains("html") || getRealChannel().contains("login")
            || getChannel() == "baidu" || getChannel() == "honor" || getChannel() == "360"
            || getChannel() == "huawei" || getChannel() == "vivo" || getChannel() == "oppo"
            || getChannel() == "xiaomi" || getChannel() == "tencent" || getChannel() == "gdt"
}

fun isTouFang(): Boolean { // 投放客户
    return getChannel() == "toufang"
}

/**
 * 频道的名称
 */
fun getChannel(): String {
    // A null channel maps to "dev", so the elvis fallback to "" is reached only if the second read
    // returns null after the first did not.
    return if (WalleChannelReader.getChannel(BaseApp.mBaseContext) == null) {
        "dev"
    } else WalleChannelReader.getChannel(BaseApp.mBaseContext) ?: ""
}

fun getRealChannel(): String {
    val channel = getChannel()
    var channel_ = ""
    // The two toutiao channels prefer the stored "ttchannel" value when it is non-empty. For
    // example, channel "kuaishou_a" with "kschannel" = "ks123" returns "ks123", but with an empty
    // or missing stored value it returns "kuaishou_a".
    if (channel == "toutiao") {
        if (MMKVUtils.decodeString("ttchannel") != null) channel_ = MMKVUtils.decodeString("ttchannel")!!
        if (channel_.length > 0) return channel_
        else return getChannel()
    } else if (channel == "toutiao_0112") {
        if (MMKVUtils.decodeString("ttchannel") != null) channel_ = MMKVUtils.decodeString("ttchannel")!!
        if (channel_.length > 0) return channel_
        else return getChannel()
    } else if (channel.contains("kuaishou")) {
        // This local shadows the outer channel_ and behaves the same way.
        var channel_ = ""
        if (MMKVUtils.decodeString("kschannel") != null) channel_ = MMKVUtils.decodeString("kschannel")!!
        if (channel_.length > 0) return channel_
        else return getChannel()
    }
    return channel
}

fun getVersionName(): String {
    try {
        val packageManager = BaseApp.mBaseContext.packageManager
        val pInfo =
            packageManager.getPackageInfo(BaseApp.mBaseContext.packageName, 0)
        return pInfo.versionName
    } catch (e: PackageManager.NameNotFoundException) {
        e.printStackTrace()
    }
    return ""
}

fun Any.getVersionName( context: Context): String {
    return try {
        val packageManager = context.packageManager
        val pInfo = packageManager.getPackageInfo(context.packageName, 0)
        // For versionName "1.2.0" this yields "版本 V1.2.0"; on any failure only the bare prefix is
        // returned. The receiver is unused.
        val versionName = "版本 V"+pInfo.versionName
        versionName
    } catch (e: Exception) {
        e.printStackTrace()
        "版本 V"
    }
}

fun getDeviceBrand(): String {
    return Build.BRAND
}

fun getDeviceModel(): String {
    return Build.MODEL
}

fun getDeviceOS(): String {
    return "Android"
}

fun getDeviceOSVersion(): String {
    return Build.VERSION.RELEASE
}

fun isHuaweiBrand(): Boolean {
    return false
}

fun getDeviceLanguage(): String {
    return Locale.getDefault().toString()
}

/**
 * 检测是否安装此APK
 */
fun checkApkExist(context: Context, packName: String?): Boolean {
    if (TextUtils.isEmpty(packName)) return false
    try {
        // GET_UNINSTALLED_PACKAGES also matches packages that were uninstalled but kept their
        // data, so those count as existing.
        context.packageManager
            .getApplicationInfo(packName!!, PackageManager.GET_UNINSTALLED_PACKAGES)
    } catch (e: PackageManager.NameNotFoundException) {
        return false
    }
    return true
}

/*直接获取本地ip*/
fun getLocalIpAddress(): String {
    try {
        val interfaces = NetworkInterface.getNetworkInterfaces()
        // Returns the first non-loopback IPv4 address in interface enumeration order. IPv6
        // addresses are skipped, and "" is returned when none is found or enumeration fails.
        while (interfaces.hasMoreElements()) {
            val intf = interfaces.nextElement()
            val addrs = intf.inetAddresses
            while (addrs.hasMoreElements()) {
                val addr = addrs.nextElement()
                if (!addr.isLoopbackAddress && addr is Inet4Address) {
                    return addr.hostAddress ?: ""
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/*淘宝提供的地址获取*/
fun getIpLocation(submitIp: String): String {
    try {
        val url = "https://ip.taobao.com/outGetIpInfo?ip=$submitIp&accessKey=alibaba-inc"
        "getIpLocation =$url".loge()
        // This is a blocking network read. A response without "data" yields region and city both
        // empty, giving a single space " ". Network or JSON errors return "未知地区".
        val infoContent = URL(url).readText() //必须在子线程调用
        ("getIpLocation=" + infoContent).loge()
        val jsonObj = JSONObject(infoContent)
        val dataObj = jsonObj.optJSONObject("data")
        val region = dataObj?.optString("region", "") ?: ""
        val city = dataObj?.optString("city", "") ?: ""
        return "$region $city"
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return "未知地区"
}
