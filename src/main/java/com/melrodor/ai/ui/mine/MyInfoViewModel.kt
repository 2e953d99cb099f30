/*
 * Runs the Huawei renewal info and cancel requests, publishing each success into its own result
 * and routing failures to loadErrorValue.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.MyHwVipInfo

class MyInfoViewModel : BaseViewModel() {
	val vipInfoResult = MutableResult<MyHwVipInfo>()
	val closeResult = MutableResult<ApiResponse<Any>>()
	fun closeVipPay() {
		// Publishes the whole response rather than just its data, so the screen can show its
		// message.
		requestNoCheck({ baseRequest.closeHwVipPay() }, {
			closeResult.value = it
		}, { loadErrorValue(it) })
	}

	fun getVipInfo() {
		request({ baseRequest.getHwVipInfo() }, {
			vipInfoResult.value = it
		}, { loadErrorValue(it) })
	}
}
