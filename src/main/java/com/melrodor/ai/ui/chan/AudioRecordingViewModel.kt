/*
 * Holds the recording screen's bindable state and uploads a file to the "ipmdata" bucket.
 * upLoadOss runs the upload in viewModelScope. On success it posts the object key to uploadImgUrl,
 * which the activity observes in order to finish, and failures go unchanged to the caller's error
 * callback.
 */
package com.melrodor.ai.ui.chan

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.reform.State
import kotlinx.coroutines.launch

class AudioRecordingViewModel : BaseViewModel() {
    var isStartRecord: State<Boolean> = State(false)
    var audioUrl: State<String> = State("")
    /**
     * Formatted elapsed time; the activity resets it to "00:00" on reset and pause.
     */
    var audioTime: State<String> = State("00:00")
    val uploadImgUrl = MutableResult<String>()
    fun upLoadOss(objectName: String, path: String,error:(String)->Unit) {
        viewModelScope.launch {
            OssFileUpload.instance.upLoad(
                "ipmdata",
                objectName,
                path,
                {
                    Log.d("PutObject", "objectKey=$it")
                    // postValue lets the success callback run on any thread.
                    uploadImgUrl.postValue(it)
                },
                error)
        }
    }
}
