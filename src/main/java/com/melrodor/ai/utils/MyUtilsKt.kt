/*
 * Top-level helpers used across the app: clipboard copy and clear, permission checks that show a
 * confirmation dialog before the system request, analytics event senders, view helpers for
 * drawables, animation and tab/pager wiring, intent extra packing, media metadata lookup and word
 * highlighting. Most helpers that need a context use BaseApp.mBaseContext, so they can run without
 * an Activity. The default MMKV instance holds shared state: "vipDialogTime" is read by isShowQw
 * and "firstSendQw" limits sendKeyBehaviorsEvent to one send. Failures are mostly caught and
 * printed, so callers get no exception; intentValues is the exception, throwing on values it
 * cannot store.
 */
@file:JvmName("MyUtilsKt")

package com.melrodor.ai.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.os.Parcelable
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.bytedance.applog.AppLog
import com.google.android.material.tabs.TabLayout
import com.melrodor.ai.R
import com.norbevex.basal.BaseApp
import com.norbevex.basal.Constants
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getDeviceBrand
import com.norbevex.basal.utils.getDeviceOS
import com.norbevex.basal.utils.getDeviceOSVersion
import com.norbevex.basal.utils.getRealChannel
import com.norbevex.basal.utils.getVersionName
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.realAppPackageName
import com.norbevex.basal.utils.showToastShort
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.tencent.mmkv.MMKV
import com.tendcloud.tenddata.TalkingDataSDK
import java.io.File
import java.io.Serializable
import java.util.ArrayList
import java.util.Random
import java.util.regex.Pattern
import org.json.JSONException
import org.json.JSONObject

/**
 * Writes the current primary clip back and then assigns empty text; when there is no primary clip,
 * the !! throws, the catch prints it, and the clipboard is left as it was.
 */
fun ClipboardManager.clearClipboard() {
    try {
        val clipData = primaryClip!!
        setPrimaryClip(clipData)
        text = ""
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Activity.checkUpdate() {}

/**
 * An empty label makes it return before touching the clipboard; the content itself may be empty
 * and is still copied.
 */
fun copyContent(content: String, typeLabel: String = "text") {
    try {
        if (typeLabel.isNullOrEmpty()) return
        val cm1 = BaseApp.mBaseContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData1 = ClipData.newPlainText(typeLabel, content)
        cm1.setPrimaryClip(mClipData1)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * The result lies in 0 until randomCount, so randomCount 3 yields 0, 1 or 2; a randomCount of zero
 * or less makes nextInt throw IllegalArgumentException to the caller.
 */
fun Any.getRandomIndex(randomCount: Int): Int {
    val random = Random()
    return random.nextInt(randomCount)
}


 /**
  * Any exception from the resolver lookup is printed and an empty string is returned instead.
  */
 fun getAndroidId(context: Context):String{
    return try {
        android.provider.Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}


// The stored time is in seconds
fun isShowQw(): Boolean {
    // True only while the stored second count is strictly later than now: stored 1000 with now at
    // 999 s gives true, with now at 1000 s gives false; the default 0 always gives false.
    var showTime = MMKV.defaultMMKV().decodeLong("vipDialogTime", 0L)
    if (showTime > System.currentTimeMillis() / 1000) {
        return true
    }
    return false
}

/**
 * One-shot event: "firstSendQw" defaults to true and is set to false after the first call, so
 * every later call returns here without sending.
 */
fun sendKeyBehaviorsEvent(userId:String,jumpType:Int){
    val isEnable = MMKV.defaultMMKV().decodeBool("firstSendQw",true)
    if (!isEnable) {
        return
    }
    val event = JSONObject()
    try {
        val json = JSONObject()
        json.put("language", "zh-CN")
        json.put("app_version", getVersionName())
        json.put("app_channel", getRealChannel())
        json.put("os_name", getDeviceOS())
        json.put("os_version", getDeviceOSVersion())
        json.put("device_brand",  getDeviceBrand())
        val params = JSONObject()
        params.put("user", JSONObject().apply {
            put("user_unique_id", userId)//用户uui
        })
        params.put("params", json)
        // jumpType 1 picks the first event name, and any other value picks the second; the same
        // split chooses the AppLog event key when sending.
        params.put("event_name", if(jumpType == 1) "企业微信" else "微信公众号")//事件名称
        params.put("click_jump_Type", jumpType)
        params.put("event_type", "关键行为")
        params.put("app_id", Constants.VOLCANO_APP_ID) //app_id
        params.put("app_name", BaseApp.mBaseContext.getString(R.string.app_name)) //app_name
        // Both time fields hold the same millisecond timestamp as a string.
        params.put("time", System.currentTimeMillis().toString()) //时间
        params.put("event_date", System.currentTimeMillis().toString())//日期
        // A JSONException is ignored, so the event may be sent empty or with only the fields put
        // before the failure.
        event.put("content", params)
    } catch (ex: JSONException) {
    }
    // The flag is cleared before sending and even when the JSON building failed, so a failed first
    // attempt is not repeated.
    MMKV.defaultMMKV().encode("firstSendQw",false)
    AppLog.onEventV3(if(jumpType == 1) "jump_to_qy_wechat" else  "jump_to_wechat_gzh", event)
}

/**
 * When every permission is already granted, agree runs at once with no dialog; otherwise only the
 * left dialog button starts the system request, and the right button does nothing.
 */
fun Activity.checkXXPermission(tips: String, permissions: Array<String>, agree: () -> Unit) {
    if (XXPermissions.isGranted(this@checkXXPermission, *permissions)) {
        agree.invoke()
    } else {
        showCommonDialog(
            SpannableString(tips),
            "授权", "拒绝",
            listener = { isLeft ->
                if (isLeft) {
                    XXPermissions.with(this@checkXXPermission).permission(permissions)
                        .request(object : OnPermissionCallback {
                            // The failure toast is shown only when the callback's all flag is
                            // true; agree is never told about a denial.
                            override fun onDenied(permissions: List<String>, all: Boolean) {
                                if (all) {
                                    showToastShort(
                                        this@checkXXPermission,
                                        "权限获取失败，功能无法使用"
                                    )
                                }
                            }

                            // agree runs only when all requested permissions were granted; a
                            // partial grant leaves it uncalled.
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                if (all) {
                                    agree.invoke()
                                }
                            }
                        })
                }
            })
    }
}

/**
 * Same flow as checkXXPermission, but agree also reports false when the user picks the right
 * button in the dialog; a denial in the system request still produces no agree call.
 */
fun Activity.checkXXPermissionSpecial(
    tips: String,
    permissions: Array<String>,
    agree: (isAgree: Boolean) -> Unit
) {
    if (XXPermissions.isGranted(this@checkXXPermissionSpecial, *permissions)) {
        agree.invoke(true)
    } else {
        showCommonDialog(
            SpannableString(tips),
            "授权", "拒绝",
            listener = { isLeft ->
                if (isLeft) {
                    oldSendTdTwo("Oral_Type_Authorization")
                    XXPermissions.with(this@checkXXPermissionSpecial).permission(permissions)
                        .request(object : OnPermissionCallback {
                            override fun onDenied(permissions: List<String>, all: Boolean) {
                                if (all) {
                                    showToastShort(
                                        this@checkXXPermissionSpecial,
                                        "权限获取失败，功能无法使用"
                                    )
                                }
                            }

                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                if (all) {
                                    agree.invoke(true)
                                }
                            }
                        })
                } else {
                    oldSendTdTwo("Mouth_shape_prompt_refusal")
                    agree.invoke(false)
                }
            })
    }
}

fun isBDSearch(): Boolean {
    return false
}

/**
 * Exact string match against the two channel values; any other channel, including similar names,
 * gives false.
 */
fun isCdkChannel(): Boolean {
    val realChannel = getRealChannel()
    return if (realChannel == "toutiao_cdk" || realChannel == "kuaishou_cdk") true else false
}

fun isCoinVip(): Boolean {
    return false
}

/**
 * Skips sending for the "dev" channel, an empty or null key, an empty Constants.TT_APP_ID, and VIP
 * users.
 */
fun sendTalkingDataEvent(key: String?) {
    if (getChannel() == "dev") return
    if (!key.isNullOrEmpty() && Constants.TT_APP_ID.isNotEmpty()&& !MMKVUtils.isVip()) {
        try {
            TalkingDataSDK.onEvent(BaseApp.mBaseContext, key, null)
            loge("key=$key", "sendTalkingDataEvent")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


/**
 * Like sendTalkingDataEvent but without the channel and VIP checks, so it also sends for VIP users
 * and on "dev".
 */
fun sendAllTalkingDataEvent(key: String?) {
    if (!key.isNullOrEmpty() && Constants.TT_APP_ID.isNotEmpty()) {
        try {
            TalkingDataSDK.onEvent(BaseApp.mBaseContext, key, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * setCompoundDrawables needs bounds already set, which is why setBounds runs first with width and
 * height in pixels.
 */
@SuppressLint("UseCompatLoadingForDrawables")
fun TextView.setDrawableIcon(
    @DrawableRes resId: Int,
    index: Int,
    width: Int,
    height: Int
) {
    val draw = resources.getDrawable(resId, null)
    draw.setBounds(0, 0, width, height)
    // index 0 to 3 places the drawable at left, top, right or bottom; any other index clears all
    // four positions.
    setCompoundDrawables(
        if (index == 0) draw else null,
        if (index == 1) draw else null,
        if (index == 2) draw else null,
        if (index == 3) draw else null
    )
}

/**
 * Each scale animator runs 1 to scale and back to 1 in dur ms and repeats forever; with the
 * defaults the view grows to 110% and returns every 600 ms. No handle is returned, so callers
 * cannot stop it through this function.
 */
fun Any.starBreathingAnim(v: View, scale: Float = 1.1f, dur: Long = 600) {
    val values = AnimatorSet()
    val firstX = ObjectAnimator.ofFloat(v, "scaleX", 1f, scale, 1f)
    val secondY = ObjectAnimator.ofFloat(v, "scaleY", 1f, scale, 1f)
    firstX.repeatCount = -1
    secondY.repeatCount = -1
    values.duration = dur
    values.play(firstX).with(secondY)
    values.start()
}

/**
 * Plain substring checks, so any message that contains "10004" anywhere, such as "100045", also
 * counts.
 */
fun needShowVipDialog(msg: String): Boolean {
    return msg.contains("10004") || msg.contains("免费次数") || msg.contains("积分") || msg.contains("算力")
}

/**
 * The callback receives duration in milliseconds, the subtype after the last "/" of the MIME type
 * ("video/mp4" gives "mp4") and the size in whole MiB, truncated: 5,500,000 bytes gives 5.
 */
fun getPathInfo(path: String, resultInfo: (duration: Long, title: String, type: String, size: Long) -> Unit) {
    var mediaMetadataRetriever = MediaMetadataRetriever()
    try {
        mediaMetadataRetriever.setDataSource(File(path).absolutePath)
        if (!File(path).exists()) {
            resultInfo.invoke(0, "", "", 0);
        }
        val time = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION) ?: ""//时长
        val title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) ?: ""//标题
        val type = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE) ?: ""//类型
        loge("getPathInfo time=$time  title=$title  type=$type  dura=${File(path).length()}")
        // A missing duration becomes "" and toLong throws NumberFormatException, which the catch
        // turns into the all-zero callback.
        resultInfo.invoke(time.toLong(), title, type.substringAfterLast("/"), File(path).length() / 1024 / 1024)
    } catch (e: Exception) {
        e.printStackTrace()
        resultInfo.invoke(0, "", "", 0);
    } finally {
        // The retriever is released in finally so its native resources are freed on both the
        // success and the failure path.
        mediaMetadataRetriever.release()
    }
}

fun initCategoryTabAndVp(
    tl: TabLayout,
    vp: ViewPager2,
    list: ArrayList<CategoryBean>,
    vpAdapter: FragmentStateAdapter
) {
    tl.removeAllTabs()
    // The listener is added before the tabs, so the TabLayout's automatic selection of the first
    // added tab also runs through onTabSelected, including its analytics event.
    tl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            vp.currentItem = tab.position
            val tabItem = tab.customView?.findViewById<TextView>(R.id.t6)
            tabItem?.apply {
                isSelected = true
                sendTalkingDataEvent("创作_${this.text}")
                // isSelected was just set to true, so the selected tab always gets 18f.
                textSize = if (isSelected) 18f else 16f
            }
            val indicator = tab.customView?.findViewById<View>(R.id.u7)
            indicator?.isVisible = true
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            tab?.customView?.findViewById<TextView>(R.id.t6)?.apply {
                isSelected = false
                textSize = if (isSelected) 18f else 16f
            }
            val indicator = tab?.customView?.findViewById<View>(R.id.u7)
            indicator?.isVisible = false
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })

    // The first tab is pre-styled as selected so it already looks selected before any listener
    // call.
    list.forEachIndexed { index, categoryName ->
        val tabView = View.inflate(tl.context, R.layout.w3, null)
        val tabItem = tabView.findViewById<TextView>(R.id.t6)
        tabItem.text = categoryName.title
        if (index == 0) {
            tabItem.isSelected = true
        }
        tabItem.textSize = if (tabItem.isSelected) 18f else 16f
        val indicator = tabView.findViewById<View>(R.id.u7)
        indicator?.isVisible = index == 0
        tl.addTab(tl.newTab().setCustomView(tabView))
    }
    vp.adapter = vpAdapter
    // Keeps both views in step: a swipe selects the matching tab, and selecting a tab sets
    // currentItem; selecting the already selected tab only reaches the empty onTabReselected, so
    // the two callbacks do not loop.
    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            val tb = tl.getTabAt(position)
            tb?.select()
        }
    })
}

fun oldSendTdTwo(item: String){
}

fun oldSendTd(key:String){
}

fun sendPayTalkingDataEvent(key: String) {
    try {
        TalkingDataSDK.onEvent(BaseApp.mBaseContext, key, null)
        loge("key=$key", "sendTalkingDataEvent")
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun Activity.installApp(path:String){
    val apkFile = File(path)
    val intentUpgrade = Intent(Intent.ACTION_VIEW)
    //调用系统安装界面
    intentUpgrade.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)//授予读取权限
    // The authority is the package name plus ".fileprovider" and must match a provider declared
    // for the app, or getUriForFile throws IllegalArgumentException.
    var uriForFile = FileProvider.getUriForFile(this, realAppPackageName+".fileprovider",
        File(apkFile.path))
    intentUpgrade.setDataAndType(uriForFile, "application/vnd.android.package-archive")
    startActivity(intentUpgrade)
}

// The same under the other call forms: vararg pairs, and as an extension of the Intent.
@JvmName("intentValuesVararg")
fun intentValues(intent: Intent, vararg pair: Pair<String, Any?>) = intentValues(intent, pair)
@JvmName("intentValuesExt")
fun Intent.intentValues(pair: Array<out Pair<String, Any?>>) = intentValues(this, pair)
@JvmName("intentValuesExtVararg")
fun Intent.intentValues(vararg pair: Pair<String, Any?>) = intentValues(this, pair)

fun intentValues(intent: Intent, pair: Array<out Pair<String, Any?>>){
    if (!pair.isNullOrEmpty()) {
        for (item in pair) {
            // Order matters: Parcelable is tested before Serializable, so an object implementing
            // both is stored as a Parcelable. A null value reaches the else branch and throws.
            when (val second = item.second) {
                is Int -> intent.putExtra(item.first, second)
                is String -> intent.putExtra(item.first, second)
                is Boolean -> intent.putExtra(item.first, second)
                is Float -> intent.putExtra(item.first, second)
                is Double -> intent.putExtra(item.first, second)
                is Long -> intent.putExtra(item.first, second)
                is Byte -> intent.putExtra(item.first, second)
                is Short -> intent.putExtra(item.first, second)
                is Char -> intent.putExtra(item.first, second)
                is Parcelable -> intent.putExtra(item.first, second)
                is Serializable -> if (second is ArrayList<*> && second.all { it is Parcelable }) {
                    intent.putParcelableArrayListExtra(item.first, second as ArrayList<Parcelable>)
                } else {
                    intent.putExtra(item.first, second)
                }
                is IntArray -> intent.putExtra(item.first, second)
                is List<*> -> intent.putParcelableArrayListExtra(item.first, second as ArrayList<Parcelable>)
                else -> throw IllegalArgumentException("传递参数超出限制，请检测或添加")
            }
        }
    }
}

/**
 * Each word is quoted so regex symbols match literally, and matching ignores case: word "ab" in
 * "xAbx" colours indices 1 to 3. Overlapping matches from different words each get their own span.
 */
fun highlightSensitiveWords(text: String, sensitiveWords: List<String>): SpannableString {
    val spannable = SpannableString(text)
    val patterns = sensitiveWords.associateWith { Pattern.compile(Pattern.quote(it), Pattern.CASE_INSENSITIVE) }
    for (sensitiveWord in sensitiveWords) {
        val pattern = patterns[sensitiveWord]
        if (pattern != null) {
            val matcher = pattern.matcher(text)
            while (matcher.find()) {
                val start = matcher.start()
                val end = matcher.end()
                spannable.setSpan(
                    ForegroundColorSpan(Color.parseColor("#FF3A51")),
                    start,
                    end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    return spannable
}
