/*
 * Lists the user's payment history in a pull-to-refresh list. The click proxy and refresh listener
 * reach the layout through data binding. initData loads the first data, and each emission of
 * result replaces the adapter's list.
 */
package com.melrodor.ai.ui.mine

import binding.BindingIds
import com.melrodor.ai.R
import com.melrodor.ai.adapter.MyPayHistoryAdapter
import com.melrodor.ai.base.BaseActivity
import com.melrodor.ai.databinding.ActivityMyPayHistoryBinding
import com.norbevex.basal.base.DataBindingConfig
import com.norbevex.basal.reform.showToast
import com.scwang.smart.refresh.layout.api.RefreshLayout
import refresh.RefreshLoadListener

class MyPayHistoryActivity : BaseActivity<MyPayHistoryViewModel, ActivityMyPayHistoryBinding>() {
	private val mAdapter: MyPayHistoryAdapter by lazy {
		MyPayHistoryAdapter(mActivity)
	}

	override fun getDataBindingConfig(): DataBindingConfig {
		return DataBindingConfig(R.layout.activity_my_pay_history, BindingIds.vm, mViewModel)
			.addBindingParam(BindingIds.click, ClickProxy())
			.addBindingParam(BindingIds.listener, object : RefreshLoadListener {
				override fun onLoadMore(refreshLayout: RefreshLayout) {
					mViewModel.getMyPayHistory()
				}

				override fun onRefresh(refreshLayout: RefreshLayout) {
					mViewModel.getMyPayHistory()
				}
			})
	}

	override fun initData() {
		mViewModel.loadState.observe(this) {
			// Any exception from the toast is caught and printed instead of propagating out of the
			// observer.
			try {
				showToast(this, it.errMessage)
			} catch (e: Exception) {
				e.printStackTrace()
			}
		}
		mViewModel.result.observe(this) {
			mAdapter.submitList(it)
		}
		mViewModel.getMyPayHistory()
	}

	override fun initView() {
		mBinding.run {
			recyclerView.adapter = mAdapter
		}
	}

	/**
	 * Bound to the layout as the click parameter; back() closes the screen.
	 */
	inner class ClickProxy {
		fun back() {
			finish()
		}
	}
}
