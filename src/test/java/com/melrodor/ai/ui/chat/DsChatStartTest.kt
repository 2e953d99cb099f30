package com.melrodor.ai.ui.chat

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/** The home list's "AI chat" entry opens the DeepSeek chat; a typed or suggested question is sent and its answer streams in. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi") // the start command's screen, where the home list shows the entry
class DsChatStartTest {

    private val host = AppHost(log = {})

    @Test
    fun aQuestionSentFromTheHomeEntryGetsItsStreamedAnswer() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        host.tap("AI chat")
        host.settle()
        assertEquals("AiHotActivity", host.top!!.javaClass.simpleName)
        host.type("#etChatContent", "tides")
        host.tap("发送")
        host.settle(8000)
        val texts = host.windows().flatMap { texts(it) }
        // the stand-in's answer restates the question, piece by piece, up to its summary
        assertTrue(texts.toString(), texts.any { it.contains("Summary of tides") })
        // the conversations, opened beside the chat, list this one under the question that opened it
        host.tap("会话")
        host.settle()
        assertTrue(host.windows().flatMap { texts(it) }.contains("tides"))
    }

    @Test
    fun aSuggestedQuestionIsSentAndAnsweredUnderItsQuestion() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        host.tap("AI chat")
        host.settle()
        host.tap("Write a short poem")
        host.settle(8000)
        val texts = host.windows().flatMap { texts(it) }
        // the row shows the question, then its answer; the thinking mark is gone once the answer has ended
        val answer = texts.indexOfFirst { it.contains("Summary of Write a short poem") }
        assertTrue(texts.toString(), answer > 0 && texts[answer - 1] == "Write a short poem")
        assertTrue(texts.toString(), "思考中..." !in texts)
    }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
