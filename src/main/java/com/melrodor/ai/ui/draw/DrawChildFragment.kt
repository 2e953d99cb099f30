/*
 * Lists drawings for one category in a pull-to-refresh, load-more list and opens a drawing's
 * details on tap. newInstance stores the category id in the arguments, initView copies it into the
 * view model's categoryId, and initData requests the first page. The data-binding config wires up
 * three things: the view model, a refresh listener that maps pull to getDrawChildList(true) and
 * load-more to getDrawChildList(false), and a DrawChildAdapter whose click handler gates
 * navigation on login.
 */
package com.melrodor.ai.ui.draw

import android.content.Intent
import android.os.Bundle
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DrawChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDrawChildBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.reform.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class DrawChildFragment : BaseFragment<DrawChildViewModel, FragmentDrawChildBinding>() {

    /**设置数据绑定*/
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_draw_child, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.refreshListener, object : RefreshLoadListener {
                /** 加载更多*/
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // 获取绘图列表
                    mViewModel.getDrawChildList(false)
                }

                /** 刷新*/
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDrawChildList(true)
                }
            })
            //适配器
            .addBindingParam(BindingIds.adapter, DrawChildAdapter(mActivity).apply {
                // An item with a null or empty cover is rejected with a toast before the login
                // check, so nothing opens for it.
                setOnItemClickListener { _, item: DrawListBean, _ ->
                    if (item.cover.isNullOrEmpty()) {
                        showToast(mActivity, "图片异常，请稍后再试")
                        return@setOnItemClickListener
                    }
                    //传递 对象作为参数
                    val pairs = arrayOf<Pair<String, Any?>>("drawListBean" to item)
                    // The whole DrawListBean is stored under the key drawListBean and handed to
                    // intentValues with the intent. Logged-out users are sent to LoginActivity
                    // without it.
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                    } else {
                        val context = requireContext()
                        var activityClass: Class<*> = DrawDetailsActivity::class.java
                        if (DrawDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                            activityClass = CoinVipVideoActivity::class.java
                        } else if (DrawDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                            activityClass = CoinVipAnimeActivity::class.java
                        }
                        val intent = Intent(context, activityClass)
                        intentValues(intent, pairs)
                        startActivity(intent)
                    }
                }
            })
    }


    companion object {
        /**
         * A factory is used instead of a constructor so the category id is kept in the arguments
         * Bundle and survives fragment recreation.
         */
        @JvmStatic
        fun newInstance(categoryId: Int) = DrawChildFragment().apply {
            arguments = Bundle().apply {
                //类别id
                putInt("categoryId",categoryId)
            }
        }
    }








    override fun initView() {
        // If arguments is null, the State keeps its -1 default; if the key is missing, getInt
        // yields 0.
        arguments?.let {
            mViewModel.categoryId.set(it.getInt("categoryId"))
        }
    }

    /**
     * Loads page one with refresh=true. The request reads categoryId, so the value set in initView
     * must already be in place.
     */
    override fun initData() {
        // 获取绘图列表
        mViewModel.getDrawChildList(true)
    }


}
