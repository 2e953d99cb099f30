/*
 * Shows the tool module list and routes taps to the matching screen. The layout gets the adapter
 * and a refresh listener that calls ToolsViewModel.getToolModuleList with true for refresh and
 * false for load more, and initData loads the first page. Every launch goes through
 * getStartIntent, so logged-out users reach login instead. The isSpecial argument from newInstance
 * shows a back icon that finishes the host activity.
 */
package com.melrodor.ai.ui.tools

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ToolModuleAdapter
import com.melrodor.ai.base.BaseFragment
import com.melrodor.ai.databinding.FragmentToolsBinding
import com.melrodor.ai.ui.gd.CozeGuideActivity
import com.melrodor.ai.ui.gd.GdWebActivity
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.works.WorksActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.MMKVUtils
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class ToolsFragment : BaseFragment<ToolsViewModel, FragmentToolsBinding>() {
    /**
     * Read from the isSpecial argument in initView; stays false when the fragment has no
     * arguments.
     */
    private var special = false

    /**
     * Created on first access; the click listener logs an analytics event, then dispatches on
     * item.type: 0 opens ToolModuleActivity with id and title, 1 opens a bot chat page, 2 opens
     * AliVideoCreationActivity, and anything else shows a toast.
     */
    private val adapter: ToolModuleAdapter by lazy {
        ToolModuleAdapter(mActivity).apply {
            setOnItemClickListener { v, item, position ->
                sendTalkingDataEvent("工具_${item.formatTitle}")
                when (item.type) {
                    0 -> {
                        getStartIntent(ToolModuleActivity::class.java, "id" to item.id, "title" to item.formatTitle)
                    }

                    1 -> {
                        // The query carries the bot id, the stored userId and the bot name and
                        // image from the item; a null field is written as the text null.
                        val cozeLinkText =
                            "${item.cozeLink}?botId=${item.botId}&userId=${MMKVUtils.decodeString("userId")}&userImg=https://cdn.example/images/app_logo.png&userName=用户&cozeName=${item.cozeName}&cozeImg=${item.cozeImage}"
                        // VIP users go straight to the web page; others get the guide page, which
                        // also receives the item's video, with null fields passed as empty
                        // strings.
                        if (isVip()) getStartIntent(GdWebActivity::class.java, "cozeLink" to cozeLinkText, "title" to (item.cozeName ?: ""))
                        else getStartIntent(CozeGuideActivity::class.java, "cozeLink" to cozeLinkText, "video" to (item.video ?: ""), "title" to (item.cozeName ?: ""))
                    }

                    2 -> {
                        getStartIntent(
                            AliVideoCreationActivity::class.java, "index" to if (item.title?.contains("文") != true) 1 else 0
                        )
                    }

                    else -> showToast(mActivity, "请等待版本升级后即可使用")
                }
            }
        }
    }

    // Opens the login page when not logged in; coin VIP users are sent to the coin variants of the VIP pages.
    private fun getStartIntent(activityClass: Class<*>, vararg pairs: Pair<String, Any?>) {
        if (!isLogin()) {
            startActivity(Intent(requireContext(), LoginActivity::class.java))
        } else {
            var target: Class<*> = activityClass
            // Only these two class names are swapped, and only for coin VIP users; every other
            // class starts as given.
            if (activityClass.simpleName == "VipVideoActivity" && isCoinVip()) {
                target = CoinVipVideoActivity::class.java
            } else if (activityClass.simpleName == "VipAnimeActivity" && isCoinVip()) {
                target = CoinVipAnimeActivity::class.java
            }
            val intent = Intent(requireContext(), target)
            intent.intentValues(pairs)
            startActivity(intent)
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.fragment_tools, BindingIds.vm, mViewModel).addBindingParam(BindingIds.listener, object : RefreshLoadListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) = mViewModel.getToolModuleList(false)

            override fun onRefresh(refreshLayout: RefreshLayout) = mViewModel.getToolModuleList(true)
        }).addBindingParam(BindingIds.adapter, adapter)
    }

    companion object {
        @JvmStatic
        fun newInstance(special: Boolean): ToolsFragment = ToolsFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean("isSpecial", special)
            arguments = bundle
        }
    }

    override fun initView() {
        arguments?.let { special = it.getBoolean("isSpecial", false) }
        mBinding.iconImage.setOnClickListener {
            mActivity.finish()
        }
        mBinding.iconImage.visibility = if (special) View.VISIBLE else View.GONE
        // Tapping the title opens WorksActivity with index 3, also behind the login check.
        mBinding.titleText.setOnClickListener {
            getStartIntent(
                WorksActivity::class.java, "index" to 3
            )
        }
    }

    override fun initData() {
        mViewModel.getToolModuleList(true)
    }

    override fun onResume() {
        super.onResume()
    }
}
