/*
 * getAiHotList asks for the list with argument 2. Success stores the list and sets
 * successLoadData, while failure sets only the flag and keeps the old list.
 */
package com.melrodor.ai.ui.creation

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiHotBean
import com.norbevex.basal.reform.State

/**
 * ai精选额数据
 */
class AiHotViewModel : BaseViewModel() {
    val aiHotResult = State<ArrayList<AiHotBean>>()

    /**
     * Starts false and is only ever set to true after a request ends.
     */
    val successLoadData = State(false)

    fun getAiHotList() {
        request({
            baseRequest.getAiHotList(2)
        }, {
            successLoadData.set(true)
            aiHotResult.set(it)
        }, {
            successLoadData.set(true)
        })
    }
}
