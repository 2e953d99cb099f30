/*
 * Fetches one page of drawings for the current categoryId and hands the response to the paging
 * base class.
 */
package com.melrodor.ai.ui.draw

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.DrawListBean
import com.norbevex.basal.reform.State

class DrawChildViewModel : BasePageViewModel<DrawListBean>() {

    //类别id
    val categoryId = State(-1)

    /**
     * 获取绘图列表
     * [refresh] true刷新 false加载更多
     */
    fun getDrawChildList(refresh: Boolean) {
        // The page index comes from getNewPageIdx(refresh), and the last callback sets
        // getSuccessLoadData to true.
        request({ getBaseRequest().getDrawlList(categoryId.getNotN(), getNewPageIdx(refresh)) },
            {
                analysisData(it)
            },
            { getSuccessLoadData().set(true) })
    }


}
