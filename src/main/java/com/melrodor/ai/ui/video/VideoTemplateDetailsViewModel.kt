/*
 * Loads one creation record by cid into templateBean and reports failures through loadErrorValue
 * as "errCode,errorMsg".
 */
package com.melrodor.ai.ui.video

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CreationListBean
import com.norbevex.basal.reform.State

class VideoTemplateDetailsViewModel : BaseViewModel() {
    val txtNum = State(0)
    /**
     * Starts as a placeholder built from -1, empty strings and zeros, and is replaced only when
     * getVideoCreationInfo succeeds.
     */
    val templateBean=State(CreationListBean(-1, "", "", "", "", 0, "", 0, ""))
    var loading=State(false)
    var hideRec=State(false)

    fun getVideoCreationInfo(cid:Int){
        request(
            {baseRequest.getVideoCreationInfo(cid)},
            {templateBean.set(it)},
            {loadErrorValue("${it.errCode},${it.errorMsg}")}
        )
    }
}
