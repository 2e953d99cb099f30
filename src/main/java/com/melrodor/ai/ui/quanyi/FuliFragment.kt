/*
 * Shows a benefits menu screen and sends each of its four tiles to another screen. The layout gets
 * a ClickProxy under the clickProxy binding id, and its toMenu handler holds all the behaviour.
 * toMenu sends an analytics event through sendTalkingDataEvent. It then opens LoginActivity if the
 * user is not logged in, or builds an Intent for the tile's destination, hands that tile's pairs
 * to intentValues and starts it. initView and initData are empty, and onDestroy only calls the
 * base class.
 */
package com.melrodor.ai.ui.quanyi

import android.content.Intent
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.FragmentFuliBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig

class FuliFragment : BaseActivity<BaseViewModel, FragmentFuliBinding>() {
    override fun useVmDb() = false to true
    override fun getDataBindingConfig(): DataBindingConfig {
        // The layout gets its own ClickProxy instance, so data-bound tile clicks reach toMenu on
        // this activity.
        return DataBindingConfig(R.layout.fragment_fuli).apply {
            addBindingParam(BindingIds.clickProxy, ClickProxy())
        }
    }

    override fun initView() {
        mBinding.apply {

        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    inner class ClickProxy {
        /**
         * defaultSelectPosition picks the tile. Position 0 opens QuanyiFragment, 1 opens
         * MainActivity with selIndex 0, 2 opens FmVideoActivity and 3 opens WxLjjResultActivity.
         * Any other value matches no branch and does nothing, not even the analytics event.
         */
        fun toMenu(defaultSelectPosition: Int) {
            when (defaultSelectPosition) {
                0 -> {
                    sendTalkingDataEvent("福利_点击视听会员")
                    val pairs = arrayOf<Pair<String, Any?>>()
                    // A logged-out user is sent to LoginActivity with a bare Intent that carries
                    // neither this tile's destination nor its pairs.
                    if (!isLogin()) {
                        startActivity(Intent(this@FuliFragment, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = QuanyiFragment::class.java
                        // The target becomes a coin-VIP screen only when its simple class name
                        // equals VipVideoActivity or VipAnimeActivity and isCoinVip() is true.
                        // Every tile below repeats the same check with its own class.
                        if (QuanyiFragment::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (QuanyiFragment::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this@FuliFragment, target)
                        // pairs goes to intentValues together with the Intent, and for this tile
                        // the array is empty.
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
                1 -> {
                    sendTalkingDataEvent("福利_点击ai工具")
                    // This is the only tile with an extra. selIndex 0 reaches MainActivity only on
                    // the logged-in path.
                    val pairs = arrayOf<Pair<String, Any?>>("selIndex" to 0)
                    if (!isLogin()) {
                        startActivity(Intent(this@FuliFragment, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = MainActivity::class.java
                        if (MainActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (MainActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this@FuliFragment, target)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
                2 -> {
                    sendTalkingDataEvent("福利_点击风芒短剧")
                    val pairs = arrayOf<Pair<String, Any?>>()
                    if (!isLogin()) {
                        startActivity(Intent(this@FuliFragment, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = FmVideoActivity::class.java
                        if (FmVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (FmVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this@FuliFragment, target)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }

                }
                3 -> {
                    sendTalkingDataEvent("福利_点击立减金")
                    val pairs = arrayOf<Pair<String, Any?>>()
                    if (!isLogin()) {
                        startActivity(Intent(this@FuliFragment, LoginActivity::class.java))
                    } else {
                        var target: Class<*> = WxLjjResultActivity::class.java
                        if (WxLjjResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (WxLjjResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(this@FuliFragment, target)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }

            }
        }
    }
}
