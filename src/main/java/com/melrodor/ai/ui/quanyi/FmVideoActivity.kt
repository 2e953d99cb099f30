/*
 * Collects a phone number, asks FmVideoViewModel to claim the membership for it, and reacts to the
 * outcome. Clicks set up in initView start the request. Observers registered in initData handle
 * the error state and the returned result, and an analytics event is logged at each step. On
 * success the screen routes to login or to the result screen, then closes itself.
 */
package com.melrodor.ai.ui.quanyi

import android.content.Intent
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityFmVideoBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast

class FmVideoActivity : BaseActivity<FmVideoViewModel, ActivityFmVideoBinding>() {
    override fun initView() {
        sendTalkingDataEvent("风芒会员_展示")
        mBinding.b.setOnClickListener {
            sendTalkingDataEvent("风芒会员_退出")
            finish()
        }
        mBinding.e.setOnClickListener {
            // An empty field stops here with a toast, so neither the request nor the submit event
            // is sent. The text is not checked in any other way.
            if (mBinding.a.text.toString().isEmpty()) {
                showToast(this, "请输入手机号")
                return@setOnClickListener
            }
            sendTalkingDataEvent("风芒会员_提交领取")
            mViewModel.getFmVip(mBinding.a.text.toString())
        }
    }

    override fun initData() {
        // Runs for any load error the view model posts and shows its message.
        mViewModel.loadState.observe(this) {
            sendTalkingDataEvent("风芒会员_领取报错")
            showToast(this@FmVideoActivity, it.errMessage)
        }
        mViewModel.result.observe(this) {
            if (it.result == "success") {
                sendTalkingDataEvent("风芒会员_领取成功")
                // 未登录先去登录，否则进入结果页
                if (!isLogin()) {
                    startActivity(Intent(this@FmVideoActivity, LoginActivity::class.java))
                } else {
                    var target: Class<*> = FmVideoResultActivity::class.java
                    if (FmVideoResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (FmVideoResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@FmVideoActivity, target)
                    intentValues(intent, arrayOf())
                    startActivity(intent)
                }
                // Runs on both branches, so after a successful claim, going back does not return
                // to this form.
                finish()
            } else {
                sendTalkingDataEvent("风芒会员_领取失败")
                // On failure, the server's raw result string becomes the toast text.
                showToast(this@FmVideoActivity, it.result)
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_fm_video)
}
