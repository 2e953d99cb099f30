/*
 * Runs the network calls through request, which takes a call, a success handler and a failure
 * handler. Results reach observers through MutableResult, LiveData or State fields. An upload
 * posts its object key to uploadImgUrl from a coroutine, and the caller can feed that key into
 * submitTask.
 */
package com.melrodor.ai.ui.wd

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.UserTaskStatus
import com.norbevex.basal.model.VdTaskBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.OssFileUpload
import kotlinx.coroutines.launch

/**
 * Shared by VdUploadPicActivity and its picture pages: the running-task check, the upload of the chosen
 * pictures, the effect task submit and the credit balance.
 */
class VdUploadPicViewModel : BaseViewModel() {

    val taskStatus = MutableResult<UserTaskStatus>()
    val result = MutableResult<VdTaskBean>()
    val uploadImgUrl = MutableResult<String>()
    val btnStatus = MutableLiveData(false)
    val picAddress = MutableLiveData<String>()
    val coinResult = State<CoinBean>()

    fun getVdTaskStatus() {
        request({
            baseRequest.getVdTaskStatus()
        }, {
            taskStatus.value = it
        }, {
            // The failure text joins the code and message with a comma; for example, errCode 401
            // and errorMsg "x" give "401,x".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun submitTask(exampleId: Int, images: String) {
        val map = HashMap<String, Any>()
        map["exampleId"] = exampleId
        map["images"] = images
        // creditVersion is always sent as 1 together with the example id and the image string.
        map["creditVersion"] = 1
        request({
            baseRequest.submitVdTask(map)
        }, {
            result.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /** Uploads one picture; its object key is posted to uploadImgUrl, a failure goes to error. */
    fun upLoadOss(objectName: String, path: String, error: (message: String) -> Unit) {
        viewModelScope.launch {
            OssFileUpload.instance.upLoad(OssFileUpload.ALIOSS_BUCKET_NAME, objectName, path, {
                // postValue is used rather than setting value so the upload callback may run on
                // any thread.
                uploadImgUrl.postValue(it)
            }, error)
        }
    }

    fun getChanUserCoin() {
        request({
            baseRequest.getChanUserCoin()
        }, {
            coinResult.set(it)
        }, {
            // On failure the balance is set to zero, so observers still receive a CoinBean instead
            // of nothing.
            coinResult.set(CoinBean(0))
        })
    }
}
