/*
 * Configures AppLog with auto start, AB testing, auto-tracking, H5 collection, logging and device
 * identifier and operator info collection all turned off. It initializes AppLog only when a
 * context is given, so a null context leaves it uninitialized.
 */
package com.ss.android.dypay.utils

import android.content.Context
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig

internal object DyPayInitUtil {

    fun initMiniAppLog(context: Context?) {
        val oaidHolder = InitConfig("1128", "outer_pay")
        oaidHolder.setAutoStart(false)
        oaidHolder.setAbEnable(false)
        oaidHolder.setAutoTrackEnabled(false)
        oaidHolder.setH5CollectEnable(false)
        oaidHolder.setLogEnable(false)
        oaidHolder.setImeiEnable(false)
        oaidHolder.setMacEnable(false)
        oaidHolder.setAndroidIdEnabled(false)
        oaidHolder.setOaidEnabled(false)
        oaidHolder.setOperatorInfoEnabled(false)
        context?.let {
            AppLog.init(it, oaidHolder)
        }
    }

}
