package com.melrodor.ai.ui.chan

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import apiserver.ApiServer
import com.melrodor.ai.dialog.ChanDubberDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/**
 * The Digital tab's "生成同款" leads through the consent and the record choice to the shoot screen, whose start,
 * stop and re-record controls answer; the dubbing screen (opened as the recorded-video preview opens it) offers
 * the stand-in's dubbers and its record control opens the audio recording screen.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class ChanStartTest {

    private val host = AppHost(log = {})

    private fun top() = (host.top as Activity).javaClass.simpleName

    private fun tap(what: String) {
        host.tap(what)
        host.settle()
    }

    /** From a first run to the shoot screen, its camera permission answered with allow. */
    private fun toShootScreen(allow: Boolean) {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        for (step in listOf("数字人[2]", "生成同款", "立即创建", "同意", "录制", "授权")) tap(step)
        host.answerPermissions(allow)
        host.settle()
    }

    @Test
    fun theShootScreenRecordsAndTheDubbingScreenOffersDubbers() {
        toShootScreen(true)
        assertEquals("ShootVideoActivity", top())
        tap("开始录制")
        assertNull(host.find("下一步"))
        tap("停止录制")
        assertNotNull(host.find("下一步"))
        tap("重新录制")
        assertNull(host.find("下一步"))

        host.top!!.startActivity(Intent(host.top, ChanAudioSelectActivity::class.java).putExtra("path", "").putExtra("ossPath", ""))
        host.settle()
        assertEquals("ChanAudioSelectActivity", top())
        tap("选择配音")
        assertTrue((host.top as FragmentActivity).supportFragmentManager.fragments.any { it is ChanDubberDialog })
        host.back()
        host.settle()
        tap("录音")
        assertEquals("AudioRecordingActivity", top())
    }

    /** With the camera refused the shoot screen has no camera, and its switch-camera control leaves it as it is. */
    @Test
    fun theShootScreenWithoutTheCameraIgnoresTheSwitch() {
        toShootScreen(false)
        assertEquals("ShootVideoActivity", top())
        tap("#switchCameraButton")
        assertEquals("ShootVideoActivity", top())
    }
}
