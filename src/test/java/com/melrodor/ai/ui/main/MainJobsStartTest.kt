/*
 * Walks the main screen's tabs, the hot list, persona chat, the story dialog, the song form and
 * the redeem screen through AppHost. AppHost finds views by visible text or by "#id", and tap
 * settles the app after each step. Every case begins in firstRunToMain, so the server is running
 * and the app has passed its first run before any tap. Assertions read the top activity's simple
 * class name, view texts, intent extras, toasts and MMKVUtils.
 */
package com.melrodor.ai.ui.main

import android.widget.EditText
import apiserver.ApiServer
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import start.AppHost

/** The main screen, the hot list, persona chat, story text, AI music and redeeming a code walked as a non-VIP user from the launcher's first run (start.AppHost). */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class MainJobsStartTest {

    private val host = AppHost(log = {})

    /**
     * Runs before each test in a fixed order: the server is started first, then the application is
     * created, then AppHost walks the first run up to the main screen.
     */
    @Before
    fun firstRunToMain() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
    }

    /**
     * Returns the simple class name of the top activity. It throws if no activity is on top.
     */
    private fun top() = host.top!!.javaClass.simpleName

    /**
     * Settling after every tap means the next lookup sees the screen that the tap led to.
     */
    private fun tap(what: String) {
        host.tap(what)
        host.settle()
    }

    /**
     * Returns the text of the EditText found by id. A cast failure means the id matched some other
     * kind of view.
     */
    private fun field(id: String) = (host.find(id) as EditText).text.toString()

    @Test
    fun eachTabShowsTheStandInsContent() {
        // Each pair is a bottom-tab label and a text that the tab's page must show after the tap.
        // For example, the mine tab must show a remaining-credit line of 0 for this new user.
        for ((tab, content) in listOf("首页" to "Video templates", "ai工具" to "Poster", "数字人" to "Greeting", "特效" to "Hug", "我的" to "剩余算力：0")) {
            tap(tab)
            assertNotNull(tab, host.find(content))
        }
    }

    @Test
    fun hotListShowsTheStandInsEntriesAndOpensTheScreenOfItsType() {
        tap("更多")
        assertEquals("AiHotActivity", top())
        for (entry in listOf("City walk video", "AI dressing", "AI song", "Weekly report")) assertNotNull(entry, host.find(entry))
        tap("AI dressing")
        assertEquals("DressUploadActivity", top())
    }

    @Test
    fun aPersonaFromTheListAnswersAMessage() {
        // The page is scrolled before the indexed match of the repeated link text is tapped.
        host.scroll()
        tap("更多[3]")
        tap("Assistant")
        assertEquals("DigitalChatActivity", top())
        host.type("#inputEditText", "tides")
        host.enter()
        // The reply to the typed message arrives asynchronously, so a longer settle runs before
        // the answer is looked up.
        host.settle(5000)
        assertNotNull(host.find("Summary of tides"))
        host.back()
        host.settle()
        // Reopening the persona must show both the greeting and the earlier reply, so the
        // conversation outlives the chat screen.
        tap("Assistant")
        assertNotNull(host.find("Hello, I am Assistant."))
        assertNotNull(host.find("Summary of tides"))
    }

    @Test
    fun theStoryDialogsThemeReachesTheVideoFormAsTheStandInsStory() {
        host.scroll()
        tap("City walk")
        // the words "AI创作故事" in the form's hint sentence are a link: it opens the story dialog
        val sentence = host.find("AI创作故事") as android.widget.TextView
        (sentence.text as android.text.Spanned).getSpans(0, sentence.length(), android.text.style.ClickableSpan::class.java).single().onClick(sentence)
        // Settling lets the dialog open before its content field is typed into.
        host.settle()
        host.type("#contentInput", "a rainy day")
        // The first next tap goes without a word count; the second, after the count is typed,
        // moves on.
        tap("下一步") // an empty word count is asked for, and the dialog stays
        assertEquals("VideoTemplateDetailsActivity", top())
        assertNotNull(host.find("#titleInput"))
        host.type("#titleInput", "200")
        tap("下一步")
        host.settle(5000)
        assertEquals("AiVideoActivity", top())
        // The story reaches AiVideoActivity in the intent's "txt" extra, and its text contains the
        // theme typed into the dialog.
        assertTrue(host.top!!.intent.getStringExtra("txt")!!.contains("Summary of a rainy day"))
    }

    @Test
    fun theSongFormTakesTheStandInsTitleAndLyricsAndSendsTheNonVipToTheGuide() {
        tap("AI song")
        tap("#i1")
        assertEquals("AiMusicCreationActivity", top())
        tap("随机")
        val title = field("#secondEditText")
        assertTrue(title, title in listOf("Summer rain", "Night road", "Home"))
        // The random lyrics contain the chosen title in lower case, so both fields come from the
        // same entry.
        assertTrue(field("#firstEditText").contains(title.lowercase()))
        tap("提交")
        assertTrue(top(), top().startsWith("Guide"))
    }

    @Test
    fun aRedeemCodeIsRefusedWhenEmptyOrWrongAndTheUserStaysNonVip() {
        // The redeem screen is reached while signed in. An empty code is refused by the screen
        // itself, while a wrong code is refused by the server, whose message becomes the toast.
        host.signIn("13900000031")
        tap("#mine_setting")
        tap("激活会员")
        assertEquals("CdkActivity", top())
        tap("激活")
        assertEquals("请填写激活码", ShadowToast.getTextOfLatestToast())
        host.type("#etCdk", "WRONG-CODE")
        tap("激活")
        assertEquals("invalid redeem code", ShadowToast.getTextOfLatestToast())
        // The refused code must leave MMKVUtils.isVip false.
        assertFalse(MMKVUtils.isVip())
    }
}
