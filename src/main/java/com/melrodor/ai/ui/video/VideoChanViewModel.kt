/*
 * Loads pages of sample videos for the fragment, logs each page's video values, then hands the
 * page to the paging base class through analysisData.
 */
package com.melrodor.ai.ui.video

import com.norbevex.basal.base.BasePageViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.ChanSampleVideoBean
import com.norbevex.basal.reform.State
import com.norbevex.basal.utils.loge

class VideoChanViewModel : BasePageViewModel<ChanSampleVideoBean>() {

    val special: State<Boolean> = State(false)

    fun getChanSampleVideoList(refresh: Boolean) {
        request(
            {
                baseRequest.getChanSampleVideoList(getNewPageIdx(refresh))
            },
            {
                // Logs every item's video value joined with ", " under the given tag before the
                // page is processed.
                loge("videos=" + it.data.joinToString {
                    it.video
                }, "数字人视频")
                analysisData(it)
            },
            {
                // On failure only successLoadData is set, and no error message is reported, unlike
                // the loadErrorValue calls in PicToVideoViewModel.
                successLoadData.set(true)
            }
        )
    }

}
