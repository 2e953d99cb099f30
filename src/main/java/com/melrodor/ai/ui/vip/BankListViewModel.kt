/*
 * Loads the bank list for a goods item and submits bank-card payment details, publishing each
 * success into its own MutableResult for a view to observe. Errors from either call go to
 * loadErrorValue as "errCode,errorMsg", and only a failed submit also reports an event.
 */
package com.melrodor.ai.ui.vip

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.sendTalkingDataEvent
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.BankBean
import com.norbevex.basal.model.BankPayBean

/**
 * @Description 银行卡列表及支付提交vm
 */
class BankListViewModel : BaseViewModel() {

    val banksResult = MutableResult<ArrayList<BankBean>>()
    val bankPayResult = MutableResult<BankPayBean>()


    /**
     * Builds the request body from the arguments under the server's field names, so goodsId is
     * sent as "goodId", name as "idCardName" and idCard as "idCardNumber", while returnUrl is
     * fixed.
     */
    fun submitBankPay(name: String,idCard : String,phone:String,bankId:String,goodsId:String) {

        val params = HashMap<String, String>()
        params["goodId"] = goodsId
        params["idCardName"] = name
        params["phone"] = phone
        params["idCardNumber"] = idCard
        params["bankId"] = bankId
        params["returnUrl"] = "https://www.pay-site.example/docs/pay_callback.html"

        request(
            block = {
                baseRequest.submitBankPay(params)
            },
            success = {
                bankPayResult.value = it
            },
            error = {
                sendTalkingDataEvent("银行卡_信息提交失败")
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )
    }


    /**
     * Each success replaces the whole published list, and an error leaves the last published list
     * as it was.
     */
    fun getBankData(goodsId: String) {
        request(
            block = {
                baseRequest.getBankData(goodsId)
            },
            success = {
                banksResult.value = it
            },
            error = {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }
        )

    }
}
