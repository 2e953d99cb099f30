/*
 * Loads the task status into statusResult and reports failures through loadErrorValue as the code
 * and message joined by a comma. For users passing isCoinVip, it also refreshes the cached user's
 * VIP grade.
 */
package com.melrodor.ai.ui.chan

import com.kunminx.architecture.domain.message.MutableResult
import com.melrodor.ai.utils.isCoinVip
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils

class ChanVideoSelectViewModel : BaseViewModel() {

    val statusResult = MutableResult<TaskStatusBean>()

    fun getTaskStatus() {
        request(
            { baseRequest.getTaskStatus() },
            {
                statusResult.value = it
            }, {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            })
    }

    fun  getCoinTypeVipStatus() {
        if (!isCoinVip()) return
        request(
            { baseRequest.getCoinTypeVipStatus() },
            {
                // Does nothing when no UserBean is stored under userInfoBean. Otherwise vipGrade
                // becomes 1 for a VIP and -1 for anyone else, and the record is saved back.
                MMKVUtils.kv.decodeParcelable("userInfoBean", UserBean::class.java)?.apply { vipGrade = if (it.isVip) 1 else -1 }
                    ?.let { MMKVUtils.encodeUserInfo(it) }
            }, {

            })
    }
}
