package com.melrodor.ai.ui.light

import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/** With the light channel, a later start opens the light app's page (its activation answer carries no data); its JS bridge opens the login screen. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class LightActivityTest {

    @Test
    fun lightChannelStartsTheLightPageAndItsBridgeOpensLogin() {
        System.setProperty("melrodor.channel", "html")
        ApiServer.start()
        // What would end the app's process on a device (an exception thrown in a coroutine on the main thread).
        val crashes = ArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        RuntimeEnvironment.getApplication()
        val host = AppHost(log = {})
        host.launch()
        host.tap("同意")
        host.settle()
        host.launch()
        assertEquals("LightActivity", host.top!!.javaClass.simpleName)
        assertEquals(emptyList<Throwable>(), crashes)
        WebAppInterface(host.top!!).toLogin(null)
        host.settle()
        assertEquals("LoginActivity", host.top!!.javaClass.simpleName)
        assertTrue(host.top!!.intent.getBooleanExtra("fromSplash", false))
    }
}
