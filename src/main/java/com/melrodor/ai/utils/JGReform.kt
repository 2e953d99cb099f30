/*
 * Wraps the JVerification one-tap phone login. Jginit limits data collection and starts the SDK;
 * when init reports 8000 and JgCheck passes, it prefetches through perpare, which stores a boolean
 * under the key preparePhone. JgFastLogin then installs the page built by getJgMyView and calls
 * loginAuth, sending page events and the final result through one callback. JgCheck can be called
 * at any time and returns one of the three status constants.
 */
package com.melrodor.ai.utils

import android.annotation.SuppressLint
import android.app.ActionBar
import android.graphics.Color
import android.util.Log
import android.content.Context
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import cn.jiguang.api.utils.JCollectionAuth
import cn.jiguang.verifysdk.api.AuthPageEventListener
import cn.jiguang.verifysdk.api.JVerificationInterface
import cn.jiguang.verifysdk.api.JVerifyCollectControl
import cn.jiguang.verifysdk.api.JVerifyUIConfig
import cn.jiguang.verifysdk.api.LoginSettings
import cn.jiguang.verifysdk.api.PrivacyBean
import com.norbevex.basal.Constants
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.ScreenUtils
import com.norbevex.basal.utils.getAppName
import com.norbevex.basal.utils.loge

private val JGTAG =getAppName() + ":极光Log:"
const val JG_INIT_SUCCESS = 1 //JG初始化成功
const val JG_INIT_FIAL = 2   //JG初始化失败
const val JG_NET_FAIL = 3          //当前网络不支持

/**
 * The checks run in order, so an SDK that has not initialised returns JG_INIT_FIAL even when the
 * network would also fail.
 */
fun JgCheck(context: Context):Int{
    if (!JVerificationInterface.isInitSuccess()){
        loge("JG初始化失败", JGTAG)
        return JG_INIT_FIAL
    }
    if (!JVerificationInterface.checkVerifyEnable(context)){
        loge("当前网络不支持", JGTAG)
        return JG_NET_FAIL
    }
    return JG_INIT_SUCCESS
}

fun Jginit(context: Context){
    // Consent, the location switch and the collect control are all set before init. The builder
    // turns off cell, IMEI, MAC and IMSI collection.
    JCollectionAuth.setAuth(context, true)
    JVerificationInterface.setLocationEanable(context, false)
    val builder = JVerifyCollectControl.Builder()
    builder.cell(false)
    builder.imei(false)
    builder.mac(false)
    builder.imsi(false)
    JVerificationInterface.setCollectControl(context, builder.build())
    // Only result code 8000 leads on. Other codes and the message s are ignored, so a failed init
    // shows up only through a later JgCheck.
    JVerificationInterface.init(context) { i, s ->
        if (i == 8000){
            val check = JgCheck(context)
            if (check == JG_INIT_SUCCESS){
                perpare(context)
            }
        }
    }
}

fun JgFastLogin(context: Context,loginAuthCallBack:(code:Int,token:String,operator:String)->Unit){
    // Custom UI is set globally before loginAuth so that this auth page uses it.
    getJgMyView(context)
    val settings = LoginSettings()
    settings.isAutoFinish = true
    //设置sdk后台页面超时时长. 单位ms
    settings.timeout = 15 * 1000
    settings.setAuthPageEventListener(object : AuthPageEventListener {
        override fun onEvent(cmd: Int, msg: String?) {
            when(cmd){
                // Page event 1 reaches the same callback with empty token and operator, so callers
                // must tell it apart from loginAuth results by the code.
                1->{
                    loginAuthCallBack(cmd,"","")
                }
                2 -> {
                    sendTalkingDataEvent("登录页面_一键登录页面_展示")
                }
            }
        }
    })
    // Only code 6000 passes the token and operator on, with null turned into an empty string. Any
    // other code logs the token argument as the message and passes empty strings.
    JVerificationInterface.loginAuth(context, settings) { code, token, operator, _ ->
        if (code == 6000) {
            loge("code=$code,operator=$operator", JGTAG)
            loginAuthCallBack(code,token?:"",operator?:"")
        } else {
            loge("code=$code, message=$token", JGTAG)
            loginAuthCallBack(code,"","")
        }
    }
}

/**
 * Builds the auth page layout and registers it with setCustomUIWithConfig. It returns nothing, so
 * JgFastLogin depends on that global config.
 */
@SuppressLint("Range")
private fun getJgMyView(activity: Context){
    val configBuilder= JVerifyUIConfig.Builder()
    configBuilder.enableHintToast(true, Toast.makeText(activity, "请阅读并勾选隐私协议", Toast.LENGTH_SHORT))
    configBuilder.setStatusBarColorWithNav(true)
    configBuilder.setVirtualButtonTransparent(true)
    configBuilder.setNavTransparent(true)
    configBuilder.setNavReturnImgPath("ic_back_black")
    configBuilder.setNavReturnBtnWidth(30)
    configBuilder.setNavReturnBtnHeight(30)
    configBuilder.setLogoOffsetY(120)
    configBuilder.setLogoHeight(154)
    configBuilder.setLogoWidth(190)
    configBuilder.setNumFieldOffsetY(300)
    configBuilder.setNumberSize(28)
    configBuilder.setNumberColor(Color.BLACK)
    configBuilder.setSloganHidden(true)
    configBuilder.setLogBtnImgPath("bg_login_bt_jg")
    configBuilder.setLogBtnTextColor(Color.WHITE)
    configBuilder.setLogBtnText("本机号码一键登录")
    configBuilder.setLogBtnOffsetY(400)
    configBuilder.setLogBtnWidth(287)
    configBuilder.setLogBtnHeight(48)
    configBuilder.setCheckedImgPath("icon_chan_cb_sel")
    configBuilder.setUncheckedImgPath("icon_chan_cb_def")
    configBuilder.setPrivacyCheckboxSize(20)
    configBuilder.setAppPrivacyColor(0xFF999999.toInt(), 0xFF5376FE.toInt())
    configBuilder.setPrivacyState(false)
    configBuilder.setPrivacyText("我已阅读并同意","")
    // Two agreement entries, each holding its display name, a URL from Constants and the separator
    // 、.
    val mPrivacyBeanList = ArrayList<PrivacyBean>()
    mPrivacyBeanList.add(PrivacyBean("《用户协议》", Constants.USER_AGREEMENT, "、"))
    mPrivacyBeanList.add(PrivacyBean("《隐私协议》", Constants.PRIVACY_POLICY, "、"))
        configBuilder.setPrivacyNameAndUrlBeanList(mPrivacyBeanList)
    configBuilder.setPrivacyUnderlineText(true)
    configBuilder.setPrivacyTextCenterGravity(true)
    configBuilder.setPrivacyTextSize(14)
    configBuilder.setPrivacyTextWidth(289)
    configBuilder.setPrivacyOffsetY(100)
    configBuilder.setPrivacyNavColor(Color.WHITE)
    configBuilder.setPrivacyNavTitleTextColor(Color.BLACK)
    configBuilder.setPrivacyStatusBarColorWithNav(true)
    configBuilder.setPrivacyNavReturnBtnPath("ic_back_black")
    configBuilder.setPrivacyStatusBarTransparent(true)

    // Extra text view, centred horizontally and pushed down by a top margin of
    // ScreenUtils.dip2px(530f). Its click listener is empty.
    val button = TextView(activity)
    button.text = "其他手机号登录"
    val layoutParams =
        RelativeLayout.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT)
    button.textSize = 14f
    button.setTextColor(0xFF929292.toInt())
    layoutParams.setMargins(0, ScreenUtils.dip2px(530f), 0, 0)
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE)
    button.layoutParams = layoutParams
    configBuilder.addCustomView(button, true) { context, view -> }

    JVerificationInterface.setCustomUIWithConfig(configBuilder.build())
}

/**
 * Prefetches the number with a 5000 ms timeout. Any code other than 7000 stores false, so
 * preparePhone reflects only the latest attempt.
 */
@SuppressLint("Range")
private fun perpare(activity: Context) {
    JVerificationInterface.preLogin(false, activity, 5000) { code, content, _ ->
        MMKVUtils.encode("preparePhone",code==7000)
        Log.i(JGTAG,"预取号加载: code = $code,content = $content")}
}
