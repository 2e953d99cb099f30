/*
 * Hides the loading on a DyPayEntranceActivity when a success code arrives. The activity is held
 * weakly and must be assigned before the result comes in.
 */
package com.ss.android.dypay.activity

import android.os.Bundle
import android.os.ResultReceiver
import com.ss.android.dypay.api.DyPayConstant
import java.lang.ref.WeakReference

/**
 * 通过ResultReceiver接收结果，关闭DyPayEntranceActivity的loading
 */
class LoadingReceiver : ResultReceiver(null) {

    var activity: WeakReference<DyPayEntranceActivity>? = null

    /**
     * The receiver is built with a null Handler, so this runs on the sending thread, hence the hop
     * to the UI thread. Codes other than success, or a missing activity, are ignored. Clearing the
     * reference makes later results do nothing.
     */
    override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
        activity?.get()?.let {
            if (resultCode == DyPayConstant.RESULT_CODE_SUCCESS) {
                it.runOnUiThread {
                    it.hideLoading()
                    activity?.clear()
                }
            }
        }
    }

}
