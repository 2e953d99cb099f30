/*
 * Requests background-music pages through baseRequest, using the paging base class to choose the
 * page index and take in each result.
 */
package com.melrodor.ai.dialog

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.MusicBean

class AiVideoBgmViewModel:BasePageViewModel<MusicBean>() {

    fun getVideoBgmList(pullToRefresh: Boolean){
        request({baseRequest.getVideoBgmList(getNewPageIdx(pullToRefresh))},{
            analysisData(it)
        },{
            successLoadData.set(true)
        })
    }

}
