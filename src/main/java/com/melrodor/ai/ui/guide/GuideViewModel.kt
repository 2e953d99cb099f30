/*
 * Runs the guide screen's startup network calls through the base class's request helpers. A
 * device-id login posts its outcome to userResult, a VIP goods fetch caches the highest-priced
 * item's prices in MMKV, and an activation submit ignores its response. The three calls share no
 * state and need no set order.
 */
package com.melrodor.ai.ui.guide

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.GoodsDataState
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.VipDataState
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.isMarketChannel

class GuideViewModel : BaseViewModel() {
    val userResult = MutableLiveData<DataUiState<UserBean>>()
    val vipGoods = MutableResult<ArrayList<GoodsDataState>>()

    /**
     * 免登录接口
     * @param did 设备id
     * @param oaid 设备OAID
     * @param ua http.agent
     * 市场渠道不调用
     */
    fun useDidLogin(did: String, oaid: String, ua: String) {
        // Market-channel builds return before any request, so userResult is never posted for them.
        if (isMarketChannel()) return
        requestNoCheck(
            {
                baseRequest.useDidLogin(
                    did = did,
                    channel = getChannel(),
                    oaid = oaid,
                    ua = ua
                )
            },
            {
                // Posted on failure as well as success, so observers must check the success flag
                // before using the data.
                userResult.value = DataUiState(
                    it.isSuccess(),
                    it.message,
                    it.data
                )
                if (it.isSuccess()) {
                    // The device id is kept as uniqueId only after a successful login.
                    MMKVUtils.encode("uniqueId", did)
                }
            },
            {}
        )
    }

    /**
     * 取商品中的最高价格并缓存
     */
    fun getGoodsDatas() {
        request(
            {
                baseRequest.getVipGoods()
            },
            { it: VipDataState ->
                val maxGoods = it.goods!!.maxBy { goods -> goods.actualPrice }
                // Prices are divided by 100 before caching; a highest actualPrice of 9900 is
                // stored as 99.
                MMKVUtils.encode("maxPrice", (maxGoods.actualPrice / 100))
                // For coin VIP the original price is the actual price plus 200 (99 becomes 299);
                // otherwise it is the same item's price divided by 100.
                MMKVUtils.encode(
                    "maxOriginalPrice", (if (isCoinVip()) maxGoods.actualPrice / 100 + 200 else maxGoods.price / 100)
                )
            },
            {}
        )
    }

    /**
     * 提交激活
     *
     * @param oaid 设备OAID
     * @param ua http.agent
     */
    fun submitAppActivate(oaid: String, ua: String) {
        // Only the submission matters here; both the success and error handlers do nothing.
        request(
            {
                baseRequest.submitAppActivate(
                    oaid = oaid,
                    ua = ua
                )
            },
            { _: Any? -> },
            {}
        )
    }
}
