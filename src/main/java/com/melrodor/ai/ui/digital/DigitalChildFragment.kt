/*
 * Shows one category's paged list of digital items and places a single feed ad inside it.
 * newInstance stores the category id in the arguments, initView copies it into the view model, and
 * initData asks for the first page. The bound refresh listener then pages the list. Each load
 * result whose flag is true (a refresh, including the first load) drops the old ad and requests a
 * new one. Once loaded, showFeedAd gives the ad view to the adapter and inserts a placeholder row
 * titled "ad". Item clicks send logged-out users to login and others on to a chat page with the
 * clicked item.
 */
package com.melrodor.ai.ui.digital

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DigitalChildAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentDigitalChildBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.utils.TTAdManager
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.Constants
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.utils.logd
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class DigitalChildFragment :
    BaseFragment<DigitalChildViewModel, FragmentDigitalChildBinding>() {
    private var mFeedAd: TTNativeExpressAd? = null
    /**
     * Binds the layout to the view model, the refresh/load-more listener and the shared adapter.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_digital_child, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.refreshLoadListener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Pull-to-refresh passes true so the view model restarts paging, while
                    // load-more passes false to fetch the next page.
                    mViewModel.getDigitalChildList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDigitalChildList(false)
                }
            })
            .addBindingParam(BindingIds.adapter, adapter)

    }

    override fun initView() {
        arguments?.let {
            // If the fragment was not built through newInstance, arguments is null and categoryId
            // keeps its initial -1.
            mViewModel.categoryId.set(it.getInt("categoryId"))
        }

    }

    override fun initData() {
        mViewModel.getDigitalChildList(true)
        // resultLoad carries the refresh flag, so only refreshes replace the ad and load-more
        // pages keep the current one.
        mViewModel.resultLoad.observe(viewLifecycleOwner) {
            if (it) {
                // The previous ad is released before mFeedAd is overwritten by the new load.
                mFeedAd?.destroy()
                loadAd()
            }
        }
    }

    private val adapter: DigitalChildAdapter by lazy {
        DigitalChildAdapter(mActivity).apply {
            setOnItemClickListener { _, data, _ ->
                sendTalkingDataEvent("AI伴侣_点击去聊天")
                // The clicked item travels to the next screen under the key "digitalBean".
                val pairs = arrayOf(Pair("digitalBean", data))
                if (!isLogin()) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                } else {
                    val context = requireContext()
                    // Coin VIP users are sent to the coin variant of the VIP pages
                    var clazz: Class<*> = DigitalChatActivity::class.java
                    if (DigitalChatActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        clazz = CoinVipVideoActivity::class.java
                    } else if (DigitalChatActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        clazz = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(context, clazz)
                    intent.intentValues(pairs)
                    startActivity(intent)
                }

            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
         categoryId: Int
        ) =
            DigitalChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("categoryId", categoryId)
                }
            }
    }
    /**
     * 加载信息流广告
     */
    private fun loadAd(){
        // Nothing is requested when TTAdManager.canLoadAd returns false, and the list then keeps
        // whatever ad row it already has.
        if (TTAdManager.canLoadAd()) {
            val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mActivity)
            val adSlot = AdSlot.Builder() //广告位id
                .setCodeId(Constants.TTAD_INFO_SECOND_ID)
                .setExpressViewAcceptedSize(375f, 120f) //期望模板广告view的size,单位dp
                .setAdCount(1)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build()
            //请求广告，对请求回调的广告作渲染处理
            mTTAdNative.loadNativeExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                override fun onError(code: Int, message: String) {
                    logd("feed load fail, errCode: $code, errMsg: $message",TAG)
                }

                override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                    if (ads.isEmpty()) {
                        logd("feed load success, but list is null",TAG)
                        return
                    }
                    logd("feed load success",TAG)
                    // One ad is requested, so only the first entry is used; it is rendered and
                    // then inserted into the list.
                    mFeedAd = ads[0]
                    mFeedAd?.render()
                    showFeedAd()
                }
            })
        }
    }
    /**
     * 展示信息流广告
     */
    private fun showFeedAd() {
        if (mFeedAd == null) {
            Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法")
            return
        }

        //在获取到广告后展示
        mFeedAd?.setExpressInteractionListener(object : TTNativeExpressAd.ExpressAdInteractionListener {
            override fun onAdClicked(view: View, type: Int) {
                logd("onAdClicked")
            }

            override fun onAdShow(view: View, type: Int) {
                logd("onAdShow")
            }

            override fun onRenderFail(view: View, msg: String, code: Int) {
                logd("onRenderFail")
            }

            override fun onRenderSuccess(view: View, width: Float, height: Float) {
                logd("onRenderSuccess")
            }
        })
        mFeedAd?.setDislikeCallback(mActivity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onSelected(position: Int, value: String, enforce: Boolean) {
                // The placeholder row is found by its title "ad", and only the first match is
                // removed.
                val mutableList = adapter.currentList.toMutableList()
                val indexOfFirst = mutableList.indexOfFirst { it.title == "ad" }
                if (indexOfFirst != -1) mutableList.removeAt(indexOfFirst)
                adapter.submitList(mutableList)
            }

            override fun onCancel() {}
            fun onRefuse() {}

            override fun onShow() {}
        })
        adapter.setTTAd(mFeedAd!!.expressAdView)
         // Any existing placeholder is removed before reinserting, so repeated refreshes keep at
         // most one ad row.
         val mutableList = adapter.currentList.toMutableList()
         val indexOfFirst = mutableList.indexOfFirst { it.title == "ad" }
        if (indexOfFirst != -1) mutableList.removeAt(indexOfFirst)
        // The ad goes into the fourth slot when possible. With 10 items the index is 3, with 3
        // items it is 3 (the end), with 2 items it is 2, and with an empty list it is 0.
        val index = when{
            mutableList.size>3 -> 3
            else -> mutableList.size
        }
        mutableList.add(
            index, DigitalListBean(
                0, "ad","","","", mutableListOf()
            )
        )
        // A new list is submitted rather than the current one being changed in place.
        adapter.submitList(mutableList)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The ad is destroyed with the view, but mFeedAd still holds the reference afterwards.
        if (mFeedAd != null) {
            mFeedAd?.destroy()
        }
    }
}
