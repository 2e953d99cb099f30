/*
 * Fetches a FaceBean through baseRequest and publishes the response on faceResult, which screens
 * observe to react to it.
 */
package com.melrodor.ai.ui.mine

import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.FaceBean

class SettingViewModel : BaseViewModel() {
    val faceResult = MutableResult<FaceBean>()
    fun getFaceID() {
        request({
            baseRequest.getFaceID()
        }, {
            faceResult.value = it
        }, {
        })
    }
}
