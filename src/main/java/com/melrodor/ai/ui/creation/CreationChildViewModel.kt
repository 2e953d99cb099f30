/*
 * Loads paged creation lists for one category, switching to the video template list when the
 * category id is -2, and hands each result to the base class's analysisData.
 */
package com.melrodor.ai.ui.creation

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.reform.State

class CreationChildViewModel : BasePageViewModel<CreationListBean>() {

    fun getCreationChildList(refresh: Boolean) {
        request({
            when (categoryId.notN) {
                -2 -> {
                    baseRequest.getVideoTemplateCategoryList(
                        getNewPageIdx(refresh)
                    )
                }
                else -> {
                    baseRequest.getCreationList(
                        categoryId.notN,
                        getNewPageIdx(refresh)
                    )
                }
            }

        }, {
            analysisData(it)
        }, {
            // On failure only successLoadData is set to true; no list data is changed here.
            successLoadData.set(true)
        })
    }

    //分类id
    val categoryId = State(-1)

}
