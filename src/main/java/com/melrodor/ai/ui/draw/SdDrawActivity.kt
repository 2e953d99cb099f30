/*
 * Hosts the drawing screen: it embeds one SdDrawFragment in the fragment container, shows the
 * user's credit count in the title view, and handles top-bar clicks through ClickProxy. The layout
 * receives a ClickProxy instance. Its methods send users who are not logged in to LoginActivity
 * and everyone else to the credit history, works or VIP page. initData registers an observer on
 * the view model's credit result before asking it to fetch the balance, and each value that
 * arrives is written into the title.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent

import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivitySdDrawBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.CreditHistoryActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.DataBindingConfig

import binding.BindingIds

class SdDrawActivity : BaseActivity<SDDrawActViewModel, ActivitySdDrawBinding>() {
    /**
     * Built lazily, so the instance exists only once initView adds it to the container.
     */
    private val sdDrawFragment: SdDrawFragment by lazy { SdDrawFragment() }

    /**
     * Inner class, so its methods can use the activity as the Intent context and call its login
     * and membership checks.
     */
    inner class ClickProxy {
        fun toCreditHistory() {
            if (!isLogin()) {
                startActivity(Intent(this@SdDrawActivity, LoginActivity::class.java))
            } else {
                // coin members are sent to the coin variants of the VIP pages
                var target: Class<*> = CreditHistoryActivity::class.java
                if (CreditHistoryActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (CreditHistoryActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                startActivity(Intent(this@SdDrawActivity, target).apply {
                    intentValues()
                })
            }
        }

        fun toMyDraws() {
            if (!isLogin()) {
                startActivity(Intent(this@SdDrawActivity, LoginActivity::class.java))
            } else {
                var target: Class<*> = WorksActivity::class.java
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                startActivity(Intent(this@SdDrawActivity, target).apply {
                    intentValues("index" to 5)
                })
            }
        }

        fun toVip() {
            // The event is sent before the login check, so it is recorded for logged-out taps too.
            oldSendTd("Subscribe_button")
            if (!isLogin()) {
                startActivity(Intent(this@SdDrawActivity, LoginActivity::class.java))
            } else {
                var target: Class<*> = VipVideoActivity::class.java
                // This name check always matches, so a logged-in coin member goes to
                // CoinVipVideoActivity and anyone else to VipVideoActivity.
                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                startActivity(Intent(this@SdDrawActivity, target).apply {
                    intentValues()
                })
            }
        }
    }

    /**
     * Passes the ClickProxy under the click binding id, which is how the layout's buttons reach
     * the navigation methods.
     */
    override fun getDataBindingConfig() = DataBindingConfig(R.layout.activity_sd_draw)
        .addBindingParam(BindingIds.click, ClickProxy())

    override fun initData() {
        // Registered before getUserCoin runs, so the response updates the title. A failed call
        // leaves the title unchanged, because that request's error handler does nothing.
        mViewModel.coinResult.observe(this) { bean ->
            mBinding.titleView.text = bean.credit.toString()
        }
        mViewModel.getUserCoin()

    }

    override fun initView() {
        with(mBinding) {
            // After recreation, the fragment manager restores the fragment already in the
            // container. Adding only when none is found keeps a single instance.
            if (supportFragmentManager.findFragmentById(R.id.fragment_container) == null) {
                supportFragmentManager.beginTransaction().add(R.id.fragment_container, sdDrawFragment)
                    .show(sdDrawFragment).commit()
            }
        }
    }
}
