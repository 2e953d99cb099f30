/*
 * Shows a paged coin-record list and turns load errors into toasts or a VIP guide dialog. The
 * layout binding receives the view model, a ClickProxy, a refresh listener and the adapter.
 * Pull-to-refresh reloads page one, and load-more fetches the next page. Errors arrive through
 * loadState as "errCode,errorMsg" text built by ChanCoinRecordViewModel.
 */
package com.melrodor.ai.ui.chan

import android.content.Intent
import com.melrodor.ai.R
import com.melrodor.ai.adapter.ChanCoinRecordAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityChanCoinRecordBinding
import com.melrodor.ai.ui.login.LoginActivity
import com.melrodor.ai.ui.vip.CoinVipAnimeActivity
import com.melrodor.ai.ui.vip.CoinVipVideoActivity
import com.melrodor.ai.ui.vip.VipVideoActivity
import com.melrodor.ai.utils.intentValues
import com.melrodor.ai.utils.isCoinVip
import com.melrodor.ai.utils.needShowVipDialog
import com.melrodor.ai.utils.showVipGuideDialog
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.reform.showToast
import com.norbevex.basal.utils.showToastLong
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class ChanCoinRecordActivity :
    BaseActivity<ChanCoinRecordViewModel, ActivityChanCoinRecordBinding>() {

    private val worksAdapter by lazy { ChanCoinRecordAdapter(mActivity) }

    inner class ClickProxy {
        fun back() {
            finish()
        }

        fun worksManage() {
        }
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_chan_coin_record, BindingIds.vm, mViewModel)
            .addBindingParam(BindingIds.click, ClickProxy())
            .addBindingParam(BindingIds.event,
                object : RefreshLoadListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        mViewModel.getChanCoinRecord(false)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mViewModel.getChanCoinRecord(true)
                    }

                })
            .addBindingParam(BindingIds.adapter, worksAdapter)
    }

    override fun onResume() {
        super.onResume()
        // This runs every time the screen comes back into view, so the list is fetched again from
        // page one instead of keeping what was loaded before.
        mViewModel.getChanCoinRecord(true)
    }

    override fun initData() {
        mViewModel.loadState.observe(this) { state: DataUiState<String> ->
            hideLoading()
            try {
                if (needShowVipDialog(state.errMessage ?: "")) {
                    if (isVip()) {
                        // Only the message part is shown. For "403,Need VIP", substringAfter(",")
                        // gives "Need VIP". Without a comma, the whole text is shown.
                        showToastLong(mActivity, state.errMessage.substringAfter(","))
                    } else {
                        showToastLong(mActivity, state.errMessage.substringAfter(","))
                        mActivity.showVipGuideDialog {
                            // The default is VipVideoActivity. The checks below switch it to a
                            // coin-VIP page only when isCoinVip() is true and the simple-name test
                            // matches.
                            var clazz: Class<*> = VipVideoActivity::class.java
                            val pairs = emptyArray<Pair<String, Any?>>()
                            // Users who are not logged in go to LoginActivity instead of any VIP
                            // page.
                            if (!isLogin()) {
                                startActivity(Intent(this, LoginActivity::class.java))
                            } else {
                                // 金币会员跳转到对应的金币会员页
                                if (VipVideoActivity::class.java.simpleName == "VipVideoActivity" && isCoinVip()) {
                                    clazz = CoinVipVideoActivity::class.java
                                } else if (VipVideoActivity::class.java.simpleName == "VipAnimeActivity" && isCoinVip()) {
                                    clazz = CoinVipAnimeActivity::class.java
                                }
                                val intent = Intent(this, clazz)
                                intentValues(intent, pairs)
                                startActivity(intent)
                            }
                        }
                    }
                } else {
                    showToast(state.errMessage)
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun initView() {
        mBinding.apply {
        }
    }
}
