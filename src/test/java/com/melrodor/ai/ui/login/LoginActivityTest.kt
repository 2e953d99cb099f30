/*
 * Drives LoginActivity's SMS login through its ClickProxy against ApiServer and checks the toasts,
 * the view model's smsBean and the user stored in MMKV. Every request step is followed by settle
 * before its assertion, because each answer arrives asynchronously on the main looper. A user is
 * only stored after a matching code, and the server accepts the phone's last six digits as that
 * code. A wrong code leaves the screen open and nothing stored.
 */
package com.melrodor.ai.ui.login

import android.os.Looper
import apiserver.ApiServer
import com.melrodor.ai.ChatAIApp
import com.norbevex.basal.model.UserBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** SMS login on LoginActivity against the API stand-in; an empty phone is refused before any request. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatAIApp::class)
class LoginActivityTest {

    /**
     * Runs queued main-looper tasks and sleeps 10 ms between rounds until the condition holds or
     * 10 seconds of wall time have passed. It returns silently on timeout, so the assertion that
     * follows is what reports the failure.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Reads the UserBean parcelable under "userInfoBean" from the default MMKV store. When nothing
     * is stored, the result is null and so is the phone.
     */
    private fun storedPhone() = MMKV.defaultMMKV().decodeParcelable("userInfoBean", UserBean::class.java)?.phoneNum

    @Test
    fun emptyPhoneIsRefusedAndTheRightCodeStoresTheUser() {
        ApiServer.start()
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        val click = activity.ClickProxy()

        click.getSms()
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast())
        assertNull("no code is asked for", activity.mViewModel.smsBean.value)

        val phone = "13900000088"
        activity.mViewModel.phoneEditText.value = phone
        click.getSms()
        // Waits for the code request's answer to reach smsBean before the toast is read.
        settle { activity.mViewModel.smsBean.value != null }
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast())

        activity.mViewModel.codeEditText.value = "000000"
        click.toLogin()
        // The wrong code's reply replaces the latest toast. Waiting for that change shows the
        // request has finished before the test checks that nothing was stored.
        settle { ShadowToast.getTextOfLatestToast() != "发送成功" }
        assertFalse(activity.isFinishing)
        assertNotEquals(phone, storedPhone())

        activity.mViewModel.codeEditText.value = phone.takeLast(6)
        click.toLogin()
        settle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(phone, storedPhone())
    }
}
