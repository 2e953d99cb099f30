/*
 * Hosts a single drawing page inside a ViewPager2 and sends header taps to the login, works,
 * credit-history or subscription screens. newInstance stores isSpecial and type in the arguments
 * Bundle. initView reads them back under the same keys to pick the title, to show either the back
 * button or tipView, and to choose which child fragment the one-page adapter creates. ClickProxy
 * is handed to the layout through the data-binding config, so its methods run from layout-bound
 * clicks. Each method checks isLogin() first and otherwise resolves a target activity class before
 * starting it.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melrodor.ai.R
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDrawBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.mine.CreditHistoryActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import binding.BindingIds

class DrawFragment : BaseFragment<BaseViewModel, FragmentDrawBinding>() {
    /**
     * Set from the isSpecial argument; true shows the back button and hides tipView, false does
     * the reverse.
     */
    private var special = false
    /**
     * 0 selects the first title and the SdDrawFragment page; any other value selects the second
     * title and LgDrawFragment.
     */
    private var type = 0

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_draw).addBindingParam(
            BindingIds.clickProxy,
            ClickProxy()
        )
    }

    override fun initView() {
        // With no arguments, special stays false and type stays 0, so the fragment acts as the
        // non-special type-0 variant.
        arguments?.let {
            special = it.getBoolean("isSpecial", false)
            type = it.getInt("type", 0)
        }
        mBinding.titleText.setText(if (type == 0) "AI绘画" else "灵感广场")
        mBinding.backButton.setOnClickListener { mActivity.finish() }
        mBinding.backButton.setVisibility(if (special) View.VISIBLE else View.GONE)
        mBinding.tipView.setVisibility(if (!special) View.VISIBLE else View.GONE)
        // The adapter reports one item, so createFragment is asked only for position 0; it ignores
        // the position and picks the child by type alone.
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return if (type == 0) {
                    SdDrawFragment()
                } else {
                    LgDrawFragment()
                }
            }

            override fun getItemCount(): Int {
                return 1
            }
        }
        // Swiping is disabled, so the single page is reached only through the adapter, never by a
        // user gesture.
        mBinding.viewPager.setUserInputEnabled(false)
    }

    override fun initData() {

    }

    override fun useVmDb(): Pair<Boolean, Boolean> {
        return Pair(false, true)
    }

    inner class ClickProxy {

        fun toMyDraws() {
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                // intentValues puts the pair "index" to 5 on the intent before it is started.
                val parameters = arrayOf("index" to 5)
                val context = requireContext()
                val cls: Class<*> = WorksActivity::class.java
                // cls is WorksActivity, so neither simple-name test matches and cls_this is
                // WorksActivity whatever isCoinVip() returns.
                val cls_this = if (cls.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (cls.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else cls
                val intent = Intent(context, cls_this)
                intentValues(intent, *parameters)
                startActivity(intent)
            }
        }

        fun toCreditHistory() {
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val parameters = arrayOf<Pair<String, Any>>()
                val context = requireContext()
                val cls: Class<*> = CreditHistoryActivity::class.java
                // As in toMyDraws, neither name test matches CreditHistoryActivity, so it is
                // started unchanged with no extras.
                val cls_this = if (cls.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (cls.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else cls
                val intent = Intent(context, cls_this)
                intentValues(intent, *parameters)
                startActivity(intent)
            }
        }


        fun toVip() {
            // oldSendTd runs before the login check, so it fires on every tap, whether the user is
            // logged in or not.
            oldSendTd("Subscribe_button")
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                val parameters = arrayOf<Pair<String, Any>>()
                val context = requireContext()
                val cls: Class<*> = VipVideoActivity::class.java
                // Here the first test matches, so isCoinVip() returning true starts
                // CoinVipVideoActivity and false starts VipVideoActivity.
                val cls_this = if (cls.simpleName == "VipVideoActivity" && isCoinVip()) CoinVipVideoActivity::class.java else if (cls.simpleName == "VipAnimeActivity" && isCoinVip()) CoinVipAnimeActivity::class.java else cls
                val intent = Intent(context, cls_this)
                intentValues(intent, *parameters)
                startActivity(intent)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(isSpecial: Boolean, type: Int): DrawFragment {
            val fragment = DrawFragment()
            val args = Bundle()
            args.putBoolean("isSpecial", isSpecial)
            args.putInt("type", type)
            fragment.arguments = args
            return fragment
        }
    }
}
