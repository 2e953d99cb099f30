package com.melrodor.ai.ui.dance

import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost
import java.io.File

/**
 * The home list's "AI dance" entry lists the stand-in's dance templates; a template opens its details, whose
 * action opens the photo dialog: its slot opens the picture selector, and its submit sends a non-VIP user with a
 * photo to the VIP guide.
 */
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
        val details = host.top as DanceDetailsActivity
        host.tap("#actionButton")
        host.settle()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        host.tap("#container")
        host.settle()
        assertEquals("PictureSelectorSupporterActivity", host.top!!.javaClass.simpleName)
        host.back()
        host.settle()
        // the device gallery is empty here: the photo a pick would give
        details.picPath = File.createTempFile("dance", ".png").path
        host.tap("提交")
        host.settle()
        assertTrue(host.top!!.javaClass.simpleName, host.top!!.javaClass.simpleName.startsWith("Guide"))
    }
}
