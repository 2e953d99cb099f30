/*
 * Fetches help info for a channel into helpInfo, which holds an empty HelpInfo until the request's
 * second callback sets it.
 */
package com.melrodor.ai.ui.consult

import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.HelpInfo
import com.norbevex.basal.reform.State

class HelpCenterViewModel : BaseViewModel() {

    var helpInfo = State(HelpInfo("", ""))

    fun requestHelpInfo(channel: String) {
        request({ getBaseRequest().getHelpInfo(channel) },
            { helpInfo.set(it) },
            {})
    }
}
