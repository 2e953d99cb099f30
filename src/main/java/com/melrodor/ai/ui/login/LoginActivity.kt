/*
 * Runs a phone login screen with three paths: a one-tap login through JgFastLogin when JgCheck
 * returns 1, an SMS-code login, and, for the "html" channel, a login that matches a phone number
 * typed twice. Text watchers bound in getDataBindingConfig check input lengths and set
 * mViewModel.isCanLogin. ClickProxy handles the bound clicks and passes requests to
 * LoginViewModel. initView registers the SMS and login-result observers, adapts the layout to the
 * channel, and may start a device-based login. A successful login reaches loginCallBack, which
 * stores the user, notifies appViewModel and finishes the screen.
 */
package com.melrodor.ai.ui.login

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityLoginBinding
import com.melrodor.ai.dialog.PrivacyAgreementSpan
import com.melrodor.ai.dialog.UserAgreementSpan
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.mine.WebActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.JgCheck
import com.melrodor.ai.utils.JgFastLogin
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.melrodor.ai.utils.showCommonDialog
import com.norbevex.basal.utils.MD5Util
import com.melrodor.ai.utils.OnFloatingClickListener
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.channel
import com.norbevex.basal.utils.isLightApp
import com.norbevex.basal.utils.loge
import com.norbevex.basal.utils.showToastLong
import com.norbevex.basal.vm.ViewModelScope
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import binding.BindingIds
import com.bytedance.applog.AppLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {
    /**
     * Created and registered in initView; being lateinit, any read before initView throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wxapiFactory: IWXAPI
    /**
     * Built in initView from R.string.app_desc; phoneSmsLogin dereferences it with !!, so that
     * click must only happen after initView has run.
     */
    private var spannableString: SpannableString? = null
    /**
     * Application-scoped, so it outlives this screen; loginCallBack posts notifyUserInfo on it to
     * tell other observers the stored user changed.
     */
    val appViewModel: AppViewModel by lazy { ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java) }
    /**
     * Attached in initView to the first 《…》 range of app_desc. Calling super first keeps the
     * default link underline, and only the color is replaced.
     */
    private val spanAgreement = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mActivity?.startActivity(Intent(mActivity, WebActivity::class.java).putExtra("url", Constants.USER_AGREEMENT))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.agreement_link, null)
        }
    }
    /**
     * Same as spanAgreement, but covers the last 《…》 range and opens the privacy policy URL.
     */
    private val spanPrivacy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            mActivity?.startActivity(Intent(mActivity, WebActivity::class.java).putExtra("url", Constants.PRIVACY_POLICY))
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = resources.getColor(R.color.agreement_link, null)
        }
    }
    /**
     * Sets isCanLogin only to true, never back to false. The check runs only when the phone text
     * reaches exactly 11 characters: at 10 nothing happens, and the 11th character triggers it.
     */
    private val phoneEditListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.run {
                if (s.length == 11) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    // toggleSoftInput flips the keyboard's visibility; while the user is typing it
                    // is open, so this closes it.
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    val smsCode = mViewModel.codeEditText.value ?: ""
                    // Accepts a code of 4 or 6 characters, so a 5-character code leaves login
                    // disabled.
                    if (smsCode.isNotEmpty() && (smsCode.length == 6 || smsCode.length == 4)) {
                        mViewModel.isCanLogin.set(true)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    /**
     * Watches the repeated phone field on the "html" channel; when it reaches 11 characters, it
     * enables login if the first phone field also holds 11 characters.
     */
    private val phoneAgainEditListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.run {
                if (s.length == 11) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    val phone = mViewModel.phoneEditText.value ?: ""
                    if (phone.isNotEmpty() && (phone.length == 11)) {
                        mViewModel.isCanLogin.set(true)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }
    /**
     * Reacts only at exactly 6 characters, so a 4-character code enables login only through
     * phoneEditListener.
     */
    private val codeEditListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            s?.let {
                if (s.length == 6) {
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
                    val phone = mViewModel.phoneEditText.value ?: ""
                    if (phone.isNotEmpty() && (phone.length == 11)) {
                        mViewModel.isCanLogin.set(true)
                    }
                }
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * A new ClickProxy is bound here; it holds no state, so this instance and the one made in
     * checkJGPrepare act the same.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_login, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
            .addBindingParam(BindingIds.phoneEditListener, phoneEditListener)
            .addBindingParam(BindingIds.codeEditListener, codeEditListener)
            .addBindingParam(BindingIds.phoneAgainEditListener, phoneAgainEditListener)
            .addBindingParam(
                BindingIds.agreementText, SpannableString("登录即表明同意《隐私政策》和《服务协议》").apply {
                    // In the 20-character literal, 7..13 covers 《隐私政策》 (the brackets at 7 and 12)
                    // and 14..20 covers 《服务协议》 (the brackets at 14 and 19). The inclusive flags
                    // never matter, because the text is never edited.
                    setSpan(PrivacyAgreementSpan(this@LoginActivity, Constants.PRIVACY_POLICY), 7, 13, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    setSpan(UserAgreementSpan(this@LoginActivity, Constants.USER_AGREEMENT), 14, 20, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                })
    }

    /**
     * Any JgCheck result other than 1 hides the one-tap option. A result of 1 shows it and opens
     * the one-tap flow right away, without a tap.
     */
    fun checkJGPrepare() {
        if (JgCheck(this) == 1) {
            mBinding.fastLoginLayout.visibility = View.VISIBLE
            ClickProxy().JgLogin()
        } else {
            mBinding.fastLoginLayout.visibility = View.GONE
        }
    }

    /**
     * loadState carries request errors: it clears the loading dialog and shows errMessage, and on
     * the "html" channel it also reveals the help button.
     */
    override fun initData() {
        mViewModel.run {
            loadState.observe(this@LoginActivity) {
                if(channel == "html") {
                    mBinding.floatingView.visibility = View.VISIBLE
                }
                hideLoading()
                showToast(msg = it.errMessage)
            }
            userResult.observe(this@LoginActivity) {
                hideLoading()
                loge(message = "it=$it")
                // A failed result passes null to encodeUserInfo instead of the returned data.
                MMKVUtils.encodeUserInfo(if (it.isSuccess()) it.data else null)
            }
        }
        if (channel != "html") {
            checkJGPrepare()
        }else{
            // On the "html" channel, help info is loaded ahead of time so the floating button can
            // open its link on the first tap.
            mViewModel.requestHelpInfo()
        }
    }
    /**
     * A non-VIP user in a light app stays on this screen, is asked for the phone number bound to
     * the payment, and no user info is saved. Every other result saves the user and finishes the
     * screen.
     */
    fun loginCallBack(bean: UserBean) {
        hideLoading()
        bean.run {
            if (!isVIP && isLightApp()) {
                mBinding.floatingView.visibility = View.VISIBLE
                showToastLong(msg = "请输入付款绑定的手机号码")
                sendTalkingDataEvent("登录页面_登录成功_非会员登录")
            } else {
                sendTalkingDataEvent("登录页面_登录成功")
                // The event label depends on isPhoneCodeLogin: true gives the code-login label,
                // false the one-tap label.
                sendTalkingDataEvent("登录页面_${if (mViewModel.isPhoneCodeLogin.notN) "验证码登录成功" else "一键登录成功"}")
                MMKVUtils.encodeUserInfo(bean)
                appViewModel.notifyUserInfo.postValue(true)
                // Without "fromSplash", finish simply returns to the screen that launched this
                // one.
                if (intent.getBooleanExtra("fromSplash", false)) {
                    val keyPair = arrayOf<Pair<String, Any?>>()
                    // If isLogin still reports false after saving, a fresh LoginActivity is opened
                    // instead of the main flow.
                    if (!isLogin()) {
                        startActivity(Intent(this@LoginActivity, LoginActivity::class.java))
                    } else {
                        var clazz: Class<*> = MainActivity::class.java
                        // The target defaults to MainActivity. A coin-VIP class is chosen only
                        // when MainActivity's simple name equals the compared string and
                        // isCoinVip() is true.
                        if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip())
                            clazz = CoinVipVideoActivity::class.java
                        else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip())
                            clazz = CoinVipAnimeActivity::class.java

                        startActivity(
                            Intent(this@LoginActivity, clazz)
                                .apply {
                                    intentValues(*keyPair)
                                }
                        )
                    }
                }

                finish()
            }
        }
    }

    override fun initView() {
        sendTalkingDataEvent("登录页面_展示")
        wxapiFactory = WXAPIFactory.createWXAPI(this, Constants.WX_APP_ID, false).apply {
            registerApp(Constants.WX_APP_ID)
        }
        val text = getString(R.string.app_desc)
        spannableString = SpannableString(text).also {
            // Each span starts at a 《 and is 6 characters long: a four-character title plus both
            // brackets. If app_desc had no 《, the start would be -1 and setSpan would throw
            // IndexOutOfBoundsException.
            it.setSpan(spanAgreement, text.indexOf("《"), text.indexOf("《") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            it.setSpan(spanPrivacy, text.lastIndexOf("《"), text.lastIndexOf("《") + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        mViewModel.run {
            smsBean.observe(this@LoginActivity) {
                // A status of 1 counts as sent; any other value shows the resend prompt.
                if (it.status != 1) {
                    showToast(msg = "验证码发送失败,请重新发送")
                    return@observe
                }
                showToast(msg = "发送成功")
            }
            loginInfomationBean.observe(this@LoginActivity, ::loginCallBack)
        }
        mBinding.apply {
            // The "html" channel swaps the code and password fields for two phone fields, hides
            // the forgot-password text and the one-tap layout, and pre-ticks the agreement.
            codeInput.hint = if (channel == "html") "请输入付费手机号" else "请输入手机号"
            phoneInput.visibility = if (channel == "html") View.VISIBLE else View.GONE
            passwordInput.visibility = if (channel == "html") View.GONE else View.VISIBLE
            forgetText.visibility = if (channel == "html") View.GONE else View.VISIBLE
            loginLayout.visibility = if (channel == "html") View.GONE else View.VISIBLE
            if(channel == "html") clearImage.isSelected = true
            // clearImage's selected state works as the agreement checkbox that phoneSmsLogin
            // reads.
            clearImage.setOnClickListener {
                clearImage.isSelected = !clearImage.isSelected
            }

            floatingView.setOnFloatingClickListener(object : OnFloatingClickListener {
                override fun onClickView() {
                    // Once help info is loaded, a tap opens its wxUrl in a new task. Until then,
                    // each tap requests it again, so the link opens on a later tap.
                    if(mViewModel.helpInfo.get() != null) {
                        val uri = Uri.parse(mViewModel.helpInfo.notN.wxUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri);
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK;
                        startActivity(intent);
                    }else{
                        mViewModel.requestHelpInfo()
                    }
                }

            })
        }
        //创建唯一值
        val uniqueId = mmkv.decodeString("uniqueId", "")
        // The stored uniqueId is only tested for emptiness. markId hashes AppLog.getDid() joined
        // with the current milliseconds, so each call yields a new value. A missing oaid or UA is
        // sent as an empty string.
        if (uniqueId.isNullOrEmpty() || !isLogin()) {
            val markId = MD5Util.md5To32S(AppLog.getDid() + System.currentTimeMillis())
            mViewModel.useDidLogin(
                markId,
                mmkv.decodeString("mOaid", "") ?: "",
                mmkv.decodeString("mUA") ?: ""
            )
        }
    }

    /**
     * Back is consumed on every channel, because the method returns true. On "html" it does
     * nothing, so the screen cannot be left with back. Elsewhere it routes like loginCallBack when
     * launched with "fromSplash", then finishes.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            if(channel != "html") {
                sendTalkingDataEvent("登录页面_退出")
                if (intent.getBooleanExtra("fromSplash", false)) {
                    val keyPair = arrayOf<Pair<String, Any?>>()
                    if (!isLogin()) {
                        startActivity(Intent(this@LoginActivity, LoginActivity::class.java))
                    } else {
                        var clazz: Class<*> = MainActivity::class.java
                        if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip())
                            clazz = CoinVipVideoActivity::class.java
                        else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip())
                            clazz = CoinVipAnimeActivity::class.java

                        startActivity(
                            Intent(
                                this@LoginActivity,
                                clazz
                            ).apply { intentValues(*keyPair) })
                    }
                }
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    inner class ClickProxy {
        /**
         * JgCheck is run again, since this can be called directly from the layout. Callback codes
         * other than 6000 only clear the loading dialog. With 6000, loginToken goes to
         * phoneJGFastLogin.
         */
        fun JgLogin() {
            if (JgCheck(this@LoginActivity) != 1) {
                showToast(msg = "检测是否插入SIM卡,或者当前网络不支持一键登录")
                return
            }
            showLoading("正在获取手机号")
            JgFastLogin(this@LoginActivity) { code, loginToken, _ ->
                hideLoading()
                loge(message = "code=$code", tag = "JG")
                if (code != 6000) return@JgFastLogin
                sendTalkingDataEvent("登录页面_一键登录页面_点击登录")
                mViewModel.phoneJGFastLogin(
                    loginToken,
                    mmkv.decodeString("mOaid", "") ?: "",
                    mmkv.decodeString("mUA") ?: ""
                )
            }
        }
        /**
         * Only an empty number is rejected here; length is not checked. The countdown emits 60
         * down to 0, which is 61 values with a one-second delay after each, so the button
         * re-enables about 61 seconds after the tap.
         */
        fun getSms() {
            val phone = mViewModel.phoneEditText.value ?: ""
            if (phone.isEmpty()) {
                showToast(msg = "请输入正确的手机号码")
                return
            }
            oldSendTd("Login_verification_code")
            mViewModel.getLoginCode(phone)
            lifecycleScope.launch {
                flow {
                    for (i in 60 downTo 0) {
                        emit(i)
                        delay(1000)
                    }
                }
                    .flowOn(
                        Dispatchers.Default
                    )
                    .onStart {
                        // Disables the button before the first value, so a second tap cannot start
                        // another countdown.
                        mViewModel.smsState.set(mViewModel.smsState.notN.copy(enable = false))
                    }
                    .onCompletion {
                        // onCompletion also runs if lifecycleScope cancels the flow when the
                        // activity is destroyed, so the button is restored either way.
                        mViewModel.smsState.set(mViewModel.smsState.notN.copy(text = "重新获取", enable = true))
                    }
                    .collect {
                        // The collect block runs on lifecycleScope's main dispatcher, while flowOn
                        // moves only the emitting and the delays to Dispatchers.Default. For
                        // example, the first value shows "60s再次获取" and the last "0s再次获取".
                        mViewModel.smsState.set(mViewModel.smsState.notN.copy(text = "${it}s再次获取", enable = false))
                    }
            }

        }

        /**
         * If the agreement is not ticked, the dialog asks first. Accepting ticks it and logs in;
         * declining leaves it unticked and does nothing more.
         */
        fun phoneSmsLogin() {
            if (!mBinding.clearImage.isSelected) {
                showCommonDialog(spannableString!!) {
                    if (it) {
                        mBinding.clearImage.isSelected = true
                        toLogin()
                    } else {
                        mBinding.clearImage.isSelected = false
                    }
                }
            } else {
                toLogin()

            }
        }

        /**
         * A null phone or code returns with no message. The "html" path needs both phone fields to
         * match and sends no code. The loading dialog shown here is cleared by loginCallBack or by
         * the loadState or userResult observers.
         */
        fun toLogin() {
            val phone = mViewModel.phoneEditText.value ?: return
            if (channel == "html") {
                val phone1 = mViewModel.phoneEditTextAgain.value ?: return
                if (phone != phone1) {
                    showToast(msg = "请核对手机号")
                    return
                }
                sendTalkingDataEvent("登录页面_点击登录")
                showLoading("登录中")
                mViewModel.phoneLogin(phone)
            } else {
                val smsCode = mViewModel.codeEditText.value ?: return
                sendTalkingDataEvent("登录页面_点击登录")
                showLoading("登录中")
                mViewModel.phoneAndCodeLogin(
                    phone = phone,
                    code = smsCode,
                    oaid = mmkv.decodeString("mOaid", "") ?: "",
                    ua = mmkv.decodeString("mUA") ?: "")
            }
        }
    }

}
