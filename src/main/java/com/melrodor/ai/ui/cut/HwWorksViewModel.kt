/*
 * Requests pages of video tasks and deletes single tasks through request, publishing successful
 * deletions on delResult and sending deletion failures to the caller's callback.
 */
package com.melrodor.ai.ui.cut

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.HwTaskInfoBean

class HwWorksViewModel : BasePageViewModel<HwTaskInfoBean>(){

    val delResult= MutableResult<CDKBean>()
    /**
     * 删除视频任务
     */
    fun delVideoTask(taskNo: String,error:(error:String)->Unit){
        request({baseRequest.delHwTask(taskNo)},{
            // Only a result of exactly "success" publishes the reply; any other value reports a
            // fixed failure message instead.
            if (it.result=="success"){
                delResult.value=it
            }else{
                error("删除失败")
            }
        },{
            error("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * 分页获取视频任务列表
     */
    fun getVideoTaskList(refresh:Boolean){
        request({baseRequest.getHwTaskList(getNewPageIdx(refresh))},{
            analysisData(it)
        },{
            // Failures are reported as the error code and message joined by a comma, for example
            // 404,not found.
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)
        })
    }
}
