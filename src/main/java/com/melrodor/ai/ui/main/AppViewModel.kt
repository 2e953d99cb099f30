/*
 * Groups observable holders for events such as wxLoginSuccess, wxPaySuccess, exit, user-info
 * refresh and privacy consent. It has no logic: callers post values and observers react.
 */
package com.melrodor.ai.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.kunminx.architecture.domain.message.MutableResult
import com.norbevex.basal.model.AiMusicBean
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.reform.State

class AppViewModel : ViewModel() {
    val wxLoginSuccess = MutableLiveData<String>()

    val wxPaySuccess = MutableLiveData<Boolean>()
    val exitUserSuccess = MutableLiveData<Boolean>()
    val notifyUserInfo = MutableResult<Boolean>()
    val resetDid = MutableResult<Boolean>()
    val agreePrivacy = MutableResult<Boolean>()
    val helpAppResult = State<HelpInfo>()
    /**
     * The edit-mode flags start as false, so they hold an off value before anything is posted.
     */
    val worksEditMode = MutableResult(false)
    val showMainEdit = MutableResult(false)
    val exampleMusicBean = State<AiMusicBean>()
}
