/*
 * Drives TypingTextView while idleFor moves the main looper's clock on, so the typing's posted
 * steps run in virtual time. The test replaces a text 120 ms into typing and checks two things:
 * the second text ends up shown alone, and the first call's end callback runs once. It then
 * cancels a third text after 60 ms and checks that typing stops there.
 */
package com.melrodor.ai.utils

import android.app.Activity
import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The guide's typing text: a new text typed over a running one shows alone and ends once; a cancel stops the typing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypingTextViewTest {

    private fun runFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun aNewTextReplacesTheRunningOneAndACancelStopsIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val view = TypingTextView(activity)
        activity.setContentView(view)
        var ends = 0
        view.animateText("first text") { ends++ }
        runFor(120)
        // This call passes no callback, so any later increase of ends could only come from the
        // first call.
        view.animateText("second")
        runFor(2000)
        assertEquals("second", view.text.toString())
        assertEquals(1, ends)

        view.animateText("third")
        runFor(60)
        view.cancelAnimation()
        // The text captured right after cancelAnimation must stay the same for the next two
        // seconds, and ends must stay at 1.
        val typed = view.text.toString()
        runFor(2000)
        assertEquals(typed, view.text.toString())
        assertEquals(1, ends)
    }
}
