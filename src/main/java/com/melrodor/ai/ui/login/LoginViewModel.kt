/*
 * Drives the login screen by holding form input and screen flags as observable state, with each
 * public method issuing one backend call through request or requestNoCheck and handling success
 * and error in its own block. The SMS-code, fast-token and phone-only logins publish the user into
 * loginInfomationBean and record in isPhoneCodeLogin which path produced it. The device-id login
 * instead reports into userResult. Errors go to loadErrorValue, except in help info, where they
 * are dropped.
 */
package com.melrodor.ai.ui.login

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.SMSBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getRealChannel
import com.norbevex.basal.utils.isMarketChannel

class LoginViewModel : BaseViewModel() {
    data class SmsState(var text: String, var enable: Boolean)

    val phoneEditText = MutableLiveData<String>()//短信登录手机号
    val phoneEditTextAgain = MutableLiveData<String>()//短信登录手机号再次输入
    val codeEditText = MutableLiveData<String>()//验证码

    val smsState = State(SmsState("获取验证码", true))
    val showWxLogin = State(false)

    val isCanLogin = State(false)

    val isPhoneCodeLogin = State(true)//是否是手机登录 true 手机号登录 false 一键登录

    val loginInfomationBean = MutableResult<UserBean>()

    val smsBean = MutableLiveData<SMSBean>()

    val userResult = MutableResult<DataUiState<UserBean>>()

    var helpInfo: State<HelpInfo> = State()

    /**
     * 无感登录
     */

    fun useDidLogin(did:String,oaid: String, ua: String) {
        /**
         * Market channels skip device-id login entirely, so userResult is never updated for them.
         */
        if (isMarketChannel()) {
            return
        }
        requestNoCheck(
            {
                getBaseRequest().useDidLogin(did,getChannel(),oaid, ua)
            },
            {
                // The success block gets a response object rather than bare data, so both outcomes
                // reach userResult, with isSuccess telling them apart.
                userResult.value = DataUiState(it.isSuccess(), it.getMessage(), it.getData())
                if (it.isSuccess()) {
                    // The did is stored under uniqueId only after the server accepts it.
                    MMKVUtils.encode("uniqueId", did)
                }
            },
            {
                loadErrorValue(it)
            }
        )
    }


    /**
     * 获取登录验证码
     */
    fun getLoginCode(phone: String) {
        request(
            {

                getBaseRequest().getSmsCode(phone)
            },
            {
                smsBean.value = it

            },
            {
                // Errors are flattened to "code,message", so errCode 401 with errorMsg "expired"
                // yields "401,expired".
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )

    }

    /**
     * 验证码登录
     */
    fun phoneAndCodeLogin(phone: String, code: String, oaid: String, ua: String) {
        request(
            {
                getBaseRequest().smsPhoneLogin(phone, code, oaid, ua)
            },
            {
                // The flag is set before the user is published, so an observer notified of
                // loginInfomationBean already sees true for this path.
                isPhoneCodeLogin.set(true)
                loginInfomationBean.value = it
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }

    /**
     * 极光登录
     */
    fun phoneJGFastLogin(loginToken: String, oaid: String, ua: String) {
        request(
            {
                getBaseRequest().fastLogin(loginToken, oaid, ua)
            },
            {
                // Set to false here, which marks this token login as the non-phone-code path.
                isPhoneCodeLogin.set(false)
                loginInfomationBean.value = it
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }


    /**
     * 登录
     */
    fun phoneLogin(phone: String) {
        request(
            {
                getBaseRequest().phoneLogin(phone)
            },
            {
                isPhoneCodeLogin.set(true)
                loginInfomationBean.value = it
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )

    }

    fun requestHelpInfo() {
        request(
            {
                getBaseRequest().getHelpInfo(getRealChannel())
            },
            {
                helpInfo.set(it)
            },
            {
            }
        )
    }
}
