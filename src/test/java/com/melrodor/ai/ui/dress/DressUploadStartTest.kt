package com.melrodor.ai.ui.dress

import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/**
 * An example of the "AI dressing" list leads to the upload screen; next without a model stays there, and with a
 * demo model picked a non-VIP user is sent to the VIP guide.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class DressUploadStartTest {

    private val host = AppHost(log = {})

    private fun tap(what: String) {
        host.tap(what)
        host.settle()
    }

    private fun top() = host.top!!.javaClass.simpleName

    @Test
    fun aDemoModelSendsTheNonVipToTheGuide() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        tap("AI dressing")
        tap("#imageFirst")
        tap("立即生成")
        assertEquals("DressUploadActivity", top())
        tap("立即制作")
        assertEquals("DressUploadActivity", top())
        tap("示例模特")
        tap("<ConstraintLayout>[2]")
        tap("立即制作")
        assertTrue(top(), top().startsWith("Guide"))
    }
}
