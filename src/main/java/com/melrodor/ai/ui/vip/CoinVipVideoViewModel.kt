/*
 * Holds the state for a VIP purchase screen: it loads goods, comments and user info, and starts
 * WeChat or Alipay orders for the selected goods. Each method passes request a fetch lambda, a
 * success handler that publishes into a State or result holder, and sometimes an error handler.
 * selGoods must be set before wxPays or aliPays runs, because both read it with getNotN.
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
import com.norbevex.basal.utils.getRealChannel

class CoinVipVideoViewModel : BaseViewModel() {
    val userInfo = State(Constants.getUserDefBean())

    val selGoods = State<GoodsDataState>()
    val times = State(Triple("00", "00", "00"))
    val maxGoods = State<GoodsDataState>()

    val vipGoods = MutableResult<ArrayList<GoodsDataState>>()
    val commentsResult = State<ArrayList<CommentBean>>(arrayListOf())
    val wxPay = MutableResult<WXPayBean>()
    val aliPay = MutableResult<AliPayBean>()
    val zfPayResult = MutableResult<ZfPayResult>()
    val requestUser = MutableLiveData<UserBean>()

    fun wxPays() {
        // Sends the selected goods id as a string. On failure, a null errorMsg becomes an empty
        // message for loadErrorValue.
        request({ baseRequest.wxPay(selGoods.getNotN().id.toString()) }, {
            wxPay.value = it
        }, {
            loadErrorValue(it.errorMsg.orEmpty())
        })
    }

    fun aliPays() {
        request({ baseRequest.aliPay(selGoods.getNotN().id.toString()) }, {
            aliPay.value = it
        }, {
            loadErrorValue(it.errorMsg.orEmpty())
        })
    }

    fun getGoodsDatas() {
        request({ baseRequest.getVipGoods() }, {
            this.vipGoods.value = it.goods
            // Picks the goods with the highest actualPrice, so prices 30, 68 and 12 select the 68
            // item. An empty or null list leaves maxGoods unchanged.
            it.goods?.maxByOrNull { it.actualPrice }?.let {
                maxGoods.set(it)
            }
        }, {
        })
    }

    fun getVipComments() {
        request({ baseRequest.getVipComments() }, {
            this.commentsResult.set(it)
        }, {
        })
    }

    fun requestMyInfo() {
        request({ baseRequest.getUserInfo() }, {
            this.requestUser.value = it
        }, {
            loadErrorValue(it.errorMsg.orEmpty())
        })
    }

    fun zfPayStatus(tradeNo: String) {
        request({ baseRequest.zfPayStatus(tradeNo) }, {
            // the pending trade number is no longer needed once its status is known
            MMKVUtils.encode("aliTradeNo", "")
            zfPayResult.value = it
        }, {})
    }

    fun submitPayTask(taskNo: String) {
        // Reports the task number with a fixed page label and the channel from getRealChannel.
        // Both success and failure are ignored.
        request({ baseRequest.submitPayTask(taskNo, "Payment_page",getRealChannel()) }, {

        }, {})
    }
}
