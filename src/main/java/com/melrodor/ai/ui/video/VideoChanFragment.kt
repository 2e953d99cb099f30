/*
 * Shows a paged list of sample videos. Pull-to-refresh and load-more both call the view model's
 * getChanSampleVideoList, and initData loads the first page. Tapping an item sends a logged-out
 * user to the login screen. Otherwise it opens a details page with the tapped item passed under
 * the key "sample".
 */
package com.melrodor.ai.ui.video

import android.content.Intent
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ChanSampleAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentVideoChanBinding
import com.melrodor.ai.ui.chan.SampleDetailsActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.norbevex.basal.base.DataBindingConfig
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class VideoChanFragment : BaseFragment<VideoChanViewModel, FragmentVideoChanBinding>() {

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_video_chan)
            .addBindingParam(BindingIds.refreshListener, object : RefreshLoadListener {
                // Refresh passes true and load-more passes false, and the view model hands that
                // flag to getNewPageIdx to choose the page.
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getChanSampleVideoList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getChanSampleVideoList(false)
                }

            })
            .addBindingParam(BindingIds.adapter, ChanSampleAdapter(requireContext()).apply {
                setOnItemClickListener { view, video, position ->
                    oldSendTd("")
                    // The tapped item is packed before the login check, but it is only attached on
                    // the logged-in path, so the login screen opens without it.
                    val pairs = arrayOf<Pair<String, Any?>>("sample" to video)
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val context = requireContext()
                        // Coin VIP users are sent to the coin variants of the VIP pages
                        var target: Class<*> = SampleDetailsActivity::class.java
                        if (SampleDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            target = CoinVipVideoActivity::class.java
                        } else if (SampleDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            target = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(context, target)
                        // The pairs are applied to the intent through intentValues before
                        // startActivity, so the target activity receives them.
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
            })

    }

    override fun initView() {
        mBinding.apply {
        }
    }

    override fun initData() {
        // Requests the first page once when the fragment sets up its data, and later pages come
        // only through the refresh listener.
        mViewModel.getChanSampleVideoList(true)
    }
}
