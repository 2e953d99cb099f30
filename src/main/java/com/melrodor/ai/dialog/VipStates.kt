/*
 * Each method starts one baseRequest call through request, and on success writes the response into
 * its matching MutableResult. The third lambda in every call is empty. selGoods holds a State that
 * is not written here.
 */
package com.melrodor.ai.dialog

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.realChannel

class VipStates : BaseViewModel() {
    val selGoods = State<GoodsDataState>()

    val vipGoods = MutableResult<ArrayList<GoodsDataState>>()


    val wxPay = MutableResult<WXPayBean>()


    val requestUser = MutableResult<UserBean>()


    fun getGoodsDatas() {
        request(
            { baseRequest.getVipGoods() },
            { vipGoods.value = it.goods },
            { }
        )
    }

    /**
     * 获取用户信息
     */
    fun requestMyInfo() {
        request(
            { baseRequest.getUserInfo() },
            { requestUser.value = it },
            { }
        )
    }


    /**
     * 提交支付任务
     */
    fun submitPayTask(taskNo: String) {
        // Sends a fixed source label and the current realChannel, and ignores the response.
        request(
            { baseRequest.submitPayTask(taskNo, "Payment_dialog", realChannel) },
            { },
            { }
        )
    }

    /**
     * 微信支付
     */
    fun wxPays(goodId: Int) {
        // The goods id is sent as its decimal string, so 12 becomes "12".
        request(
            { baseRequest.wxPay(goodId.toString()) },
            { wxPay.value = it },
            { }
        )
    }
}
