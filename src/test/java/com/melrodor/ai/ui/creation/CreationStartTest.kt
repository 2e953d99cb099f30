package com.melrodor.ai.ui.creation

import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/**
 * The home list's AI writing "更多" leads to a writing form; its answer is regenerated, and a non-VIP user's
 * submit past the three free uses lands on the VIP page.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class CreationStartTest {

    private val host = AppHost(log = {})

    private fun tap(what: String, millis: Long = 3000) {
        host.tap(what)
        host.settle(millis)
    }

    private fun top() = host.top!!.javaClass.simpleName

    @Test
    fun regenerateWritesAgainAndASubmitPastTheFreeUsesLandsOnTheVipPage() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        host.scroll()
        tap("更多[3]")
        tap("AI drawing")
        tap("Work")
        tap("Weekly report")
        assertEquals("CreationDetailsActivity", top())
        host.type("Enter the topic", "tides")
        host.type("Words", "3a0b0") // the number field keeps the digits only
        tap("提交", 15000)
        assertEquals("CreationResultActivity", top())
        assertNotNull(host.find("Summary of tides"))
        tap("重新生成", 20000)
        assertNotNull(host.find("Summary of tides"))
        host.back()
        host.settle()
        // the first answer and the regenerated one spent two of the three free uses
        assertNotNull(host.find("剩余1次"))
        tap("提交", 15000)
        host.back()
        host.settle()
        tap("提交")
        assertEquals("VipVideoActivity", top())
    }
}
