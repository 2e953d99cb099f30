/*
 * Holds the state for a VIP purchase screen and loads its plans, comments, user profile and
 * payment orders through baseRequest. Each method passes a request lambda to request, then routes
 * the success value into an observable field: a State, a LiveData or a MutableResult. Both order
 * methods read the id from selGoods, so a plan must be chosen before either is called. Loading
 * plans and checking payment status also write keys to MMKV storage.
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
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.realChannel

class CoinVipAnimeViewModel : BaseViewModel() {

    val userInfo = State(Constants.userDefBean)
    val tabType = State(1)
    val prices = State(Triple(0, 0, ""))
    val selGoods = State<GoodsDataState>()
    val times = State(Triple("00", "00", "00"))
    val vipGoods = MutableLiveData<ArrayList<GoodsDataState>>()
    val commentsResult = State(ArrayList<CommentBean>())
    val wxPay = MutableResult<WXPayBean>()
    val aliPay = MutableResult<AliPayBean>()
    val zfPayResult = MutableResult<ZfPayResult>()
    val requestUser = MutableLiveData<UserBean>()

    fun aliPays() {
        request({
            // The goods id is sent as a string. Any error message is forwarded to loadErrorValue,
            // with null replaced by an empty string.
            baseRequest.aliPay(selGoods.notN.id.toString())
        }, {
            aliPay.value = it
        }, {
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun getGoodsDatas() {
        request({
            baseRequest.getVipGoods()
        }, {
            // Cache the highest plan price and a derived original price
            val vipGoods = it.goods!!.maxBy { g ->
                g.actualPrice
            }
            // With an actualPrice of 2990 and integer division, maxPrice becomes 29 and
            // maxOriginalPrice becomes 229.
            MMKVUtils.encode("maxPrice", vipGoods.actualPrice / 100)
            MMKVUtils.encode("maxOriginalPrice", vipGoods.actualPrice / 100 + 200)
            // this.vipGoods names the field, because the local val above shadows it.
            this.vipGoods.value = it.goods
        }, {

        })
    }

    fun getVipComments() {
        request({
            baseRequest.getVipComments()
        }, {
            commentsResult.set(it)
        }, {

        })
    }

    fun requestMyInfo() {
        request({
            baseRequest.getUserInfo()
        }, {
            requestUser.value = it
        }, {
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun submitPayTask(taskNo: String) {
        request({
            // Sends a fixed page label and realChannel with the task number. Both outcomes are
            // ignored.
            baseRequest.submitPayTask(taskNo, "Payment_page", realChannel)
        }, {

        }, {

        })
    }

    fun wxPays() {
        request({
            baseRequest.wxPay(selGoods.notN.id.toString())
        }, {
            wxPay.value = it
        }, {
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun zfPayStatus(tradeNo: String) {
        request({
            baseRequest.zfPayStatus(tradeNo)
        }, {
            // The stored aliTradeNo is cleared only when the status call succeeds, so a failed
            // check leaves it in place.
            MMKVUtils.encode("aliTradeNo", "")
            zfPayResult.value = it
        }, {

        })
    }
}
