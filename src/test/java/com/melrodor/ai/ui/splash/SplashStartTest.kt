package com.melrodor.ai.ui.splash

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowLog
import start.AppHost

/**
 * A fresh install started from its launcher, as the start command does (start.AppHost).
 * SdkServices.initSdk is seen through AppLog's start-up line in the log (AppLog.init logs "init ...").
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SplashStartTest {

    private val host = AppHost(log = {})

    @Before
    fun freshInstall() {
        ApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.melrodor.ai.ChatAIApp", app.javaClass.name)
        host.launch()
        assertEquals("com.melrodor.ai.ui.splash.SplashActivity", host.top!!.javaClass.name)
        assertNotNull("the privacy dialog asks first", host.find("同意"))
    }

    // The flags ChatAIApp and MMKVUtils read.
    private fun flag(key: String, def: Boolean) = MMKV.defaultMMKV().decodeBool(key, def)

    private fun sdkStarted() = ShadowLog.getLogsForTag("AppLog").any { it.msg.startsWith("init") }

    @Test
    fun agreeingStartsTheSdksAndLeadsThroughTheGuideToTheHomeList() {
        host.tap("同意")
        host.settle()
        assertFalse(flag("isFirst", true))
        assertTrue(flag("isAgreePermission", false))
        assertTrue(sdkStarted())
        // First run: the guide's four pages, then its last "next" leaves for the offer page, which returns to Main.
        assertEquals("GuideActivity", host.top!!.javaClass.simpleName)
        repeat(4) {
            host.tap("#next_text")
            host.settle()
        }
        if (host.top!!.javaClass.simpleName != "MainActivity") {
            host.back()
            host.settle()
        }
        assertEquals("MainActivity", host.top!!.javaClass.simpleName)
        val lists = host.windows().flatMap { shownLists(it) }
        // Its rows are on screen, not only in the adapter.
        assertTrue("the home list shows the stand-in's entries", lists.any {
            (it.adapter?.itemCount ?: 0) > 0 && it.childCount > 0 && it.getChildAt(0).getGlobalVisibleRect(Rect())
        })
    }

    @Test
    fun refusingAndLeavingRunsNoSdk() {
        host.tap("不同意")
        host.settle()
        // The privacy-out dialog: its third view leaves the app.
        host.tap("#privacyOutThirdText")
        host.settle()
        assertNull(host.top)
        assertFalse(sdkStarted())
        assertTrue(flag("isFirst", true))
        assertFalse(flag("isAgreePermission", false))
    }

    private fun shownLists(v: View): List<RecyclerView> = when {
        !v.isShown -> emptyList()
        v is RecyclerView -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { shownLists(v.getChildAt(it)) }
        else -> emptyList()
    }
}
