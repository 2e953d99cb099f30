/*
 * Fetches startup data from the backend. The upgrade descriptor is published through live data,
 * while coin pricing, feature configuration and the payment and audit flags are written to MMKV
 * storage for later reads. The three requests are independent and share only those storage keys.
 */
package com.melrodor.ai.ui.splash

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UpgradeBean
import com.norbevex.basal.utils.MMKVUtils

class SplashViewModel : BaseViewModel() {

    var upgradeInfo: MutableLiveData<UpgradeBean> = MutableLiveData()

    //app版本更新接口
    fun getUpgradeInfo_2() {
        request(
            { baseRequest.getUpgradeInfo() },
            {
                // Errors are ignored, so on failure upgradeInfo gets no new value and observers
                // are not notified.
                upgradeInfo.value = it
            },
            {

            }
        )
    }

    // 获取算币配置并保存到本地
    fun getChanCoinConfig() {
        // Some keys differ from the field names, for example jrlCoid is stored as jrlCoin. On
        // failure nothing is written and earlier values remain.
        request(
            { baseRequest.getChanCoinConfig() },
            {
                MMKVUtils.encode("tts", it.tts)
                MMKVUtils.encode("mSecond", it.second)
                MMKVUtils.encode("maxTxt", it.maxTxt)
                MMKVUtils.encode("vdCoin", it.vdCoin) //算币
                MMKVUtils.encode("note", it.note)
                MMKVUtils.encode("vipCoin", it.vipCoin)

                MMKVUtils.encode("jrlCoin", it.jrlCoid)
                MMKVUtils.encode("jrlMaxTxt", it.jrlMaxTxt)
                MMKVUtils.encode("jrlTts", it.jrlTts)

                MMKVUtils.encode("drawCoin", it.drawCoin)
                MMKVUtils.encode("sameDrawCoin", it.sameDrawCoin)

                MMKVUtils.encode("aiLyric", it.genLyrics)
                MMKVUtils.encode("aiSong", it.genSong)

                MMKVUtils.encode("aiDress", it.aiDress)
                MMKVUtils.encode("aiDance", it.aiDance)
                MMKVUtils.encode("aliTtVideo", it.aliTtV)
                MMKVUtils.encode("aliPtVideo", it.aliPtV)
                MMKVUtils.encode("aiSd", it.aiSd)
            },
            {

            }
        )
    }

    fun getProductInfo() {
        // On failure all three flags are overwritten with false, replacing any values stored by an
        // earlier success.
        request(
            { baseRequest.getProductInfo() },
            {
                MMKVUtils.encode("audit", it.audit)
                MMKVUtils.encode("wxPay", it.wxPay)
                MMKVUtils.encode("aliPay", it.aliPay)
            },
            {
                // 请求失败时全部关闭
                MMKVUtils.encode("audit", false)
                MMKVUtils.encode("wxPay", false)
                MMKVUtils.encode("aliPay", false)
            }
        )
    }
}
