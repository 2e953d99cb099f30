/*
 * Shows a paged list of dance samples and opens the chosen sample. newInstance stores isSpecial in
 * the arguments, and initView reads it to decide whether the back image and title appear.
 * Pull-to-refresh and load-more events reach the view model through data-binding parameters, and
 * the adapter is handed over the same way. A tapped item goes to login when the user is signed
 * out; otherwise it opens a detail screen with the item's id, title, video and duration.
 */
package com.melrodor.ai.ui.dance

import android.content.Intent
import android.os.Bundle
import android.view.View
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DanceAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDanceBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DanceBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

/**
 * 跳舞样例
 */
class DanceFragment : BaseFragment<DanceViewModel, FragmentDanceBinding>() {

    /**
     * Stays false until initView reads the arguments, and also when no arguments were set.
     */
    private var isSpecial = false

    companion object {
        @JvmStatic
        fun newInstance(isSpecial: Boolean) = DanceFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isSpecial", isSpecial)
            }
        }
    }


    /**
     * Lazy, so requireContext runs on first use, which is when getDataBindingConfig passes the
     * adapter to binding.
     */
    private val adapter by lazy {
        DanceAdapter(requireContext()).apply {
            setOnItemClickListener { view, k: DanceBean, i ->
                sendTalkingDataEvent("跳舞样例_点击")
                // These key/value pairs become the extras of the launched screen.
                val pairs = arrayOf(
                        "id" to k.id,
                        "title" to k.title,
                        "video" to k.video,
                        "duration" to k.duration
                )
                // A signed-out user is sent to login, and the tapped item is not passed along.
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    // The two coin-VIP screens are chosen only when DanceDetailsActivity's simple
                    // name equals "VipVideoActivity" or "VipAnimeActivity" and isCoinVip() is
                    // true. For a class named DanceDetailsActivity neither check matches, so
                    // DanceDetailsActivity opens.
                    startActivity(Intent(
                            requireContext(),
                            if (DanceDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                CoinVipVideoActivity::class.java
                            } else if (DanceDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                CoinVipAnimeActivity::class.java
                            } else {
                                DanceDetailsActivity::class.java
                            }).apply {
                        intentValues(this, pairs)
                    })
                }
            }
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_dance, BindingIds.viewModel, mViewModel)
                .addBindingParam(BindingIds.onRefreshLoadListener, object : RefreshLoadListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // false asks for the next page and keeps the loaded items.
                        mViewModel.getCreationChildList(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        // true restarts from the first page.
                        mViewModel.getCreationChildList(true)
                    }
                })
                .addBindingParam(BindingIds.adapter, adapter)
    }

    override fun initView() {
        arguments?.let { isSpecial = it.getBoolean("isSpecial") }
        // Both views are shown only in special mode; otherwise GONE frees their space.
        mBinding.imageView.visibility = if (isSpecial) View.VISIBLE else View.GONE
        mBinding.titleView.visibility = if (isSpecial) View.VISIBLE else View.GONE
        // The back image closes the whole host activity, not just this fragment.
        mBinding.imageView.setOnClickListener { requireActivity().finish() }
    }

    override fun initData() {
        // Starts on the first page, the same request a refresh makes.
        mViewModel.getCreationChildList(true)
    }

}
