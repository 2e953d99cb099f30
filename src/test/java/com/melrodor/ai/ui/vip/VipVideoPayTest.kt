/*
 * Robolectric tests that drive VipVideoActivity and BankListActivity against the local ApiServer
 * and check that no purchase path makes the user VIP. Each test starts ApiServer and signs in a
 * distinct phone number through BaseViewModel.request, so the order calls carry a stored user. It
 * then builds the activity and waits for the goods list before picking a pay route. Network
 * answers come from other threads and reach the test through the main looper, so every wait goes
 * through settle, which idles that looper. Each test ends by asserting that MMKVUtils.isVip() is
 * false.
 */
package com.melrodor.ai.ui.vip

import android.os.Looper
import apiserver.ApiServer
import android.widget.EditText
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.melrodor.ai.ChatAIApp
import com.melrodor.ai.R
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.ss.android.dypay.activity.DyPayInstallGuideActivity
import com.norbevex.basal.base.BaseViewModel
import com.norbevex.basal.base.request
import com.norbevex.basal.model.UserBean
import com.norbevex.basal.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Buying VIP with Alipay on VipVideoActivity; the billing stand-in answers "cancelled", so the user stays non-VIP and is told. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ChatAIApp::class)
class VipVideoPayTest {

    /**
     * Polls until the condition holds or ten seconds of real time pass. Each round it idles the
     * paused main looper so posted callbacks run, then sleeps 10 ms so background threads can
     * progress. On timeout it returns quietly and leaves the following assertion to fail.
     */
    private fun settle(until: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!until() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** A user signed in by SMS against the stand-in (the order calls need one). */
    private fun signIn(phone: String) {
        val vm = BaseViewModel()
        var user: UserBean? = null
        // smsPhoneLogin is sent only from getSmsCode's success callback, so the code request has
        // finished first. The code sent is the last six digits of the phone: for 13900000099 that
        // is 000099.
        vm.request({ vm.baseRequest.getSmsCode(phone) }, {
            vm.request({ vm.baseRequest.smsPhoneLogin(phone, phone.takeLast(6), "", "") }, { user = it })
        })
        // If login fails, user stays null, the wait runs its full ten seconds, and null is what
        // encodeUserInfo receives.
        settle { user != null }
        MMKVUtils.encodeUserInfo(user)
    }

    @Test
    fun anUnpaidAlipayOrderLeavesTheUserWithoutVip() {
        ApiServer.start()
        signIn("13900000099")
        // setup() runs the activity through create, start and resume, so its goods loading begins
        // here and is awaited on the next line.
        val activity = Robolectric.buildActivity(VipVideoActivity::class.java).setup().get()
        settle { activity.mViewModel.selGoods.get() != null }
        assertNotNull("the stand-in's goods are shown", activity.mViewModel.selGoods.get())

        // Alipay is ticked directly and realPay called, bypassing the buy button; the test then
        // waits for the toast text 退出付款.
        activity.mBinding.rbAliPay.isChecked = true
        activity.realPay()
        settle { ShadowToast.getTextOfLatestToast() == "退出付款" }
        assertEquals("退出付款", ShadowToast.getTextOfLatestToast())
        assertFalse(MMKVUtils.isVip())
    }

    /** The pay choices are one group: WeChat ticked after Alipay takes the WeChat order (its H5 pay page), unpaid. */
    @Test
    fun weChatTickedAfterAlipayPaysByWeChat() {
        ApiServer.start()
        signIn("13900000088")
        val activity = Robolectric.buildActivity(VipVideoActivity::class.java).setup().get()
        settle { activity.mViewModel.selGoods.get() != null }
        // performClick goes through the buttons' click handling, unlike setting isChecked, so the
        // later check that rbAliPay is unticked exercises the group behaviour.
        activity.mBinding.rbAliPay.performClick()
        activity.mBinding.rbWxPay.performClick()
        activity.mBinding.buyButton.performClick()
        var page: android.content.Intent? = null
        // nextStartedActivity consumes the recorded intent, so it is saved into page the first
        // time it is non-null; a later poll would return the next one or null.
        settle { shadowOf(activity).nextStartedActivity?.also { page = it } != null }
        assertEquals(android.content.Intent.ACTION_VIEW, page?.action)
        assertTrue(page!!.dataString!!.contains("/pay/"))
        assertFalse(activity.mBinding.rbAliPay.isChecked)
        assertFalse(MMKVUtils.isVip())
    }

    /** An agreement goods asks first; 不同意 makes no order, 同意 makes one (unpaid). */
    @Test
    fun refusingTheAgreementMakesNoOrder() {
        ApiServer.start()
        signIn("13900000055")
        val activity = Robolectric.buildActivity(VipVideoActivity::class.java).setup().get()
        settle { activity.mViewModel.selGoods.get() != null }
        // Picks the first listed goods whose remark is 协议; first throws NoSuchElementException if
        // the list has none.
        activity.mViewModel.selGoods.set(activity.mVipAdapter.currentList.first { it.remark == "协议" })
        val vm = BaseViewModel()
        // Counts the user's orders with getMyPayHistory on a separate view model. n starts at -1,
        // so the wait can tell an answer of zero from no answer yet.
        fun orders(): Int {
            var n = -1
            vm.request({ vm.baseRequest.getMyPayHistory() }, { n = it.size })
            settle { n >= 0 }
            return n
        }
        activity.mBinding.buyButton.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<TextView>(R.id.vipAgreeThirdText).performClick()
        // A condition that never holds makes settle idle the looper for the full ten seconds,
        // giving any order request time to reach the server before the count is read.
        settle { false }
        assertEquals(0, orders())
        activity.mBinding.buyButton.performClick()
        ShadowDialog.getLatestDialog().window!!.decorView.findViewById<TextView>(R.id.vipAgreeFirstText).performClick()
        // Each poll issues a fresh getMyPayHistory call, so the wait repeats until the server
        // reports exactly one order.
        settle { orders() == 1 }
        assertEquals(1, orders())
        assertFalse(MMKVUtils.isVip())
    }

    /** A Douyin goods opens DyPay's entrance page; without Douyin it shows the install guide, leaving it cancels the order. */
    @Test
    fun douyinPayWithoutDouyinGoesToTheInstallGuideAndCancels() {
        ApiServer.start()
        signIn("13900000077")
        val activity = Robolectric.buildActivity(VipVideoActivity::class.java).setup().get()
        settle { activity.mViewModel.selGoods.get() != null }
        // Replaces the selection with a copy of the current goods whose remark is 抖音; the next
        // assertion expects realPay to start DyPayEntranceActivity for it.
        activity.mViewModel.selGoods.set(activity.mViewModel.selGoods.notN.copy(remark = "抖音"))
        activity.realPay()
        var entranceIntent: android.content.Intent? = null
        settle { shadowOf(activity).nextStartedActivity?.also { entranceIntent = it } != null }
        assertEquals(DyPayEntranceActivity::class.java.name, entranceIntent!!.component!!.className)

        // Robolectric records started activities without launching them, so the entrance and then
        // the guide are built by hand from their recorded intents.
        val entrance = Robolectric.buildActivity(DyPayEntranceActivity::class.java, entranceIntent).setup().get()
        val guideIntent = shadowOf(entrance).nextStartedActivityForResult
        assertEquals(DyPayInstallGuideActivity::class.java.name, guideIntent.intent.component!!.className)
        val guide = Robolectric.buildActivity(DyPayInstallGuideActivity::class.java, guideIntent.intent).setup().get()
        guide.onBackPressed()
        // The guide's result code and intent, set when back was pressed, are delivered to the
        // entrance by hand; only then can the 用户取消 toast appear.
        shadowOf(entrance).receiveResult(guideIntent.intent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)
        settle { ShadowToast.getTextOfLatestToast() == "用户取消" }
        assertEquals("用户取消", ShadowToast.getTextOfLatestToast())
        assertFalse(MMKVUtils.isVip())
    }

    /** A bank-card goods lists the stand-in's banks; a bank and the ID form lead to the agreement page, unpaid. */
    @Test
    fun bankCardPayListsBanksAndOpensTheAgreementPage() {
        ApiServer.start()
        signIn("13900000066")
        // BankListActivity is built directly with goodsId 1 and remark 银行卡快钱, not reached from the
        // VIP screen.
        val intent = android.content.Intent(RuntimeEnvironment.getApplication(), BankListActivity::class.java)
            .putExtra("goodsId", "1").putExtra("remark", "银行卡快钱")
        val banks = Robolectric.buildActivity(BankListActivity::class.java, intent).setup().get()
        settle { banks.mBinding.bankRecycler.childCount > 0 }
        banks.mBinding.bankRecycler.getChildAt(0).performClick()
        // Tapping the first bank row opens a dialog; its EditTexts J and K are filled and its view
        // m3 clicked.
        val form = ShadowDialog.getLatestDialog().window!!.decorView
        form.findViewById<EditText>(R.id.J).setText("张三")
        form.findViewById<EditText>(R.id.K).setText("110101199001011234")
        form.findViewById<TextView>(R.id.m3).performClick()
        var next: android.content.Intent? = null
        settle { shadowOf(banks).nextStartedActivity?.also { next = it } != null }
        // The next screen must be BankResultActivity, opened with a url extra containing /pay/.
        assertEquals(BankResultActivity::class.java.name, next!!.component!!.className)
        assertTrue(next!!.getStringExtra("url")!!.contains("/pay/"))
        assertFalse(MMKVUtils.isVip())
    }
}
