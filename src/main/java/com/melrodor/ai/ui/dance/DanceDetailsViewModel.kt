/*
 * Holds the dance detail screen's state: the user's coin balance, the result of a submitted dance
 * task, and the key of an uploaded image, each in its own observable holder for the screen to
 * watch.
 */
package com.melrodor.ai.ui.dance

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.DanceTaskBean
import com.norbevex.basal.reform.State
import kotlinx.coroutines.launch

class DanceDetailsViewModel : BaseViewModel() {

    //上传OSS的地址
    val uploadImgUrl = MutableResult<String>()

    //生成结果
    val danceTaskResult = MutableResult<DanceTaskBean>()

    //会员币
    val coinResult = State(CoinBean(0))

    /**
     * Failures are ignored, so coinResult keeps its last value, which is CoinBean(0) until a fetch
     * succeeds.
     */
    fun getChanUserCoin() {
        request(
                { baseRequest.getChanUserCoin() },
                { coinResult.set(it) },
                { }
        )
    }

    /**
     * On success the returned task replaces danceTaskResult; on failure the error goes to
     * loadErrorValue.
     */
    fun submitDanceTask(id: Int, image: String, bg: Int) {
        request(
                { baseRequest.submitDanceTask(id, image, bg) },
                { danceTaskResult.value = it },
                { loadErrorValue(it) }
        )
    }

    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        viewModelScope.launch {
            // Uploads the file at path under objectName to the "ipmdata" bucket. The key is
            // published with postValue, so it can be sent from any thread, and upload errors go
            // straight to the caller's error callback.
            OssFileUpload.instance.upLoad("ipmdata", objectName, path, {
                Log.d("PutObject", "objectKey=$it")
                uploadImgUrl.postValue(it)
            }, error)
        }
    }
}
