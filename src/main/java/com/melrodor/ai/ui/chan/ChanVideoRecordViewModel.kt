/*
 * Loads a paged list of ChanTaskDetailsBean and the task status, and deletes videos or renames
 * their titles, all through the base request helpers. Each outcome is published to a MutableResult
 * field for observers to read. Paging goes through getNewPageIdx and analysisData from
 * BasePageViewModel. getCoinTypeVipStatus runs only for coin VIP users and writes its answer into
 * the user cached in MMKV.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiPagerResponse
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.ChanTaskDetailsBean
import com.norbevex.basal.model.CoinVipStatusBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils

class ChanVideoRecordViewModel : BasePageViewModel<ChanTaskDetailsBean>() {
    val statusResult = MutableResult<TaskStatusBean>()
    var updateResult = MutableResult<ApiResponse<Any>>()
    var delResult = MutableResult<CDKBean>()
    fun getCoinTypeVipStatus() {
        if (!isCoinVip()) return
        request({
            baseRequest.getCoinTypeVipStatus()
        }, { it: CoinVipStatusBean ->
            val bean = MMKVUtils.kv.decodeParcelable("userInfoBean", UserBean::class.java)
            // vipGrade becomes 1 when isVip is true and -1 otherwise; if no user is cached, both
            // this and the write-back are skipped.
            bean?.vipGrade = if (it.isVip) 1 else -1
            bean?.let { it1 -> MMKVUtils.encodeUserInfo(it1) }
        }, {
        })
    }

    fun deleteChanVideo(taskNo: String, error: (String) -> Unit) {
        request({
            baseRequest.deleteChanVideo(taskNo)
        }, {
            delResult.value = it
        }, { it -> error("${it.errCode},${it.errorMsg}") })
    }


    fun getChanTaskList(refresh: Boolean) {
        request({
            baseRequest.getChanTaskList(getNewPageIdx(refresh))
        }, { it: ApiPagerResponse<ChanTaskDetailsBean> ->
            analysisData(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            // Even on failure, successLoadData is set to true once the error is reported.
            successLoadData.set(true)
        })
    }

    fun getTaskStatus() {
        request({
            baseRequest.getTaskStatus()
        }, {
            statusResult.value = it
        }, { it ->
            loadErrorValue("${it.errCode},${it.errorMsg}")
        }, delay = 600L)
    }

    fun updateChanVideoTitle(taskNo: String, title: String) {
        // The whole ApiResponse is published to updateResult, and failures are dropped by the
        // empty handler.
        requestNoCheck({
            baseRequest.updateChanVideoTitle(taskNo, title)
        }, {
            updateResult.value = it
        }, {

        })
    }
}
