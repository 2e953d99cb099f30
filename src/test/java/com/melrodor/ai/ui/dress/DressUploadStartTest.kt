package com.melrodor.ai.ui.dress

import apiserver.ApiServer
import apiserver.giveCredit
import apiserver.lastTaskParam
import apiserver.makeVip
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
 * demo model picked a non-VIP user is sent to the VIP guide. A VIP's mix of a picture and a listed dress is sent
 * as the two dresses in order, again when sent a second time.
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

    @Test
    fun aMixOfAnUploadedAndAListedDressIsSentInItsOrderEachTime() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        makeVip("13900000032")
        giveCredit("13900000032", 100)
        host.signIn("13900000032")
        for (step in listOf("首页", "AI dressing", "#imageFirst", "立即生成", "示例模特", "<ConstraintLayout>[2]", "混搭", "#ivDressB")) tap(step)
        tap("授权")
        host.answerPermissions(true)
        host.settle()
        host.pick("flower.png")
        host.settle()
        // the second listed dress is the mix's second
        tap("<ConstraintLayout>[5]")
        for (round in 1..2) {
            tap("立即制作")
            assertEquals("WorksActivity", top())
            val dresses = lastTaskParam("dressingImage")!!.split(",")
            assertEquals(dresses.toString(), 2, dresses.size)
            assertTrue(dresses.toString(), dresses[0].endsWith(".png") && !dresses[0].endsWith("placeholder.png"))
            assertTrue(dresses.toString(), dresses[1].endsWith("files/placeholder.png"))
            host.back()
            host.settle()
        }
    }
}
