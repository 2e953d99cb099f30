/*
 * Shows a paged list of dress examples and opens a result screen for the one the user taps. The
 * binding config gives the layout three things: the view model, a refresh/load listener that calls
 * getClothingList, and a list adapter whose click handler sends the user to login or to the result
 * activity with that item's images. initData starts the first load as a refresh.
 */
package com.melrodor.ai.ui.dress

import android.content.Intent
import android.os.Bundle
import android.view.View
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AiDressListAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentAiDressBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseDataBindingAdapter
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiClothingTaskBean
import com.norbevex.basal.model.DressExampleBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class AiDressFragment : BaseFragment<AiDressViewModel, FragmentAiDressBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(isSpecial: Boolean) = AiDressFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isSpecial", isSpecial)
            }
        }
    }

    /**
     * Stays false until initView reads the argument, and false hides the header layout.
     */
    private var isSpecial: Boolean = false

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ai_dress, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.listener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Passing true restarts paging from the first page, while the load-more
                    // callback passes false to ask for the next page index.
                    mViewModel.getClothingList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getClothingList(false)
                }
            })
            .addBindingParam(BindingIds.adapter, AiDressListAdapter(mActivity).apply {
                setOnItemClickListener { _, item, _ ->
                    sendTalkingDataEvent("AI换衣_点击列表")
                    // Extras for the next screen: type 2 and a task bean built from the example's
                    // human image and clothing image, with the other fields empty or false.
                    val pairs = arrayOf<Pair<String, Any?>>(
                        "type" to 2,
                        "dressTaskBean" to AiClothingTaskBean("", 2, item.human.image, item.image, "", false)
                    )
                    // A user who is not logged in goes to the login screen, and this tap's extras
                    // are dropped, so the item must be tapped again afterwards.
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        // Coin VIP users are redirected to the coin variants of the VIP pages
                        var target: Class<*> = DressResultActivity::class.java
                        if (DressResultActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (DressResultActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(requireContext(), target)
                        intent.intentValues(pairs)
                        startActivity(intent)
                    }
                }
            })
    }

    override fun initView() {
        // Null arguments, as when the fragment is created without newInstance, leave isSpecial
        // false.
        arguments?.let {
            isSpecial = it.getBoolean("isSpecial", false)
        }
        mBinding.apply {
            // The header is shown only in special mode, and its image view closes the host
            // activity.
            constraintLayout.visibility = if (!isSpecial) View.GONE else View.VISIBLE
            imageView.setOnClickListener {
                mActivity.finish()
            }
        }
    }

    override fun initData() {
        // The first load is a refresh, so paging starts at the first page.
        mViewModel.getClothingList(true)
    }

}
