package com.melrodor.ai.utils

import android.app.Application
import app.oaid.OaidFetcher
import app.oaid.OaidHolder
import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.norbevex.basal.Constants
import com.norbevex.basal.utils.MMKVUtils
import com.norbevex.basal.utils.getChannel
import com.tendcloud.tenddata.TalkingDataSDK
import kotlin.concurrent.thread

/**
 * The SDKs that may start only once the user has agreed to the privacy terms: ChatAIApp runs
 * this on every launch after that agreement.
 */
object SdkServices {

    fun initSdk(app: Application) {
        // One-click login: Jginit also grants the collection auth that ChatAIApp withheld.
        Jginit(app)
        TalkingDataSDK.init(app, Constants.TT_APP_ID, getChannel(), "")
        AppLog.init(app, InitConfig(Constants.VOLCANO_APP_ID, getChannel()))
        // The lookup may block on a vendor service, so it runs on a worker thread; a found id is
        // kept under "mOaid", where the login and activation requests read it, and "mAId", which the
        // about page copies as "oaid=...".
        OaidHolder.setFetchFailed(false)
        OaidHolder.setFetching(true)
        thread(name = "oaid") {
            OaidFetcher(app).run()
            val oaid = OaidHolder.oaid
            if (!oaid.isNullOrEmpty()) {
                MMKVUtils.encode("mOaid", oaid)
                MMKVUtils.encode("mAId", oaid)
            }
        }
    }
}
