/*
 * Loads the main screen's data from the server and publishes it to fields that observers watch.
 * Each fetch method hands three lambdas to `request` or `requestNoCheck` from `BaseViewModel`: a
 * loader that calls `baseRequest`, a success handler that stores the result, and a failure
 * handler. Some failure handlers publish an empty list or zero coins so observers still get a
 * value. Others do nothing, so the field keeps its previous value. `getGoodsDatas` and
 * `getCoinTypeVipStatus` write to MMKV storage instead of to fields.
 */
package com.melrodor.ai.ui.main

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.Constants
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.http.stateCallback.DataUiState
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.model.CategoryBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.model.WdCategoryBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.norbevex.basal.utils.getRealChannel
import com.norbevex.basal.utils.isMarketChannel
import com.norbevex.basal.utils.loge

class MainViewModel : BaseViewModel() {

    val creationCategoryList = MutableResult<ArrayList<CategoryBean>>()
    val digitalCategoryList = MutableResult<ArrayList<CategoryBean>>()

    /**
     * Both getUserInfo and useDidLogin write here, so an observer cannot tell which call produced
     * a given DataUiState.
     */
    val userResult = MutableResult<DataUiState<UserBean?>>()

    /**
     * A State updated through set() rather than value; getUserCoin falls back to CoinBean(0) when
     * the request fails.
     */
    val coinResult = State<CoinBean>()

    //获取用户信息
    val user = State<UserBean?>(Constants.userDefBean)

    val drawCategoryList = MutableResult<ArrayList<CategoryBean>>()

    //视频模版
    val vtResult = MutableResult<ArrayList<CreationListBean>>()

    var helpInfo = MutableResult<HelpInfo>()

    val wdResult = MutableResult<ArrayList<WdCategoryBean>>()

    val gdResult = MutableResult<ArrayList<CategoryBean>>()

    val aiHotBannerResult=MutableResult<ArrayList<AiHotBean>>()

    val hwCategoryResult=MutableResult<List<CategoryBean>>()

    val dsBannerResult=MutableResult<ArrayList<AiHotBean>>()
    /**
     * Uses getAiHotList(1); getDsBannerList uses getAiHotList(0) and writes to dsBannerResult
     * instead.
     */
    fun getAiHotBannerList() {
        request({
            baseRequest.getAiHotList(1)
        }, {
            aiHotBannerResult.value = it
        }, {
            // Publishes an empty list on failure so observers can clear the banner rather than
            // wait.
            aiHotBannerResult.value = arrayListOf()
        })
    }

    /**
     * The empty failure handler leaves creationCategoryList unchanged and emits nothing.
     */
    fun getCreationCategory() {
        request({
            baseRequest.getCreationCategory()
        }, {
            creationCategoryList.value = it
        }, {
        })
    }

    fun getDigitalCategory() {
        request({
            baseRequest.getDigitalCategory()
        }, {
            digitalCategoryList.value = it
        }, {
        })
    }

    fun getDrawCategory() {
        request({
            baseRequest.getDrawCategory()
        }, {
            drawCategoryList.value = it
        }, {
        })
    }

    fun getDsBannerList() {
        request({
            baseRequest.getAiHotList(0)
        }, {
            dsBannerResult.value = it
        }, {
            dsBannerResult.value = arrayListOf()
        })
    }

    fun getGdCategory() {
        request({
            baseRequest.getGdCategory()
        }, {
            gdResult.value = it
        }, {
        })
    }

    fun getGoodsDatas() {
        request({
            baseRequest.getVipGoods()
        }, {
            //求出最大价格
            with(it.goods!!.maxBy { data ->
                data.actualPrice
            }) {
                MMKVUtils.encode("maxPrice",actualPrice/100)
                //coinVip 时原价按最大实付价加 200 计
                MMKVUtils.encode("maxOriginalPrice",if(isCoinVip()) actualPrice/100+200 else price/100)
            }
        }, {
        })
    }

    fun getHwCategory() {
        request({
            baseRequest.getHwCategory()
        }, {
            hwCategoryResult.value = it
        }, {
        })
    }

    fun getUserCoin(){
        request({
            baseRequest.getChanUserCoin()
        }, {
            coinResult.set(it)
        }, {
            coinResult.set(CoinBean(0))
        })
    }
    /**
     * 获取Coin Vip 状态
     */
    fun getCoinTypeVipStatus() {
        // Users who are not coin VIPs get no request at all.
        if(!isCoinVip())  return
        request({
            baseRequest.getCoinTypeVipStatus()
        }, {
            // Updates the cached UserBean in place: vipGrade becomes 1 when the server reports VIP
            // and -1 otherwise, then the bean is saved back.
            val bean = MMKVUtils.kv.decodeParcelable("userInfoBean", UserBean::class.java)
            bean?.vipGrade = if (it.isVip) 1 else -1
            MMKVUtils.encodeUserInfo(bean)
        }, {
        })
    }

    /**
     * 获取用户信息，并刷新金币
     */
    fun getUserInfo() {
        // requestNoCheck passes the whole response, so the handler can read isSuccess and message
        // itself; it runs with a 500 ms delay.
        requestNoCheck({
            baseRequest.getUserInfo()
        }, {
            if (it.isSuccess) {
                user.set(it.data)
            }else{
                // A failed response resets user to the default bean instead of keeping stale data.
                user.set(Constants.userDefBean)
            }
            userResult.value = DataUiState(it.isSuccess, it.message, it.data)
        }, {
            // 错误回调
        }, delay = 500L)
        // Starts the coin request right away rather than after user info returns, so the two
        // requests run independently.
        getUserCoin()
    }

    fun getVideoTemplateCategoryList() {
        request({
            baseRequest.getVideoTemplateCategoryList(1)
        }, {
            vtResult.value = it.data
        }, {
        })
    }
    fun getWdCategoryList() {
        request({
            baseRequest.getWdCategoryList()
        }, {
            wdResult.value = it
        }, {
        })
    }

    fun useDidLogin(did: String, oaid: String, ua: String) {
        // Market-channel builds skip device-id login entirely.
        if ( isMarketChannel()) {
            return
        }
        loge("realChannel=${getRealChannel()}--ismarket=${isMarketChannel()}")
        requestNoCheck({
            val channel = getChannel()
            baseRequest.useDidLogin(did, channel, oaid, ua)
        }, {

            userResult.value = DataUiState(it.isSuccess, it.message, it.data)
            if(it.isSuccess){
                // The did is saved as uniqueId only when the login succeeds.
                MMKVUtils.encode( "uniqueId",did)
            }
        }, {

        }, delay = 0L)
    }


    fun requestHelpInfo() {
        request({
            // Help info is requested for the real channel, while useDidLogin sends getChannel().
            val realChannel = getRealChannel()
            baseRequest.getHelpInfo(realChannel)
        }, {
            helpInfo.value = it
        }, {
        })
    }

    /**
     * Reports activation with oaid and ua; the response carries no data, so both handlers are
     * empty.
     */
    fun submitAppActivate(oaid: String, ua: String) {
        request({
            baseRequest.submitAppActivate(oaid, ua)
        }, { _: Any? ->
            // The answer carries no data (null).
        }, {

        })
    }
}
