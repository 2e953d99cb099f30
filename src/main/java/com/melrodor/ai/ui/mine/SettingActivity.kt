/*
 * Settings screen that turns each tap into navigation, a dialog or a local action, and gates most
 * routes on login. initView first sends a user without a bound phone toward login and closes this
 * screen. It then fills the version label, shows channel-specific rows and fetches the
 * application-scope AppViewModel. The layout reaches ClickProxy through the clickProxy binding
 * param, and most of its methods share one pattern: a logged-out user opens LoginActivity, a
 * logged-in one opens a target screen with extras. Logout and account removal both clear stored
 * user info and raise shared AppViewModel flags.
 */
package com.melrodor.ai.ui.mine

import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.view.View
import android.webkit.WebView
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.SettingActivityBinding
import com.melrodor.ai.dialog.WxDialog
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.AppViewModel
import com.melrodor.ai.ui.vip.CdkActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCdkChannel
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.showPrivacyDialog
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getVersionName
import com.norbevex.basal.vm.ViewModelScope
import binding.BindingIds

class SettingActivity : BaseActivity<SettingViewModel, SettingActivityBinding>() {

    /**
     * Assigned at the end of initView and read by toService, unlogin and logOff, so a tap handled
     * before initView runs would throw UninitializedPropertyAccessException.
     */
    lateinit var appViewModel: AppViewModel


    /**
     * 初始化[DataBinding]
     *
     * 这里可以配置初始化[ViewDataBinding]的相关操作
     *
     * @return [DataBindingConfig]
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        // Binds one ClickProxy under BindingIds.clickProxy so the layout's click expressions can
        // call its methods.
        return DataBindingConfig(R.layout.setting_activity)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
    }

    /**
     * 初始化视图的操作放在这里
     */
    override fun initView() {
        // 未绑定手机号时先去登录，并关闭当前页
        if (!isBindPhone()) {
            // Same routing as the ClickProxy handlers: a logged-out user goes straight to
            // LoginActivity, and a logged-in one goes to target with the extras in pairs, which is
            // empty here.
            var target: Class<*> = LoginActivity::class.java
            val pairs = arrayOf<Pair<String, Any>>()
            if (!isLogin()) {
                startActivity(Intent(this, LoginActivity::class.java))
            } else {
                // The target is swapped for a coin-VIP screen only when its simple name equals
                // VipVideoActivity or VipAnimeActivity and isCoinVip() holds.
                if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
            // finish() only schedules closing, so the rest of initView still runs and appViewModel
            // is still assigned below.
            finish()
        }
        mBinding.setLabel(mBinding.getVersionName(this))
        // The name row is visible only when getChannel() returns "xlj" or isCdkChannel() is true.
        // On any other channel it is GONE and takes no space.
        mBinding.nameText.visibility=if (getChannel()=="xlj"||isCdkChannel()) View.VISIBLE else View.GONE
        // The logout row is limited to the huawei and honor channels and is GONE everywhere else.
        mBinding.logoutText.visibility=if (getChannel()=="huawei"||getChannel()=="honor") View.VISIBLE else View.GONE
        // Taken from the application scope so that this instance and its flags are shared beyond
        // this activity.
        appViewModel = ViewModelScope().getApplicationScopeViewModel(AppViewModel::class.java)
    }

    /**
     * 初始化数据的操作放在这里
     */
    override fun initData() {
        mViewModel.faceResult.observe(this@SettingActivity) {
        }
    }


    /**
     * Inner class so each handler can reach the activity's startActivity, finish, isLogin,
     * mViewModel and appViewModel.
     */
    inner class ClickProxy {

        fun back() {
            finish()
        }

        fun toUserInfo() {
            // Opens MyInfoActivity when logged in. A logged-out tap opens LoginActivity instead
            // and leaves this screen open.
            var target: Class<*> = MyInfoActivity::class.java
            val pairs = arrayOf<Pair<String, Any>>()
            if (!isLogin()) {
                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            } else {
                if (MyInfoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (MyInfoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@SettingActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toService() {
            // While helpAppResult is unset the tap does nothing, and notN is read only after this
            // null check.
            if (appViewModel.helpAppResult.get() != null) {
                val uri: Uri = Uri.parse(appViewModel.helpAppResult.notN.wxUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                // NEW_TASK starts the resolved ACTION_VIEW handler in its own task. If no app can
                // handle the URI, startActivity throws ActivityNotFoundException.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        }


        fun clear() {
            // A throwaway WebView is enough because clearCache(true) clears the app-wide WebView
            // cache, including disk files. destroy() then releases the instance.
            val web = WebView(this@SettingActivity)
            web.clearCache(true)
            web.destroy()
        }




        fun toUser() {
            var target: Class<*> = WebActivity::class.java
            // Same routing as toUserInfo, but the pairs carry the user agreement constant under
            // url and a page title under name, and both are passed with the intent to
            // intentValues.
            val pairs = arrayOf<Pair<String, Any>>("url" to Constants.USER_AGREEMENT, "name" to "用户隐私")
            if (!isLogin()) {
                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            } else {
                if (WebActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WebActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@SettingActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun privacy() {
            var target: Class<*> = WebActivity::class.java
            // Differs from toUser only in the address constant and the title.
            val pairs = arrayOf<Pair<String, Any>>("url" to Constants.PRIVACY_POLICY, "name" to "隐私协议")
            if (!isLogin()) {
                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            } else {
                if (WebActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WebActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@SettingActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toAboutUs() {
            var target: Class<*> = AboutActivity::class.java
            val pairs = arrayOf<Pair<String, Any>>()
            if (!isLogin()) {
                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            } else {
                if (AboutActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (AboutActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@SettingActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }
        fun toActivate() {
            // On the cdk channel the tap shows WxDialog instead of navigating, and no login check
            // applies.
            if (isCdkChannel()){
                WxDialog(this@SettingActivity).show(supportFragmentManager)
            }else{
                var target: Class<*> = CdkActivity::class.java
                val pairs = arrayOf<Pair<String, Any>>()
                if (!isLogin()) {
                    startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                } else {
                    if (CdkActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (CdkActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@SettingActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        }
        fun toMyPayTask(){
            // Opens UnBindPayActivity behind the same login gate.
            var target: Class<*> = UnBindPayActivity::class.java
            val pairs = arrayOf<Pair<String, Any>>()
            if (!isLogin()) {
                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            } else {
                if (UnBindPayActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (UnBindPayActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@SettingActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toFeedback() {
            var target: Class<*> = FeedbackActivity::class.java
            val pairs = arrayOf<Pair<String, Any>>()
            if (!isLogin()) {
                startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
            } else {
                if (FeedbackActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (FeedbackActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(this@SettingActivity, target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        fun toFace() {
            // Only asks the view model for a face ID; nothing in this handler reacts to the
            // outcome.
            mViewModel.getFaceID()

        }


        fun unlogin() {
            // When logged in, a confirmation dialog comes first. The callback acts only on the
            // value "confirm", so any other value leaves the session as it is.
            if (isLogin()) {
                showPrivacyDialog(SpannableString("确定退出登录？"),
                    "取消", "确定"
                ) {
                    if (it == "confirm") {
                        // Stored user info is cleared before the three flags are raised, so it is
                        // already null when they change. finish() comes last.
                        MMKVUtils.encodeUserInfo(null)
                        appViewModel.exitUserSuccess.value = true
                        appViewModel.notifyUserInfo.value = true
                        appViewModel.resetDid.value = true
                        finish()
                    }
                }
            } else {
                // Reached only when logged out, so the nested check opens LoginActivity.
                var target: Class<*> = LoginActivity::class.java
                val pairs = arrayOf<Pair<String, Any>>()
                if (!isLogin()) {
                    startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                } else {
                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@SettingActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        }

        fun logOff() {
            // Runs the same local steps as unlogin, but behind a different warning and cancel
            // label.
            if (isLogin()) {
                showPrivacyDialog(SpannableString("注销账号将会失去所有的东西,是否继续"),
                    "再想想", "确定"
                ) {
                    if (it == "confirm") {
                        MMKVUtils.encodeUserInfo(null)
                        appViewModel.exitUserSuccess.value = true
                        appViewModel.notifyUserInfo.value = true
                        appViewModel.resetDid.value = true
                        finish()

                    }
                }
            } else {
                var target: Class<*> = LoginActivity::class.java
                val pairs = arrayOf<Pair<String, Any>>()
                if (!isLogin()) {
                    startActivity(Intent(this@SettingActivity, LoginActivity::class.java))
                } else {
                    if (LoginActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (LoginActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@SettingActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }

        }


    }
}
