/*
 * Runs a keyword search against one of two backend lists and publishes the result to the matching
 * live data. The type state selects the list: 0 searches creations and any other value searches
 * digital humans. Failures go to loadErrorValue.
 */
package com.melrodor.ai.ui.search

import androidx.lifecycle.MutableLiveData
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.model.DigitalListBean
import com.norbevex.basal.reform.State

class SearchViewModel : BaseViewModel() {

    //是否被搜索
    val searchLoaded = State(false)

    // 没有数据
    val noData = State(false)

    // 0 搜索创作列表，其他 搜索数字人列表
    val type = State(0)
    /**
     * Each search writes only one of these two, so the other keeps its last list.
     */
    val creationResult: MutableLiveData<ArrayList<CreationListBean>> = MutableLiveData()
    val digitalResult: MutableLiveData<ArrayList<DigitalListBean>> = MutableLiveData()

    fun searchList(keyword: String) {
        if (type.notN == 0) {
            request(
                { baseRequest.searchCreationList(keyword) },
                {
                    creationResult.value = it.data
                },
                {
                    // Code and message are joined with no separator, so 500 and "fail" become
                    // "500fail".
                    loadErrorValue(it.errCode.toString() + it.errorMsg)
                }
            )
        } else {
            request(
                { baseRequest.searchDigitalList(keyword) },
                {
                    digitalResult.value = it.data
                },
                {
                    loadErrorValue(it.errCode.toString() + it.errorMsg)
                }
            )
        }
    }

}
