/*
 * Shows a refreshable, paged list of examples and opens a detail or sign-in page when an item is
 * tapped. The data binding config wires the view model, a pull-to-refresh and load-more listener,
 * and the adapter into the layout; refresh asks the view model for the first page and load-more
 * asks for the next. initData watches the view model's load state for errors, turning VIP-related
 * ones into a toast plus, for non-VIP users, a VIP guide dialog, and then requests the first page.
 */
package com.melrodor.ai.ui.dh

import android.content.Intent
import androidx.lifecycle.Observer
import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.DhExampleAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityDhExampleBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class DhExampleActivity : BaseActivity<DhExampleViewModel, ActivityDhExampleBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_dh_example, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.listener, object : RefreshLoadListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.getDhExampleList(true)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mViewModel.getDhExampleList(false)
                }

            })
            .addBindingParam(BindingIds.adapter, exampleAdapter)
    }

    override fun initView() {
        mBinding.back.setOnClickListener { finish() }
    }

    /**
     * Built lazily on first access, which happens when getDataBindingConfig adds it as the adapter
     * binding param.
     */
    private val exampleAdapter: DhExampleAdapter by lazy {
        DhExampleAdapter(mActivity).apply {
            setOnItemClickListener { _, bean, _ ->
                val pairs = arrayOf<Pair<String, Any?>>("cid" to bean.id)
                if (!isLogin()) {
                    startActivity(Intent(this@DhExampleActivity, LoginActivity::class.java))
                } else {
                    // Coin VIP users are sent to the coin variant of the VIP page
                    var target: Class<*> = DhVideoActivity::class.java
                    if (DhVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                        target = CoinVipVideoActivity::class.java
                    } else if (DhVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                        target = CoinVipAnimeActivity::class.java
                    }
                    val intent = Intent(this@DhExampleActivity, target)
                    intentValues(intent, pairs)
                    startActivity(intent)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        mViewModel.loadState.observe(this, Observer {
            try {
                // A null message is checked as an empty string, so it falls through to the plain
                // toast branch unless needShowVipDialog accepts an empty string.
                if (needShowVipDialog(it.errMessage ?: "")) {
                    hideLoading()
                    if (isVip()) {
                        // The view model builds messages as "code,message", so substringAfter
                        // drops the code; a message with no comma is shown whole.
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, it.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            // The VIP page is opened with no extras.
                            val pairs = arrayOf<Pair<String, Any?>>()
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                // Coin VIP users are sent to the coin variant of the VIP page
                                var target: Class<*> = VipVideoActivity::class.java
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    target = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    target = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this, target)
                                intentValues(intent, pairs)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    // Errors not tied to VIP show the full text, code included.
                    showToast(mActivity, it.errMessage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
        //获取列表数据
        mViewModel.getDhExampleList(true)
    }

}
