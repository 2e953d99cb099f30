/*
 * Shows the featured list. initData fetches it through the view model, and both pull-to-refresh
 * and load-more repeat that same fetch. Tapping an item logs an event and picks a target Activity
 * and a "cid" extra from the item's goType. It then requires login, turns away goType above 11
 * with a toast, and otherwise starts the Activity with "cid" and "title" extras. When the target
 * is AiHotActivity, the cid it receives decides which fragment that Activity shows.
 */
package com.melrodor.ai.ui.creation

import android.content.Intent
import android.os.Bundle
import com.melrodor.ai.R
import com.melrodor.ai.adapter.AiHotListAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentAiHotBinding
import com.melrodor.ai.ui.dress.DressUploadActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.video.VideoTemplateDetailsActivity
import com.melrodor.ai.ui.wd.WdCategoryDetailsActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseDataBindingAdapter
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.reform.showToast
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

/**
 * ai精选模块
 */
class AiHotFragment : BaseFragment<AiHotViewModel, FragmentAiHotBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(categoryId:Int) = AiHotFragment().apply {
            arguments = Bundle().apply {
                putInt("categoryId", categoryId)
            }
        }
    }


    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_ai_hot,BindingIds.vmAiHot,mViewModel)
            .addBindingParam(BindingIds.onClickListener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getAiHotList()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getAiHotList()
                }

            })
            .addBindingParam(BindingIds.baseAdapter, AiHotListAdapter(mActivity).apply {
                onItemClickListener = BaseDataBindingAdapter.OnItemClickListener<AiHotBean> { _, bean, _ ->
                    sendTalkingDataEvent("创作_" + bean.title.replace("-", ""))
                    // Despite its name, cid holds the target Activity class. goType 0, 1, 5, 9, 10
                    // and 11 reuse AiHotActivity, and unlisted values fall to MainActivity.
                    val cid = when(bean.goType){
                        0,1,5,9,10,11->{
                            AiHotActivity::class.java //首页功能列表调二级页面
                        }
                        2,7->VideoTemplateDetailsActivity::class.java
                        4->WdCategoryDetailsActivity::class.java
                        6->CreationDetailsActivity::class.java
                        8->DressUploadActivity::class.java
                        else->MainActivity::class.java
                    }
                    // For goType 0, 1, 5, 8, 9 and 11 the goType itself is sent as "cid", and
                    // otherwise goId is sent. So goType 10 opens AiHotActivity with goId as its
                    // cid, and goType 8 sends cid 8 to DressUploadActivity.
                    val pair = arrayOf(
                        "cid" to if (bean.goType==0||bean.goType==1||bean.goType==5||bean.goType==8||bean.goType==9||bean.goType==11)
                            bean.goType else bean.goId
                        ,"title" to bean.title)

                    // Login is checked before anything starts. A logged-out tap opens
                    // LoginActivity only, but the analytics event above has already been sent.
                    if (!isLogin()) {
                        startActivity(Intent(requireContext(), LoginActivity::class.java))
                        return@OnItemClickListener
                    }
                    // Values above 11 would otherwise reach MainActivity through the else branch.
                    // Unlisted values of 11 or below, such as 3, still start MainActivity.
                    if (bean.goType>11) {
                        requireActivity().showToast("新功能需要等待版本升级后才能使用")
                        return@OnItemClickListener
                    }
                    startActivity(
                        Intent(requireContext(), cid).apply {
                            intentValues(
                                this,
                                *pair
                            )
                        }
                    )
                }
            })
    }

    override fun initView() {

    }

    /**
     * First load of the list when the fragment's data is set up.
     */
    override fun initData() {
        mViewModel.getAiHotList()
    }
}
