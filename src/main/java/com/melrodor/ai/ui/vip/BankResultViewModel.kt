/*
 * Queries a bank payment's status by payNo and publishes the result to payResult, which
 * BankResultActivity observes. Errors go to loadErrorValue as "errCode,errorMsg" instead.
 */
package com.melrodor.ai.ui.vip

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.BankPayResultBean

/**
 * @Description 银行卡支付结果查询vm
 */
class BankResultViewModel : BaseViewModel() {

    val payResult = MutableResult<BankPayResultBean>()



    /**
     * Called each time the page invokes the queryPayResult bridge method.
     */
    fun getBankResult(payNo:String) {
        request(
            block = {
                baseRequest.getBankResult(payNo)
            },
            success = {
                payResult.value = it
            },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }
}
