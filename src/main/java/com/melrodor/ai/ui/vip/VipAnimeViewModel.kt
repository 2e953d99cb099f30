/*
 * Backs a VIP purchase screen. Each method passes a backend call, a success handler and a failure
 * handler to request, then puts the result into a State, LiveData or MutableResult holder for the
 * screen to read. Both payment calls read selGoods, so a good must be selected before aliPays or
 * wxPays runs. Loading goods also stores two price figures in MMKV.
 */
package com.melrodor.ai.ui.vip

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.PaySendStatus
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.realChannel

class VipAnimeViewModel : BaseViewModel() {

    val userInfo = State(Constants.userDefBean)

    val tabType = State(1)

    val prices = State(Triple(0, 0, ""))
    val selGoods = State<GoodsDataState>()
    val times = State(Triple("00", "00", "00"))
    val vipGoods = MutableLiveData<ArrayList<GoodsDataState>>()
    val commentsResult: State<ArrayList<CommentBean>> =
        State(arrayListOf())
    val wxPay = MutableResult<WXPayBean>()
    val aliPay = MutableResult<AliPayBean>()

    val zfPayResult = MutableResult<ZfPayResult>()

    val requestUser = MutableLiveData<UserBean>()
    val paySendResult = MutableResult<PaySendStatus>()

    fun aliPays() {
        // Sends the selected good's id as a string, so selGoods must already hold a value.
        request({ baseRequest.aliPay(selGoods.notN.id.toString()) }, {
            aliPay.value = it
        }, {
            // A failure with no errorMsg still reports, with an empty message.
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun getGoodsDatas() {
        request({
            baseRequest.getVipGoods()
        }, {
            // Highest-priced item is stored for later price display
            val max = it.goods!!.maxBy {
                it.actualPrice
            }
            MMKVUtils.encode(
                "maxPrice",
                max.actualPrice / 100
            )
            // With coin VIP, the original price is the actual price divided by 100 plus 200, so
            // actualPrice 1000 stores 210; otherwise price divided by 100 is stored.
            MMKVUtils.encode(
                "maxOriginalPrice",
                if (isCoinVip()) max.actualPrice / 100 + 200 else max.price / 100
            )

            vipGoods.value = it.goods
        }, {

        })
    }

    fun getPaySendStatus() {
        request({
            baseRequest.getPaySendStatus()
        }, {
            paySendResult.value = it
        }, {

        })
    }

    fun getVipComments() {
        request({ baseRequest.getVipComments() }, {
            commentsResult.set(it)
        }, {
        })
    }


    fun requestMyInfo() {
        request({ baseRequest.getUserInfo() }, {
            requestUser.value = it
        }, {
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun submitPayTask(taskNo: String) {
        // Tags the task with the fixed page name and the current channel; success and failure are
        // both ignored.
        request({ baseRequest.submitPayTask(taskNo, "Payment_page", realChannel) }, {

        }, {

        })
    }


    fun wxPays() {
        request({ baseRequest.wxPay(selGoods.notN.id.toString()) }, {
            wxPay.value = it
        }, {
            loadErrorValue(it.errorMsg ?: "")
        })
    }

    fun zfPayStatus(tradeNo: String) {
        request({ baseRequest.zfPayStatus(tradeNo) }, {
            // The stored aliTradeNo is cleared only when the status query succeeds; on failure it
            // is kept.
            MMKVUtils.encode("aliTradeNo", "")
            zfPayResult.value = it
        }, {

        })
    }


}
