/*
 * Walks the tool, product-video, assistant-guide and works screens from MainActivity and checks
 * what they show against ApiServer's data. The checks cover view texts by id, intent extras and
 * RecyclerView adapter counts. The deletion case first creates a digital-human task straight
 * through BaseRequest inside runBlocking, so the works page has an entry before the UI is driven.
 * After the delete, it asks the server's list again and expects it to be empty.
 */
package com.melrodor.ai.ui.tools

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import apiserver.ApiServer
import com.melrodor.ai.R
import com.norbevex.basal.http.BaseRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/**
 * Tools, product videos, the Coze entry and the works hub, walked as a user from the launcher
 * (start.AppHost) against the API stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class ToolsVideosWorksStartTest {

    private val host = AppHost(log = {})

    @Before
    fun firstRunToMain() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        assertEquals("MainActivity", top().javaClass.simpleName)
    }

    /**
     * Returns the Activity itself rather than its name, so tests can read its intent and find its
     * views.
     */
    private fun top() = host.top as Activity

    private fun tap(what: String) {
        host.tap(what)
        host.settle()
    }

    @Test
    fun toolPageOpensWithTheStandInsDetails() {
        tap("ai工具")
        tap("Poster")
        assertEquals("ToolModuleActivity", top().javaClass.simpleName)
        // The tool page's fields are filled from the server's tool details. "2", the hint and "20"
        // are that entry's values.
        assertEquals("2", (host.find("#H") as TextView).text.toString())
        assertEquals("Describe what you want", (host.find("#f") as EditText).hint.toString())
        assertEquals("20", (host.find("#z") as TextView).text.toString())
    }

    @Test
    fun aiPickOfClipsReachesTheSubmitPageWithItsClipsAndMusic() {
        tap("Product videos")
        tap("Green tea")
        tap("AI选素材")
        tap("开始成片")
        val submit = top()
        assertEquals("HwVideosSubmitActivity", submit.javaClass.simpleName)
        // The AI pick passes clip ids as one comma-separated extra. Sorting makes the check
        // independent of their order, and a missing extra would give a single empty id.
        val ids = submit.intent.getStringExtra("videosId").orEmpty().split(",")
        assertEquals(listOf("1", "2", "3", "4"), ids.sorted())
        assertEquals(4, submit.findViewById<RecyclerView>(R.id.musicList).adapter!!.itemCount)
        // the stand-in's three pieces after the list's own first row
        assertEquals(4, submit.findViewById<RecyclerView>(R.id.videoList).adapter!!.itemCount)
    }

    @Test
    fun cozeEntryOpensItsGuide() {
        tap("ai工具")
        tap("Coze assistant")
        assertEquals("CozeGuideActivity", top().javaClass.simpleName)
        assertEquals("Coze assistant", (host.find("#titleText") as TextView).text.toString())
    }

    @Test
    fun digitalHumanWorkIsDeletedFromItsPage() {
        val request = BaseRequest.getInstance()
        runBlocking {
            // The image URL points at a file on the server itself, built from its base URL.
            request.submitDhTask(hashMapOf("image" to "${ApiServer.baseUrl()}files/placeholder.png", "prompt" to "hello"))
            repeat(2) { request.getDhTaskList(1) } // the stand-in moves the work on as it is listed: done
        }
        tap("ai带货")
        assertEquals("DhVideoActivity", top().javaClass.simpleName)
        tap("作品")
        assertEquals("WorksActivity", top().javaClass.simpleName)
        tap("管理")
        // In manage mode, tapping the cover selects the work, and the delete is then confirmed in
        // a dialog.
        tap("#coverView")
        tap("删除")
        tap("确定")
        // The server's own list, not the screen, is what shows that the work was deleted.
        assertTrue(runBlocking { request.getDhTaskList(1) }.data.data.isEmpty())
    }
}
