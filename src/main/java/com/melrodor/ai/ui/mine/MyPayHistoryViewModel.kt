/*
 * Loads the user's pay history through the base request helper and publishes it in result. Success
 * and failure both end by setting successLoadData to true, so a refresh can stop either way.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.MyPayTaskBean
import com.norbevex.basal.reform.State

class MyPayHistoryViewModel:BaseViewModel() {

    /**
     * 记录刷新完成之后的状态
     */
    val successLoadData = State<Boolean>()


    val result = MutableResult<ArrayList<MyPayTaskBean>>();

    /**
     * 获取列表
     */
    fun getMyPayHistory(){
        request({baseRequest.getMyPayHistory()},{
            result.value = it
            successLoadData.set(true)
        },{
            // On failure the code and message are joined with a comma, e.g. errCode 500 and
            // errorMsg "timeout" give "500,timeout".
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)

        })

    }

}
