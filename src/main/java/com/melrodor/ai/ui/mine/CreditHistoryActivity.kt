/*
 * Shows a paged credit history list. The layout receives the view model, a back-click proxy, a
 * pull-to-refresh/load-more listener and the list adapter. Starting the screen observes load
 * errors as toasts, then requests the first page and the user's coin balance. Paging is driven
 * entirely by the refresh layout calling back into the view model.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveData
import com.melrodor.ai.R
import com.melrodor.ai.adapter.CreditHistoryAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityCreditHistoryBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.reform.showToast
import binding.BindingIds
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class CreditHistoryActivity :
    BaseActivity<CreditHistoryViewModel, ActivityCreditHistoryBinding>() {
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_credit_history, BindingIds.viewModel, mViewModel)
            .addBindingParam(BindingIds.clickProxy, ClickProxy())
            .addBindingParam(
                BindingIds.refreshLoadListener, object : RefreshLoadListener {
                    // Loading more passes false, so the view model asks for the next page rather
                    // than restarting.
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        mViewModel.getMyCreditHistory(false)
                    }

                    // Refreshing passes true, which restarts paging from the first page.
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        mViewModel.getMyCreditHistory(true)
                    }
                })
            .addBindingParam(
                BindingIds.adapter, CreditHistoryAdapter(mActivity)
            )
    }


    override fun initView() {
        
    }

    override fun initData() {
        val loadState: ProtectedUnPeekLiveData<DataUiState<String>> = mViewModel.loadState
        // Every loadState emission is shown as a toast. This includes the "code,message" text
        // produced by a failed history request.
        loadState.observe(this) {
            //用于处理一些异常处理
            try {
                showToast(it.errMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The observer is attached before the first requests, so an early failure is still shown.
        mViewModel.getMyCreditHistory(true)
        mViewModel.getUserCoin()
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
