/*
 * Submits a face-authentication task built from two video paths and a verification text, then
 * polls it until the server returns a result other than 0. An immediately final answer goes to
 * taskResult, while polled outcomes go to taskDetailsResult, so observers may need both. Failures
 * go to loadErrorValue as code,message. Separately, upLoadOss sends a local file to the ipmdata
 * bucket and posts its URL to uploadImgUrl.
 */
package com.melrodor.ai.ui.chan

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AuthVideoBean
import com.norbevex.basal.model.ChanAuthDetailsBean
import kotlinx.coroutines.launch

class ChanAuthLookViewModel : BaseViewModel() {

    val uploadImgUrl = MutableResult<String>()
    val taskResult = MutableResult<ChanAuthDetailsBean>()
    val taskDetailsResult = MutableResult<ChanAuthDetailsBean>()

    fun submitFaceTask(bean: AuthVideoBean) {
        val map = HashMap<String, Any>()
        map["videoUrl1"] = bean.ossPath//视频
        map["videoUrl2"] = bean.authOssPath//防伪视频
        map["verifyContent"] = bean.content
        request(
            {
                baseRequest.submitChanFaceAuth(map)
            },
            {
                if (it.result == 0) {//校验中，需要轮询
                    // Polling follows the taskNo from the response.
                    getTaskDetails(it.taskNo, 3000)
                } else {
                    taskResult.value = it
                }
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }, delay = 0L)
    }

    fun getTaskDetails(taskId: String, delayMillis: Long = 0) {
        request(
            {
                baseRequest.getChanFaceAuthDetails(taskId)
            },
            {
                // Polling has no attempt limit: each result of 0 schedules another request with a
                // 3000 ms delay, ending only on another result or an error.
                if (it.result == 0) {//校验中，需要轮询
                    getTaskDetails(it.taskNo, 3000)
                } else {
                    taskDetailsResult.value = it
                }
            },
            {
                loadErrorValue("${it.errCode},${it.errorMsg}")
            }, delay = delayMillis)
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        viewModelScope.launch {
            OssFileUpload.instance.upLoad("ipmdata", objectName, path, { url ->
                Log.d("PutObject", "objectKey=${url}")
                uploadImgUrl.postValue(url)
            }, error)
        }
    }
}
