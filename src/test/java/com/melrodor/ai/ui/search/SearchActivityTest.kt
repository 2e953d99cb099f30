package com.melrodor.ai.ui.search

import android.content.Intent
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import apiserver.ApiServer
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost

/** After the first run (device login), a search by keyboard shows the stand-in's matching entries and keeps the term. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchActivityTest {

    @Test
    fun searchShowsMatchesAndKeepsTheTerm() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        val host = AppHost(log = {})
        host.launch()
        host.tap("同意")
        host.settle()
        host.top!!.startActivity(Intent(host.top, SearchActivity::class.java).putExtra("searchType", 0))
        host.settle()
        assertEquals("SearchActivity", host.top!!.javaClass.simpleName)
        host.type("#searchInput", "Weekly")
        (host.find("#searchInput") as EditText).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        host.settle()
        // The result row is on screen (the binding shows the list once the search has loaded).
        assertNotNull("the match is shown", (host.find("Weekly report") as? TextView)?.takeIf { it.id != android.view.View.NO_ID })
        host.back()
        host.settle()
        assertTrue(MMKV.defaultMMKV().decodeString("searchList", "")!!.contains("Weekly"))
    }
}
