/*
 * Fetches the home list through baseRequest, publishing success to homeListResult and passing any
 * failure to loadErrorValue.
 */
package com.melrodor.ai.ui.home

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.HomeBean

class HomeViewModel: BaseViewModel() {

    val homeListResult = MutableResult<ArrayList<HomeBean>>()

    fun getHomeList(){
        request(
            {
                baseRequest.getHomeList()
            },
            {
                // The success callback replaces the published list.
                homeListResult.value = it
            },
            {
                loadErrorValue(it)
            }
        )
    }
}
