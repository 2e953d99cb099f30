/*
 * Shows one page of creation items for a category id passed in the arguments, wires
 * pull-to-refresh and load-more to the view model's paged loader, and opens a details screen when
 * an item is clicked. newInstance stores the id, initView copies it into the view model and
 * initData loads the first page. The click handler branches on the view model's category id. With
 * -2 it opens the video template details page, passing the clicked bean and two other randomly
 * picked beans. Any other id opens the creation details page with the bean's id and title.
 * Logged-out users are sent to the login screen instead in both branches.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import android.os.Bundle
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CreationChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentCreationChildBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.oldSendTd
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.CreationListBean
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class CreationChildFragment : BaseFragment<CreationChildViewModel, FragmentCreationChildBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(id: Int) =
            CreationChildFragment().apply {
                // The key "categoryId" must match the one read in getDataBindingConfig and in
                // initView.
                arguments = Bundle().apply { putInt("categoryId", id) }
            }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_creation_child, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.refreshListener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getCreationChildList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getCreationChildList(false)
                }

            })
            .addBindingParam(BindingIds.adapter,
                CreationChildAdapter(
                    mActivity, arguments?.getInt("categoryId", 1) ?: 1
                )
                    .apply {
                        // The adapter gets the id straight from the arguments, defaulting to 1
                        // when there are none, while this handler reads the view model's
                        // categoryId.
                        setOnItemClickListener { view, bean, _ ->
                            when (mViewModel.categoryId.notN) {
                                -2 -> {
                                    // Category -2 is the list that CreationChildViewModel loads
                                    // with getVideoTemplateCategoryList rather than
                                    // getCreationList.
                                    sendTalkingDataEvent("jrl一键成片_点击列表")
                                    oldSendTd("Create_Video_Click_Create")
                                    // Picks a random item other than the clicked one, falling back
                                    // to the clicked bean when no other exists; with a single item
                                    // all three extras are that bean.
                                    val resultBean = currentList.filter { it.id != bean.id
                                    }.randomOrNull()?:bean
                                    // This pick also excludes the first pick. With items A and B
                                    // and A clicked, resultBean is B, the filter leaves nothing,
                                    // so resultBea1 falls back to A.
                                    val resultBea1 = currentList.filter { it.id != bean.id && it.id != resultBean.id
                                    }.randomOrNull()?:bean
                                    // The clicked template goes under "videoTemplate" and the two
                                    // extra picks go under "first" and "second".
                                    val pairs = arrayOf<Pair<String, Any?>>(
                                        "videoTemplate" to bean,
                                        "first" to resultBean,
                                        "second" to resultBea1,
                                    )

                                    // This check runs after the two event calls and the extras are
                                    // built, so those calls still happen for a logged-out user,
                                    // who only gets LoginActivity.
                                    if (!isLogin()) {
                                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                                        return@setOnItemClickListener
                                    }
                                    val context = requireContext()
                                    // Coin vip users are sent to the coin version of a vip page
                                    val target: Class<*> =
                                        if (VideoTemplateDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                            CoinVipVideoActivity::class.java
                                        } else if (VideoTemplateDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                            CoinVipAnimeActivity::class.java
                                        } else {
                                            VideoTemplateDetailsActivity::class.java
                                        }
                                    val intent = Intent(context, target)
                                    intentValues(intent, pairs)
                                    startActivity(intent)
                                }
                                else -> {
                                    sendTalkingDataEvent("文案创作_点击列表")
                                    oldSendTd("Create_Click_Create")
                                    // Only the bean's id and title are passed here, under the keys
                                    // "cid" and "title".
                                    val pairs = arrayOf<Pair<String, Any?>>(
                                        "cid" to bean.id,
                                        "title" to bean.title
                                    )
                                    if (!isLogin()) {
                                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                                        return@setOnItemClickListener
                                    }
                                    val context = requireContext()
                                    // Coin vip users are sent to the coin version of a vip page
                                    val target: Class<*> =
                                        if (CreationDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                            CoinVipVideoActivity::class.java
                                        } else if (CreationDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                            CoinVipAnimeActivity::class.java
                                        } else {
                                            CreationDetailsActivity::class.java
                                        }
                                    val intent = Intent(context, target)
                                    intentValues(intent, pairs)
                                    startActivity(intent)
                                }
                            }
                        }
                    })
    }

    override fun initView() {
        arguments?.run {
            // Bundle.getInt without a default gives 0 when the key is missing, whereas the adapter
            // above falls back to 1.
            mViewModel.categoryId.set(this.getInt("categoryId"))
        }
    }

    override fun initData() {
        // Requests the first page. The request branches on categoryId, so this depends on initView
        // having set it.
        mViewModel.getCreationChildList(true)
    }

}
