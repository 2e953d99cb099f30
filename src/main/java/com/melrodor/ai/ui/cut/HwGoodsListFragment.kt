/*
 * A fragment that shows a paged list of goods for one category. newInstance stores the category id
 * in the arguments, initView copies it into the view model's categoryId, and initData triggers the
 * first load. The binding config gives the layout the view model, a refresh listener and the list
 * adapter. Pull-to-refresh and load-more both call getHwGoodsList and differ only in the flag they
 * pass. Tapping an item logs an analytics event, then opens either the login screen or a details
 * page that receives the tapped bean.
 */
package com.melrodor.ai.ui.cut

import android.content.Intent
import android.os.Bundle
import com.melrodor.ai.R
import com.melrodor.ai.adapter.HwGoodsListAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentHwGoodsListBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class HwGoodsListFragment : BaseFragment<GoodVideoDataVm, FragmentHwGoodsListBinding>() {


    companion object {
        @JvmStatic
        fun newInstance(categoryId: Int): HwGoodsListFragment {
            val fragment = HwGoodsListFragment()
            val bundle = Bundle()
            // The key "categoryId" must match the key read back in initView, or the view model
            // never gets the category.
            bundle.putInt("categoryId", categoryId)
            fragment.setArguments(bundle)
            return fragment
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        // The view model is bound under BindingIds.vm, so the layout reads list state from it
        // directly rather than through this fragment.
        return DataBindingConfig(R.layout.fragment_hw_goods_list, BindingIds.vm, mViewModel)
            .addBindingParam(
                BindingIds.refreshListener,
                object : RefreshLoadListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // Load-more passes false and refresh passes true; this flag is the only
                        // difference between the two requests.
                        mViewModel.getHwGoodsList(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mViewModel.getHwGoodsList(true)
                    }
                })
            .addBindingParam(
                BindingIds.adapter,
                HwGoodsListAdapter(requireContext()).apply {
                    setOnItemClickListener { view, bean, position ->
                        sendTalkingDataEvent("带货商品_点击样例")
                        // The tapped bean is paired with the key "hwGoodsBean" and handed to
                        // intentValues together with the intent.
                        val pairs = arrayOf<Pair<String, Any?>>("hwGoodsBean" to bean)
                        // Users who are not logged in only reach the login screen; the tapped item
                        // is not opened and must be tapped again afterwards.
                        if (!isLogin()) {
                            startActivity(Intent(requireContext(), LoginActivity::class.java))
                        } else {
                            // Coin VIP users are sent to the coin variants of the VIP pages
                            var target: Class<*> = HwGoodsDetailsActivity::class.java
                            if (HwGoodsDetailsActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                target = CoinVipVideoActivity::class.java
                            } else if (HwGoodsDetailsActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                target = CoinVipAnimeActivity::class.java
                            }
                            val intent = Intent(requireContext(), target)
                            intentValues(intent, pairs)
                            startActivity(intent)
                        }
                    }
                })
    }

    override fun initView() {
        arguments?.let {
            // Without arguments categoryId is left as it was; a bundle lacking the key yields 0
            // from getInt.
            mViewModel.categoryId.set(it.getInt("categoryId"))
        }
    }

    override fun initData() {
        // The first load is called with no flag, so it relies on the parameter's default value.
        mViewModel.getHwGoodsList()
    }
}
