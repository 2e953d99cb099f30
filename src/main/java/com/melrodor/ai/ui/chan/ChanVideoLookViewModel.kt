/*
 * Runs a video-to-text flow and exposes each step's outcome through three observable results. A
 * local file is uploaded with OssFileUpload, and the returned object key is posted to
 * uploadImgUrl. A path is submitted as a task, and the response is stored in videoToTxtResult. A
 * task's state is queried into txtTaskDetails. None of these calls passes its result into another.
 */
package com.melrodor.ai.ui.chan

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.requestNoCheck
import com.norbevex.basal.model.ApiResponse
import com.norbevex.basal.model.ConfigDubbingTaskId
import com.norbevex.basal.model.DubbingState
import kotlinx.coroutines.launch

class ChanVideoLookViewModel : BaseViewModel() {

    /**
     * Publishes the whole ApiResponse for taskId, not just its state; startTime is handed to
     * requestNoCheck unchanged.
     */
    fun getVideoToTxtTaskDetails(
        taskId: String,
        startTime: Long
    ) {
        requestNoCheck({ baseRequest.requestDubbingState(taskId) },
            { value: ApiResponse<DubbingState> ->
                txtTaskDetails.value = value
            },
            { },
            false,
            null,
            startTime
        )
    }
    //视频转文本
    fun submitVideoToTxtTask(path: String){
        // The "mp4" and "video" arguments are fixed, and 0L takes the place where the state query
        // passes startTime.
        requestNoCheck({ baseRequest.requestConfigDubbingChange("mp4", path,"video") },
            { result: ApiResponse<ConfigDubbingTaskId> ->
                videoToTxtResult.value = result
            },
            { },
            false,
            null,
            0L
        )

    }

    /**
     * The caller's error callback goes straight to the upload call; on success only the object key
     * is stored.
     */
    fun upLoadOss(objectName: String,path:String,error: (err:String)->Unit) {
        viewModelScope.launch {
            OssFileUpload.instance.upLoad("ipmdata", objectName,path, { objectKey:String->
                Log.d("PutObject", "objectKey=$objectKey")
                // postValue can be called from any thread, unlike the direct value assignment the
                // other two callbacks use.
                uploadImgUrl.postValue(objectKey)
            },error)
        }

    }

    val uploadImgUrl: MutableResult<String> = MutableResult()
    val videoToTxtResult: MutableResult<ApiResponse<ConfigDubbingTaskId>> = MutableResult()
    val txtTaskDetails: MutableResult<ApiResponse<DubbingState>> = MutableResult()

}
