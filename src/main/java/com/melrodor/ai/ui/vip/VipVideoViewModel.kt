/*
 * Backs a VIP purchase screen: it holds the screen's state and exposes one method per backend
 * call, each passing a suspending block to the inherited request helper. On success a method
 * writes its result into a State or MutableResult that the UI observes. On error it either
 * forwards the failure to loadErrorValue or drops it silently. The order methods read the chosen
 * package from selGoods through notN, so selGoods should be set before they are called.
 * getProductInfo and zfPayStatus write to MMKVUtils storage instead of, or besides, publishing a
 * result.
 */
package com.melrodor.ai.ui.vip

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliLcPayBean
import com.norbevex.basal.model.AliPayBean
import com.norbevex.basal.model.CommentBean
import com.norbevex.basal.model.DhTaskBean
import com.norbevex.basal.model.DyPayBean
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.PaySendStatus
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WXPayBean
import com.norbevex.basal.model.ZfPayResult
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.realChannel

class VipVideoViewModel : BaseViewModel() {
    val tabIndex = State(0) //当前选择的tab
    val userInfo = State(Constants.userDefBean) //用户信息
    val selGoods = State<GoodsDataState>() //当前选择的套餐
    val times = State(Triple("00", "00", "00")) //当前小时 分钟 秒
    val maxGoods = State<GoodsDataState>() //价格最高的套餐
    val vipGoods = MutableResult<ArrayList<GoodsDataState>>()
    val commentsResult = State(arrayListOf<CommentBean>())
    val wxPay = MutableResult<WXPayBean>() //下单
    val aliPay = MutableResult<AliPayBean>() //下单
    val aliLeCPay = MutableResult<AliLcPayBean>() //下单
    val zfPayResult = MutableResult<ZfPayResult>() //支付结果
    /**
     * requestMyInfo fills this plain LiveData, not userInfo, so observers of userInfo see no
     * change from that call.
     */
    val requestUser = MutableLiveData<UserBean>() //用户信息

    val paySendResult = MutableResult<PaySendStatus>()
    val hwPayResult = MutableResult<Any>()
    val submitResult = MutableResult<DhTaskBean>()
    val dyPayResult = MutableResult<DyPayBean>()


    /**
     * 抖音下单
     */
    fun dyPay(map: HashMap<String, String>) {
        // Errors are reported through loadErrorValue, so dyPayResult only ever receives successful orders.
        request(
            block = {
                baseRequest.dyPay(map)
            },
            success = {
                dyPayResult.value = it
            },
            error = {
                loadErrorValue(it.errorMsg)
            }
        )
    }

    /**
     * 提交任务
     */
    fun submitTask(map: HashMap<String, Any>) {
        // The error branch is empty, so a failed submission neither reports an error nor touches
        // submitResult.
        request(
            block = {
                baseRequest.submitDhTask(map)
            },
            success = {
                submitResult.value = it
            },
            error = {

            }
        )
    }

    /**
     * Unlike the other payment calls, this forwards the whole error object to loadErrorValue
     * rather than its errorMsg.
     */
    fun hwPay(map: HashMap<String, Any>) {
        request(
            block = {
                baseRequest.hwPay(map)
            },
            success = {
                hwPayResult.value = it
            },
            error = {
                loadErrorValue(it)
            }
        )
    }

    /**
     * 获取开关
     */
    fun getProductInfo() {
        // The two stored flags follow the response on success and are both forced to false on
        // failure, so a failed call leaves wxPay and aliPay stored as disabled.
        request(
            block = {
                baseRequest.getProductInfo()
            },
            success = {
                MMKVUtils.encode("wxPay", it.wxPay)
                MMKVUtils.encode("aliPay", it.aliPay)
            },
            error = {
                MMKVUtils.encode("wxPay", false)
                MMKVUtils.encode("aliPay", false)
            }
        )
    }

    /**
     * Failures are ignored, so paySendResult keeps whatever value it held before.
     */
    fun getPaySendStatus() {
        request(
            block = {
                baseRequest.getPaySendStatus()
            },
            success = {
                paySendResult.value = it
            },
            error = {}
        )
    }

    /**
     * 获取套餐
     */
    fun getGoodsDatas() {
        // vipGoods is published even when the goods list is null or empty; only maxGoods is
        // guarded.
        request(
            block = {
                baseRequest.getVipGoods()
            },
            success = {
                vipGoods.value = it.goods
                if (!it.goods.isNullOrEmpty()) {
                    // maxBy throws on an empty list, hence the check. With prices 6, 18 and 30 the
                    // 30 package is stored; on a tie maxBy keeps the first. An empty list leaves
                    // the previous maxGoods in place.
                    maxGoods.set(it.goods.maxBy { it2 -> it2.price })
                }
            },
            error = {}
        )
    }

    /**
     * 获取用户信息
     */
    fun requestMyInfo(delay: Long = 0) {
        // The delay argument is passed through to request and defaults to 0.
        request(
            block = {
                baseRequest.getUserInfo()
            },
            success = {
                requestUser.value = it
            },
            error = {
                loadErrorValue(it.errorMsg)
            },
            delay = delay
        )
    }

    /**
     * 获取留言
     */
    fun getVipComments() {
        // The whole list in commentsResult is replaced with the response rather than appended to.
        request(
            block = {
                baseRequest.getVipComments()
            },
            success = {
                commentsResult.set(it)
            },
            error = {}
        )
    }

    /**
     * 微信支付
     */
    fun wxPays() {
        // The goods id is read inside the block, so it reflects selGoods when the block runs, not
        // when wxPays is called.
        request(
            block = {
                val goodsId = selGoods.notN.id.toString()
                baseRequest.wxPay(goodsId)
            },
            success = {
                wxPay.value = it
            },
            error = {
                loadErrorValue(it.errorMsg)
            }
        )
    }

    /**
     * 阿里支付
     */
    fun aliPays() {
        // A null aliPayType on the chosen package is sent as an empty string, and isAgreement()
        // from the same package is passed along.
        request(
            block = {
                val goodsId = selGoods.notN.id.toString()
                val agreement = selGoods.notN.isAgreement()
                val aliPayType = selGoods.notN.aliPayType ?: ""
                baseRequest.aliPay(goodsId, agreement, aliPayType)
            },
            success = { aliPay.value = it },
            error = {
                loadErrorValue(it.errorMsg)
            }
        )
    }

    /**
     * 阿里乐畅下单
     */
    fun submitAliLeCPay(ph: String) {
        request(
            block = {
                val goodsId = selGoods.notN.id.toString()
                baseRequest.aliLeCPay(goodsId, ph)
            },
            success = { aliLeCPay.value = it },
            error = {
                loadErrorValue(it.errorMsg)
            }
        )
    }

    /**
     * 查询支付宝支付订单状态
     */
    fun zfPayStatus(tradeNo: String) {
        // On success the stored aliTradeNo is cleared before the result is published. On error
        // nothing happens and the stored value is left as it is.
        request(
            block = {
                baseRequest.zfPayStatus(tradeNo)
            },
            success = {
                MMKVUtils.encode("aliTradeNo", "")
                zfPayResult.value = it
            },
            error = {
            }
        )
    }


    /**
     * 回传订单信息
     */
    fun submitPayTask(taskNo: String) {
        // The task is reported with the fixed source label Payment_page and the channel from
        // realChannel. Both outcomes are ignored, so callers get no feedback.
        request(
            block = {
                val channel = realChannel
                baseRequest.submitPayTask(
                    taskNo,
                    "Payment_page",
                    channel
                )
            },
            success = {
            },
            error = {

            }
        )
    }


}
