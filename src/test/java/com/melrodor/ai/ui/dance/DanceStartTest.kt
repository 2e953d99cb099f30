package com.melrodor.ai.ui.dance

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

/** J15: the home list's "AI dance" entry lists the stand-in's dance templates; a template opens its details. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi") // the start command's screen, where the home list shows the entry
class DanceStartTest {

    private val host = AppHost(log = {})

    @Test
    fun theDanceEntryListsTemplatesThatOpenTheirDetails() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        host.tap("AI dance")
        host.settle()
        // the list page arrives after the screen is bound: its rows show only when the page's State reaches the binding
        assertNotNull(host.find("Spin"))
        host.tap("Spin")
        host.settle()
        assertEquals("DanceDetailsActivity", host.top!!.javaClass.simpleName)
        assertNotNull(host.find("Spin"))
    }
}
