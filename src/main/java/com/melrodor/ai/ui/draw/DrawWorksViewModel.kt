/*
 * Deletes draw tasks and loads their list a page at a time through the shared request helper. A
 * successful delete is posted to delResult, and list pages go to the paging base class.
 */
package com.melrodor.ai.ui.draw

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CDKBean
import com.norbevex.basal.model.DrawTaskDetailsBean

class DrawWorksViewModel:BasePageViewModel<DrawTaskDetailsBean>() {

    val delResult=MutableResult<CDKBean>()

    fun delVideoTask(taskNo:String, error: (msg:String) -> Unit){
        request({
            baseRequest.delDrawTask(taskNo)
        },{
            // Only a result of exactly "success" reaches delResult. Any other value, including
            // null, sends a fixed message to the error callback.
            if (it.result == "success")
                delResult.value=it
            else
                error.invoke("删除失败")
        },{
            error.invoke("${it.errCode},${it.errorMsg}")
        })
    }

    fun getDrawTaskList(refresh:Boolean){
        request({
            baseRequest.getDrawTaskList(getNewPageIdx(refresh))
        },{
            analysisData(it)
        },{
            loadErrorValue("${it.errCode},${it.errorMsg}")
            successLoadData.set(true)
        })
    }



}
