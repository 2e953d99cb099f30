/*
 * Each case starts from vipUserSignedIn: the server marks the account VIP and sets its credits,
 * then the user signs in, so the app reads its VIP state from the server. The cases then tap
 * through drawing, a repeated photo effect, buying credits and the benefits pages. They check the
 * top screen, toasts, view texts and the web view's loaded URL. Helpers reach into activities and
 * fragments, such as DrawResultActivity's image and DrawWorksFragment's list, where visible text
 * alone is not enough.
 */
package com.melrodor.ai.ui.vip

import android.graphics.drawable.BitmapDrawable
import apiserver.ApiServer
import apiserver.giveCredit
import apiserver.makeVip
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import com.melrodor.ai.ui.draw.DrawResultActivity
import com.melrodor.ai.ui.draw.DrawWorksFragment
import com.melrodor.ai.ui.main.MainActivity
import com.melrodor.ai.ui.quanyi.QuanyiFragment
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import start.AppHost

/**
 * Drawing, credits and benefits for a VIP user: the test alone makes the stand-in's account VIP (apiserver.makeVip); the user signs in
 * after the launcher's first run and the app learns from the stand-in that it is VIP.
 */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h780dp-hdpi")
class VipJobsStartTest {

    private val host = AppHost(log = {})

    private fun tap(what: String) {
        host.tap(what)
        host.settle()
    }

    private fun top() = host.top!!.javaClass.simpleName

    /**
     * True only once the result image holds a BitmapDrawable. A drawable of any other type counts
     * as no picture.
     */
    private fun shownPicture() = (host.top as DrawResultActivity).mBinding.resultImage.drawable is BitmapDrawable

    /**
     * Searches depth-first: returns the view itself if it is a RecyclerView, otherwise the first
     * list found among its children in order, otherwise null.
     */
    private fun list(v: View): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    @Before
    fun vipUserSignedIn() {
        ApiServer.start()
        RuntimeEnvironment.getApplication()
        host.toMain()
        // The account is changed on the server before signIn, so the app picks up these values
        // when the user signs in.
        makeVip("13900000021")
        // each case starts without credits, whatever an earlier case gave the account
        giveCredit("13900000021", 0)
        host.signIn("13900000021")
        assertTrue(MMKVUtils.isVip())
    }

    @Test
    fun aDrawingIsPolledToItsPictureAndListedInTheWorks() {
        tap("首页")
        host.scroll()
        tap("Mountain lake")
        tap("画同款")
        // A longer settle lets the drawing be polled until its picture arrives.
        host.settle(6000)
        assertTrue(shownPicture())
        // Two backs leave the result and the template screens so the mine tab can be reached.
        host.back(); host.settle(); host.back(); host.settle()
        for (step in listOf("我的", "AI工具", "AI绘画")) tap(step)
        // The works list lives in a child fragment of the main screen's fragments. single with
        // isResumed picks the one page shown and fails if none or several match.
        val works = (host.top as MainActivity).supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .single { it is DrawWorksFragment && it.isResumed }
        // One drawing was made, so the works list holds exactly one item.
        assertEquals(1, list(works.requireView())!!.adapter!!.itemCount)
    }

    @Test
    fun anEffectAskedForWhileTheLastIsMadeSaysSoAndLeavesNoLoadingShown() {
        // Credits are given so the first effect is accepted and starts. The second submit then
        // meets that running task.
        giveCredit("13900000021", 100)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val form = listOf("生成同款", "#uploadContainer", "#btnCheck", "#ps_tv_complete", "立即制作")
        for (step in listOf("特效", "Hug") + form) tap(step)
        // Backing out and running the same form again asks for a second effect while the first is
        // still being made.
        host.back(); host.settle()
        for (step in form) tap(step)
        assertEquals("VdUploadPicActivity", top())
        assertNotNull(host.find("上个任务正在生成中，请完成后提交"))
        // After the refusal, no loading text may remain on screen.
        assertNull(host.find("加载中"))
    }

    @Test
    fun creditsBoughtFromTheVipPageStayAsTheyWereWhenUnpaid() {
        // The purchase reaches a payment step that is left unpaid. The toast reports leaving
        // payment, and the #priceText view still reads 0.
        for (step in listOf("#mine_vip", "购买算力", "5000", "#radioButton", "立即充值")) tap(step)
        assertEquals("CoinBuyActivity", top())
        assertEquals("退出付款", ShadowToast.getTextOfLatestToast())
        assertEquals("0", (host.find("#priceText") as android.widget.TextView).text)
    }

    @Test
    fun benefitsOpenAndTheDramaBenefitIsAnsweredByTheStandIn() {
        tap("#mine_quanyi")
        val web = (host.top as QuanyiFragment).mBinding.webView
        // The benefits web page is loaded with the signed-in userId as the end of its URL.
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("userId=" + MMKVUtils.decodeString("userId")))
        host.back(); host.settle()
        for (step in listOf("#mine_fuli", "#fuli_entry_3")) tap(step)
        assertEquals("FmVideoActivity", top())
        host.type("#inputEdit", "13900000021")
        tap("提交领取")
        // endsWith allows for any prefix the screen puts before the server's message in the toast.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("no benefit for this phone number"))
    }
}
