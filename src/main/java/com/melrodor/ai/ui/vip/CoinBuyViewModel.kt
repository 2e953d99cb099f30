/*
 * Backs a coin purchase screen: each method sends one request and posts its success payload into
 * the matching observable field. Payment calls read the item held in selGoods, so it must be set,
 * typically from vipGoods, before wxPays or aliPays runs.
 */
package com.melrodor.ai.ui.vip

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CoinDataState
import com.norbevex.basal.model.CoinGoodsBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.getRealChannel

class   CoinBuyViewModel : BaseViewModel() {

    val userInfo = State(Constants.userDefBean)
    val selGoods = State<CoinGoodsBean>()
    /**
     * Three two-character strings, all "00" until updated.
     */
    val times = State(Triple("00", "00", "00"))
    val vipGoods = MutableResult<ArrayList<CoinGoodsBean>>()

    val coinResult = MutableResult<CoinBean>()
    val wxPay = MutableResult<WXPayBean>()
    val aliPay = MutableResult<AliPayBean>()

    fun getCoinGoods() {
        request({ baseRequest.getCoinGoods() }, {
            vipGoods.value = it.goods
        }, {})
    }

    fun wxPays() {
        // A failed payment call passes the server message, or an empty string when it is missing,
        // to loadErrorValue, while the goods and coin loads ignore errors.
        request({ baseRequest.wxPay(selGoods.notN.id.toString()) }, {
            wxPay.value = it
        }, { loadErrorValue(it.errorMsg ?: "") })
    }

    fun aliPays() {
        request({ baseRequest.aliPay(selGoods.notN.id.toString()) }, {
            aliPay.value = it
        }, { loadErrorValue(it.errorMsg ?: "") })
    }

    fun getChanUserCoin() {
        request({ baseRequest.getChanUserCoin() }, {
            coinResult.value = it
        }, {})
    }

    fun submitPayTask(taskNo: String) {
        // Both handlers are empty, so the result of submitting the task is dropped.
        request({ baseRequest.submitPayTask(taskNo, "Payment_page", getRealChannel()) }, {}, {})
    }
}
