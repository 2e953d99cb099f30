/*
 * Holds the screen state for submitting clothing-change tasks and loading the coin balance, human
 * list and clothing list. Each network method passes a call on baseRequest to request, whose
 * success callback writes the reply into a State or MutableResult that the view observes. Failures
 * from submitting and from the task-status check become an error string through loadErrorValue.
 * Failures from the coin and list loads are dropped. Images are uploaded separately through
 * upLoadOss, and each resulting object key comes back through uploadImgUrl.
 */
package com.melrodor.ai.ui.dress

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AiClothingTaskBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.DressSubmitBean
import com.norbevex.basal.model.HumanClothingBean
import com.norbevex.basal.model.OssUploadBean
import com.norbevex.basal.model.UserTaskStatus
import com.norbevex.basal.reform.State
import kotlinx.coroutines.launch

class DressUploadViewModel : BaseViewModel() {
    val modelType = State(0)
    val dressType = State(0)
    val hasModelPic = State(false)
    val hasDressAPic = State(false)
    val hasDressBPic = State(false)
    val hasDressCPic = State(false)
    val result = MutableResult<AiClothingTaskBean>()
    val coinResult = State(CoinBean(0))
    val uploadImgUrl = MutableResult<OssUploadBean>()
    val taskStatus = MutableResult<UserTaskStatus>()
    /**
     * humanResult and dressResult start with no value and get one only after their list load
     * succeeds.
     */
    val humanResult = State<ArrayList<HumanClothingBean>>()
    val dressResult = State<ArrayList<HumanClothingBean>>()

    fun submitTask(bean: DressSubmitBean) {
        val map = hashMapOf<String, Any>(
            "humanImage" to bean.humanImage,
            "dressingImage" to bean.dressImages
        )
        // Ids of zero or below are left out of the map, so a bean with humanId 0 and dressId 0
        // sends only the two image fields.
        if (bean.humanId > 0) {
            map["humanId"] = bean.humanId
        }
        if (bean.dressId > 0) {
            map["dressingId"] = bean.dressId
        }
        request({
            baseRequest.submitChangeClothingTask(map)
        }, {
            result.value = it
        }, {
            // The error text is the code and the message joined by a comma.
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun getChanUserCoin() {
        request({
            baseRequest.getChanUserCoin()
        }, {
            coinResult.set(it)
        }, {
        })
    }

    fun getDressList() {
        request({
            baseRequest.getClothingList()
        }, {
            dressResult.set(it)
        }, {
        })
    }

    fun getHumanList() {
        request({
            baseRequest.getHumanList()
        }, {
            humanResult.set(it)
        }, {
        })
    }

    fun getVdTaskStatus() {
        request({
            baseRequest.getVdTaskStatus()
        }, {
            taskStatus.value = it
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * The index i is not used by the upload itself. It is returned inside OssUploadBean so the
     * caller can tell which image slot the key belongs to.
     */
    fun upLoadOss(i: Int, objectName: String, path: String, error: (String) -> Unit) {
        viewModelScope.launch {
            OssFileUpload.instance.upLoad("ipmdata", objectName, path,
                { objectKey ->
                    Log.d("PutObject", "objectKey=${objectKey}")
                    // postValue is used because it accepts calls from any thread, unlike setting
                    // value directly.
                    uploadImgUrl.postValue(OssUploadBean(i, objectKey))
                }, error
            )
        }
    }
}
