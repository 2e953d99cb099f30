/*
 * Backs a VIP purchase screen. Each method runs one backend call through request. Its success
 * lambda publishes the result to an observable holder, and its error lambda either reports the
 * message through loadErrorValue or does nothing. The WeChat and Alipay orders are built from the
 * id of the item in selGoods, so a goods item must be selected before aliPays or wxPays is called.
 * A payment status check clears the stored trade number before it publishes the result.
 */
package com.melrodor.ai.ui.vip

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.realChannel

class VipViewModel : BaseViewModel() {

    val userInfo = State(Constants.userDefBean)

    val selGoods: State<GoodsDataState> = State() //选中的商品
    val times: State<Triple<String, String, String>> = State(Triple("00", "00", "00")) //倒计时

    val vipGoods: MutableResult<ArrayList<GoodsDataState>> = MutableResult() //列表商品
    val maxGoods: State<GoodsDataState> = State() //最高价格的商品
    val commentsResult: State<ArrayList<CommentBean>> = State(arrayListOf()) //评论
    val wxPay: MutableResult<WXPayBean> = MutableResult()

    val aliPay: MutableResult<AliPayBean> = MutableResult()

    val zfPayResult: MutableResult<ZfPayResult> = MutableResult()

    val requestUser: MutableLiveData<UserBean> = MutableLiveData()


    fun aliPays() {
        // A null errorMsg is reported as an empty string.
        request(
            { baseRequest.aliPay(selGoods.notN.id.toString()) },
            { aliPay.value = it },
            { loadErrorValue(it.errorMsg ?: "") },
        )
    }

    fun getGoodsDatas() {
        // Failures are ignored here, so vipGoods and maxGoods keep whatever they held before.
        request(
            { baseRequest.getVipGoods() },
            { vipBean ->
                vipGoods.value = vipBean.goods
                vipBean.goods?.let {
                    if (it.isNotEmpty()) {
                        // maxBy throws on an empty list, which is why the emptiness check comes
                        // first. For example, actual prices of 18, 68 and 30 select the 68 item. A
                        // null or empty list leaves maxGoods at its previous value.
                        maxGoods.set(it.maxBy { goods -> goods.actualPrice })
                    }
                }
            },
            { },
        )
    }

    fun getVipComments() {
        request(
            { baseRequest.getVipComments() },
            { commentsResult.set(it) },
            { },
        )
    }


    fun requestMyInfo() {
        request(
            { baseRequest.getUserInfo() },
            { requestUser.value = it },
            { loadErrorValue(it.errorMsg ?: "") },
        )
    }

    //提交支付任务
    fun submitPayTask(taskNo: String) {
        // Reports the task with a fixed source tag and the channel, and discards both the result
        // and any error.
        request(
            {
                baseRequest.submitPayTask(
                    taskNo,
                    "Payment_page",
                    realChannel
                )
            },
            { },
            { },
        )
    }

    fun wxPays() {
        request(
            { baseRequest.wxPay(selGoods.notN.id.toString()) },
            { wxPay.value = it },
            { loadErrorValue(it.errorMsg ?: "") },
        )
    }

    fun zfPayStatus(tradeNo: String, type: String) {
        request(
            { baseRequest.zfPayStatus(tradeNo) },
            {
                // Only "wx" clears wxTradeNo, and any other type clears aliTradeNo. Clearing
                // happens only on success, so the stored number stays after a failed check.
                MMKVUtils.encode(if (type == "wx") "wxTradeNo" else "aliTradeNo", "")
                zfPayResult.value = it
            },
            { },
        )
    }

}
