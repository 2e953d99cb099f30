/*
 * Starts ApiServer, brings the app to its main screen through AppHost, scrolls the home list, then
 * taps through three steps, settling after each, and expects the drawing form's input field and
 * its generate button to be found.
 */
package com.melrodor.ai.ui.draw

import apiserver.ApiServer
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/** The AI drawing tab (under the home list's AI writing "更多") opens the SD drawing form from its entry. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class AiDrawStartTest {

    private val host = AppHost(log = {})

    @Test
    fun theDrawingTabsEntryOpensTheDrawingForm() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        host.scroll()
        // Each step is tapped and then settled, so the screen it opens is showing before the next
        // one is looked up.
        for (step in listOf("更多[3]", "AI drawing", "立即创作")) {
            host.tap(step)
            host.settle()
        }
        assertNotNull(host.find("#inputEdit"))
        assertNotNull(host.find("生成绘画"))
    }
}
