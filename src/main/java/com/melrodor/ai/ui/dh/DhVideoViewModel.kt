/*
 * Loads data for a video task screen and keeps the user's parameter choices. Each fetch goes
 * through request, whose second lambda writes the reply into a MutableResult or State that the
 * screen observes. getVideoConfig seeds the five selection States from the config lists, so those
 * selections hold only placeholders until it succeeds. upLoadOss runs on its own and publishes the
 * uploaded object's key through uploadImgUrl.
 */
package com.melrodor.ai.ui.dh

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.request
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.model.CoinBean
import com.norbevex.basal.model.DhExampleBean
import com.norbevex.basal.model.DhTaskBean
import com.norbevex.basal.model.DhVideoConfigBean
import com.norbevex.basal.model.DhVideoParamBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.OssFileUpload
import kotlinx.coroutines.launch

class DhVideoViewModel : BaseViewModel() {

    val hotCaseResult = MutableResult<ArrayList<DhExampleBean>>()

    val promptResult = MutableResult<ArrayList<String>>()

    val randomPromptResult = MutableResult<String>()

    val coinResult = State(CoinBean(0))

    /**
     * Each selection starts as a placeholder (0, empty strings, false) until getVideoConfig
     * replaces it.
     */
    val selScale = State(DhVideoParamBean(0, "", "", false))

    val selDuration = State(DhVideoParamBean(0, "", "", false))

    val selLanguage = State(DhVideoParamBean(0, "", "", false))

    val selAccent = State(DhVideoParamBean(0, "", "", false))

    val selModel = State(DhVideoParamBean(0, "", "", false))

    val configResult = MutableResult<DhVideoConfigBean>()

    val submitResult = MutableResult<DhTaskBean>()

    fun getChanUserCoin() {
        request({ baseRequest.getChanUserCoin() }, {
            coinResult.set(it)
        }, {
            // Resets the balance to zero in the third branch instead of keeping the last value.
            coinResult.set(CoinBean(0))
        })
    }

    fun getDhPageData() {
        request({
            baseRequest.getDhExampleList(1)
        }, {
            hotCaseResult.value = it.data
        }, {})
    }

    fun getRandomPrompt(fallback: String) {
        request({ baseRequest.getAliRandomText() },
            {
                // An empty prompt is treated like no answer, so the caller's fallback is posted in
                // both branches.
                randomPromptResult.postValue(if (it.prompt.isNotEmpty()) it.prompt else fallback)
            }, {
                randomPromptResult.postValue(fallback)
            })
    }

    fun getVideoConfig() {
        request({ baseRequest.getDhVideoConfig() }, {
            var found = false
            // The loop doesn't break, so if several entries are named 中文 the last one is selected.
            it.language.forEach { b ->
                if (b.name == "中文") {
                    selLanguage.set(b)
                    found = true
                }
            }
            if (!found) {
                // first() throws NoSuchElementException on an empty list, which also applies to
                // the lists below.
                selLanguage.set(it.language.first())
            }
            selScale.set(it.ratio.first())
            selDuration.set(it.duration.first())
            selAccent.set(it.accent.first())
            selModel.set(it.model.first())
            // Published after the selections are set, so observers of configResult already see the
            // defaults.
            configResult.value = it
        }, {})
    }

    fun submitTask(map: HashMap<String, Any>) {
        request({
            baseRequest.submitDhTask(map)
        }, {
            submitResult.value = it
        }, {})
    }

    /**
     * 上传图片
     */
    val uploadImgUrl = MutableResult<String>()
    fun upLoadOss(objectName: String, path: String, error: (String) -> Unit) {
        viewModelScope.launch {
            OssFileUpload.instance
                .upLoad(
                    "ipmdata", objectName, path, {
                        Log.d("PutObject", "objectKey=$it")
                        uploadImgUrl.postValue(it)
                    }, error
                )
        }
    }
}
