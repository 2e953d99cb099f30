/*
 * Holds observable state for a video task screen and loads read text from the base request layer
 * into readResult for observers.
 */
package com.melrodor.ai.ui.chan

import androidx.lifecycle.MutableLiveData
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ReadTxtBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class ShootVideoViewModel : BaseViewModel() {

    val type = State(0)
    val resultResult = State<VideoTaskDetailsBean>()
    val isFinished = State(false)
    val taskNo = State("")
    val taskResult = MutableLiveData<VideoTaskDetailsBean>()


    val readResult = MutableResult<ReadTxtBean>()
    /**
     * Only the second callback writes readResult, passing on the request's result; the third
     * callback is empty.
     */
    fun getReadTxt() {
        request(
            { getBaseRequest().getReadTxt() },
            { readResult.setValue(it) },
            { }
        )
    }

}
