/*
 * Backs a tool-module screen by loading the user's coin balance and the tool's details, submitting
 * a task and uploading images to OSS. Each method starts asynchronous work and publishes its
 * outcome into one of the observable fields for the UI to collect. Details load and task
 * submission report failures through loadErrorValue. A failed coin load instead resets the balance
 * to zero.
 */
package com.melrodor.ai.ui.tools

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.utils.OssFileUpload
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.TaskStatusBean
import com.norbevex.basal.model.ToolModuleDetailsBean
import com.norbevex.basal.reform.State
import kotlinx.coroutines.launch

class ToolModuleViewModel : BaseViewModel() {
    val detailsBean = State<ToolModuleDetailsBean>()
    val detailsResult = MutableResult<ToolModuleDetailsBean>()
    val taskResult = MutableResult<TaskStatusBean>()
    /**
     * Starts at zero so the balance has a value before the first load.
     */
    val coinResult = State<CoinBean>(CoinBean(0))
    val uploadImgUrl = MutableResult<String>()
    val uploadCustomImgUrl = MutableResult<String>()

    fun getChanUserCoin() {
        request({ baseRequest.getChanUserCoin() }, {
            coinResult.set(it)
        }, {
            // On failure the balance drops back to zero rather than keeping a stale value.
            coinResult.set(CoinBean(0))
        })
    }

    fun getToolModuleDetails(id: Int) {
        request({ baseRequest.getToolModuleDetailsBean(id) }, {
            // 默认选中第一个风格；第一个是“自定义”时选中第二个
            if (it.hasStyles() && it.styles.isNullOrEmpty().not()) {
                // The title match is by substring. For styles ["自定义", "A"], "A" is selected. If
                // the only style is custom, getOrNull(1) is null and nothing is selected.
                if (it.styles!!.first().title.contains("自定义")) {
                    it.styles!!.getOrNull(1)?.sel = true
                } else {
                    it.styles!!.first().sel = true
                }
            }
            // Both fields receive the same object, already carrying the default selection.
            detailsBean.set(it)
            detailsResult.postValue(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    fun submitTask(
        url: String,
        map: java.util.HashMap<String, Any>
    ) {
        request({ baseRequest.submitToolModuleTask(url, map) }, {
            taskResult.setValue(it)
        }, {
            loadErrorValue("${it.errCode},${it.errorMsg}")
        })
    }

    /**
     * 上传文件到oss，成功后发布对象路径，失败时回调error
     * @param objectName 对象名
     * @param path       本地文件
     */
    fun upLoadOss(objectName: String, path: String, error: (message: String) -> Unit) {
        viewModelScope.launch {
            // Both upload methods send to the same bucket and differ only in which result receives
            // the object key.
            OssFileUpload.instance.upLoad("ipmdata", objectName, path, { objKey ->
                Log.d("PutObject", "objectKey=$objKey")
                uploadImgUrl.postValue(objKey)
            }, error
            )
        }
    }

    /**
     * 上传文件到oss，成功后发布对象路径，失败时回调error
     * @param objectName 对象名
     * @param path       本地文件
     */
    fun upLoadOssCustom(objectName: String, path: String, error: (message: String) -> Unit) {
        viewModelScope.launch {
            OssFileUpload.instance.upLoad("ipmdata", objectName, path, { objKey ->
                Log.d("PutObject", "objectKey=$objKey")
                // A separate channel lets observers tell a custom-style upload apart from the
                // regular image upload.
                uploadCustomImgUrl.postValue(objKey)
            }, error
            )
        }
    }
}
