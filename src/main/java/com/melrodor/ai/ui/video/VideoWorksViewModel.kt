/*
 * Loads pages of video tasks and deletes single tasks. It uses the picture-to-video endpoints when
 * type holds "picToVideo" and the text-to-video endpoints for any other value, including the
 * "txtToVideo" default, so set type before calling either method.
 */
package com.melrodor.ai.ui.video

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.VideoTaskDetailsBean
import com.norbevex.basal.reform.State

class VideoWorksViewModel : BasePageViewModel<VideoTaskDetailsBean>() {

    val type = State("txtToVideo")
    val delResult = MutableResult<CDKBean?>()
    /**
     * Only a response whose result equals "success" is published to delResult. Any other result,
     * and any request error, goes to the caller's error callback instead, so delResult observers
     * never receive a failed delete.
     */
    fun delVideoTask(taskNo: String,error: (String)-> Unit){
        request(block = {
            if (type.notN == "picToVideo"){
                return@request baseRequest.delPicToVideoTask(taskNo)
            }
            return@request baseRequest.delTxtToVideoTask(taskNo)
        }, success = {
            if (it.result == "success"){
                delResult.value = it
            }else{
                error("删除失败")
            }
        }, error = {
            error("${it.errCode},${it.errorMsg}")
        })

    }

    /**
     * On failure the error text is reported and successLoadData is still set to true.
     */
    fun getVideoTaskList(refresh: Boolean) {
        request(block = {
            if (type.notN == "picToVideo"){
                return@request baseRequest.getPicToVideoTaskList(getNewPageIdx(refresh))
            }
            return@request baseRequest.getTxtToVideoTaskList(getNewPageIdx(refresh))
        }, success = this@VideoWorksViewModel::analysisData, error = {
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)
        })
    }
}
