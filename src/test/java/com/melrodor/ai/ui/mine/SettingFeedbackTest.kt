/*
 * Builds SettingActivity and FeedbackActivity directly with Robolectric rather than through the
 * launcher, so the signed-in user is set up by hand. A BaseViewModel asks ApiServer for an SMS
 * code, logs in with it, and the returned UserBean is written through MMKVUtils. The settings tap
 * is checked only as a started intent, and FeedbackActivity is then built from that same intent.
 * Submit is tapped three times: empty, with spaces, then with real text. Uncaught exceptions are
 * collected throughout, and the previous handler is restored before they are checked.
 */
package com.melrodor.ai.ui.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.melrodor.ai.ChatAIApp
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Settings lists its entries; feedback refuses an empty text and shows the stand-in's refusal, then submits to the stand-in and closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatAIApp::class)
class SettingFeedbackTest {

    /**
     * idleFor moves the main looper's clock on by 100 ms each round, so delayed posts run too, not
     * just queued ones. It gives up after 10 seconds of wall time.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Searches depth-first, visiting children in index order, and returns the first TextView whose
     * whole text equals the given text, or null if there is none.
     */
    private fun View.withText(text: String): View? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /**
     * Clicks the first view in the window with exactly that text. It throws a NullPointerException
     * when no view has it.
     */
    private fun Activity.tap(text: String) = window.decorView.withText(text)!!.performClick()

    @Test
    fun feedbackFromSettingsIsRefusedWhenEmptyAndSentWhenWritten() {
        ApiServer.start()
        // What would end the app's process on a device (an exception thrown in a main-thread callback).
        val crashes = ArrayList<Throwable>()
        // Kept so the thread's own handler can be put back at the end.
        val before = Thread.currentThread().uncaughtExceptionHandler
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        val vm = BaseViewModel()
        val phone = "13900000088"
        var user: UserBean? = null
        // Login needs a code first, so the login request is nested in the SMS request's success
        // callback. The code passed is the phone's last six digits.
        vm.request({ vm.baseRequest.getSmsCode(phone) }, {
            vm.request({ vm.baseRequest.smsPhoneLogin(phone, phone.takeLast(6), "", "") }, { user = it })
        })
        // The user has to be stored before SettingActivity is built, so the test waits for the
        // login answer first.
        settle { user != null }
        MMKVUtils.encodeUserInfo(user)

        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.tap("意见反馈")
        // Under Robolectric the tap only records the started intent. It is read back here and
        // reused to build FeedbackActivity.
        val started = shadowOf(setting).nextStartedActivity
        assertEquals(FeedbackActivity::class.java.name, started.component!!.className)

        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java, started).setup().get()
        feedback.tap("提交")
        assertEquals("请填写反馈内容", ShadowToast.getTextOfLatestToast())
        // spaces pass the screen's check; the stand-in refuses them, and the screen says so and stays
        feedback.mBinding.a.setText("   ")
        feedback.tap("提交")
        settle { ShadowToast.getTextOfLatestToast() != "请填写反馈内容" }
        // Moves the looper clock on by 1.5 s so any delayed work after the refusal has run before
        // isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500))
        assertFalse(feedback.isFinishing)
        assertEquals("feedback is empty", ShadowToast.getTextOfLatestToast())
        feedback.mBinding.a.setText("很好用")
        feedback.tap("提交")
        settle { feedback.isFinishing }
        assertTrue(feedback.isFinishing)
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // The handler is restored before asserting, so a failure cannot leave the collecting
        // handler on the thread.
        Thread.currentThread().uncaughtExceptionHandler = before
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
