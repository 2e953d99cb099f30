package com.melrodor.ai.ui.dh

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import apiserver.ApiServer
import com.melrodor.ai.ChatAIApp
import com.melrodor.ai.R
import com.melrodor.ai.ui.vip.VipVideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * An example picked on DhExampleActivity opens DhVideoActivity with its "cid"; the screen finds that example
 * in the stand-in's hot cases and offers it in its example dialog; its "try it" fills the picture and prompt, and
 * generate then sends a non-VIP user to the VIP page. The stand-in's config has no "中文", so its first language,
 * "Chinese", is the one chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatAIApp::class)
class DhVideoExampleTest {

    @Test
    fun thePickedExampleIsOfferedInItsDialog() {
        ApiServer.start()
        val intent = Intent(RuntimeEnvironment.getApplication(), DhVideoActivity::class.java).putExtra("cid", 2)
        val activity = Robolectric.buildActivity(DhVideoActivity::class.java, intent).setup().get()
        // the hot cases arrive from the stand-in on another thread
        var waited = 0
        while (activity.supportFragmentManager.findFragmentByTag("exampleDialog") == null && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        val dialog = activity.supportFragmentManager.findFragmentByTag("exampleDialog") as DialogFragment?
        assertNotNull("the example with the picked cid is offered", dialog)
        assertTrue(dialog!!.requireArguments().getString("beanJson")!!.contains("present shoes"))
        dialog.requireView().findViewById<View>(R.id.textView4).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("present shoes", activity.findViewById<EditText>(R.id.etPrompt).text.toString())
        assertTrue(activity.bgPath.isNotEmpty())
        activity.findViewById<View>(R.id.btnGenerate).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(VipVideoActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        waited = 0
        while (activity.mViewModel.selLanguage.getNotN().value.isEmpty() && waited++ < 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        assertEquals("Chinese", activity.mViewModel.selLanguage.getNotN().value)
    }
}
