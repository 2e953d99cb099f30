/*
 * Runs the requests behind the video creation screen and publishes each outcome through an
 * observable holder. The request helper takes a call, a success callback and a failure callback.
 * On failure, the prompt and coin holders are reset to empty values so observers still get an
 * answer, while task errors go to loadErrorValue.
 */
package com.melrodor.ai.ui.tools

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.AliRandomTxtBean
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.reform.State
import kotlinx.coroutines.launch

class AliVideoCreationViewModel : BaseViewModel() {

    val taskResult = MutableResult<TaskStatusBean>()
    val randomTxtResult = MutableResult<AliRandomTxtBean>()
    val coinResult = State(CoinBean(0))
    val uploadImgUrl = MutableResult<String>()


    // 阿里随机提示词
    fun getAliRandomText() {
        request(
            { baseRequest.getAliRandomText() },
            {
                randomTxtResult.value = it
            }, {
                randomTxtResult.value = AliRandomTxtBean(0, "")
            })
    }

    /**
     * 获取用户网关币
     */
    fun getChanUserCoin() {
        request(
            { baseRequest.getChanUserCoin() },
            {
                coinResult.set(it)
            },
            {
                coinResult.set(CoinBean(0))
            }
        )
    }


    /**
     * 阿里
     * @param type Int
     * @param map HashMap<String, Any>
     */
    fun submitTask(type: Int, map: HashMap<String, Any>) {
        request({
            // Writes into the caller's map, so the map passed in gains promptExtend = 1 before
            // either call is made.
            map["promptExtend"] = 1
            // Type 0 sends a text-to-video task; any other type sends a picture-to-video task.
            if (type == 0) {
                baseRequest.submitAliTxtToVideoTask(map)
            } else {
                baseRequest.submitAliPicToVideoTask(map)
            }
        }, {
            taskResult.value = it
        }, {
            // The error text is the code and message joined by a comma, e.g. "500,busy".
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * 上传到oss
     * @param objectName String
     * @param path String
     * @param error kotlin.Function1<kotlin.String, kotlin.Unit>
     */
    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        viewModelScope.launch {
            OssFileUpload.instance.upLoad(
                "ipmdata", objectName, path,
                {
                    Log.d("PutObject", "objectKey=$it")
                    // postValue can be called from any thread, so this works whichever thread the
                    // upload callback runs on; the failure callback is passed through unchanged.
                    uploadImgUrl.postValue(it)
                },
                error
            )
        }
    }
}
