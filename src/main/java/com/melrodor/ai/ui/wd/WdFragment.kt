/*
 * Builds the effect category screen: a two-page banner, a category list and a works button. Each
 * of the three entry points sends logged-out users to LoginActivity; for logged-in users it starts
 * a screen with extras packed by intentValues. newInstance stores the isSpecial flag, and initView
 * reads it back to show or hide the back button. The list data comes from the activity-scoped
 * MainViewModel: initData observes it, and onResume requests it only while the adapter is still
 * empty.
 */
package com.melrodor.ai.ui.wd

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import com.melrodor.ai.R
import com.melrodor.ai.adapter.WdCategoryAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentWdBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainViewModel
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.DataBindingConfig
import com.youth.banner.indicator.CircleIndicator

/**
 * 特效列表
 */
class WdFragment : BaseFragment<BaseViewModel, FragmentWdBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(isSpecial: Boolean) = WdFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isSpecial", isSpecial)
            }
        }
    }

    private var special = false
    /**
     * activityViewModels gives the instance held by the host activity, so its wdResult is shared
     * with that activity.
     */
    private val mainVM: MainViewModel by activityViewModels()
    /**
     * The adapter is built once, on first access, and reused, so the itemCount that onResume
     * checks reflects what the observer submitted.
     */
    private val adapter: WdCategoryAdapter by lazy {
        WdCategoryAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, _ ->
                sendTalkingDataEvent("特效_点击样例")
                // The clicked category's id and title become the "cid" and "title" extras of the
                // details screen.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "cid" to bean.id,
                    "title" to bean.title
                )
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    var target: Class<*> = WdCategoryDetailsActivity::class.java
                    // 金币会员改为进入对应的金币会员页
                    if (WdCategoryDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (WdCategoryDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(requireContext(), target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        }
    }

    override fun initView() {

        // Without arguments, or without the key, special stays false and the back button is
        // hidden.
        arguments?.let { special = it.getBoolean("isSpecial", false) }

        mBinding.backButton.setOnClickListener {
            mActivity.finish()
        }

        mBinding.backButton.visibility = if (special) View.VISIBLE else View.GONE
        mBinding.worksButton.setOnClickListener {
            // "index" 2 is the only extra handed to the works screen.
            val pairs = arrayOf<Pair<String, Any?>>(
                "index" to 2
            )
            if (!isLogin()) {
                startActivity(Intent(requireContext(), LoginActivity::class.java))
            } else {
                var target: Class<*> = WorksActivity::class.java
                if (WorksActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                    target = CoinVipVideoActivity::class.java
                } else if (WorksActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                    target = CoinVipAnimeActivity::class.java
                }
                val intent = Intent(requireContext(), target)
                intentValues(intent, pairs)
                startActivity(intent)
            }
        }

        // Items 0 and 1 choose the two drawables in WdBannerAdapter, one per page.
        mBinding.banner.setAdapter(WdBannerAdapter(arrayListOf(0, 1)))
            .setOnBannerListener { _, position ->
                sendTalkingDataEvent("特效_点击banner")
                // Page 0 maps to cid 12 with the first title, and any other page, here only page
                // 1, maps to cid 2 with the second title.
                val pairs = arrayOf<Pair<String, Any?>>(
                    "cid" to if (position == 0) 12 else 2,
                    "title" to if (position == 0) "老照片动起来" else "跨越时空的拥抱"
                )
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    var target: Class<*> = WdCategoryDetailsActivity::class.java
                    if (WdCategoryDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (WdCategoryDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(requireContext(), target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
            .addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(CircleIndicator(requireContext()))

        mBinding.categoryList.adapter = adapter

    }

    override fun getDataBindingConfig() = DataBindingConfig(R.layout.fragment_wd)

    override fun initData() {

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not get duplicate observers.
        mainVM.wdResult.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

    }

    override fun onResume() {
        super.onResume()
        // Coming back from a details screen with a filled list sends no request, while an empty
        // result keeps itemCount at 0, so the next resume asks again.
        if (adapter.itemCount == 0) {
            mainVM.getWdCategoryList()
        }
    }

}
