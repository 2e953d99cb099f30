/*
 * Robolectric tests of DyPay.pay started from a plain activity. pay starts DyPayEntranceActivity,
 * but Robolectric only records started activities, so each test builds the next activity from the
 * recorded intent. Results are handed back with receiveResult. What is checked is the map given to
 * the pay callback. Without the package, the install guide's back answers with resultCode 1. With
 * it, the cashier link carries the order and the cashier's own extras come back.
 */
package com.ss.android.dypay

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.widget.TextView
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.ss.android.dypay.activity.DyPayInstallGuideActivity
import com.ss.android.dypay.api.DyPay
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DyPayTest {
    /**
     * The second test expects partnerid to reach the link's order JSON as mchid and prepayid to
     * keep its name.
     */
    private val payInfo = mapOf("appid" to "app1", "partnerid" to "m1", "prepayid" to "p1", "sign" to "s+1")

    /** Pays from a plain activity and returns the entrance page that DyPay opened. */
    private fun startPay(results: MutableList<Map<String, String>>): DyPayEntranceActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DyPay(caller).pay(payInfo, { results.add(it) })
        // If pay started no activity, toEntrance is null and the test fails here.
        val toEntrance = shadowOf(caller).nextStartedActivity
        assertEquals(DyPayEntranceActivity::class.java.name, toEntrance.component!!.className)
        return Robolectric.buildActivity(DyPayEntranceActivity::class.java, toEntrance).setup().get()
    }

    @Test
    fun withoutDouyinTheInstallGuideOpensAndLeavingItReportsCancel() {
        val results = mutableListOf<Map<String, String>>()
        val entrance = startPay(results)

        val toGuide = shadowOf(entrance).nextStartedActivityForResult
        assertEquals(DyPayInstallGuideActivity::class.java.name, toGuide.intent.component!!.className)
        val guide = Robolectric.buildActivity(DyPayInstallGuideActivity::class.java, toGuide.intent).setup().get()
        // The guide's back view must finish it; its result is then delivered to the entrance by
        // hand.
        guide.findViewById<TextView>(R.id.tv_dypay_back).performClick()
        assertTrue(guide.isFinishing)
        shadowOf(entrance).receiveResult(toGuide.intent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)

        // Exactly one result: resultCode 1 with errorMsg equal to the dypay_uninstall_douyin
        // string.
        assertEquals(1, results.size)
        assertEquals("1", results[0]["resultCode"])
        assertEquals(entrance.getString(R.string.dypay_uninstall_douyin), results[0]["errorMsg"])
    }

    @Test
    fun withDouyinThePayLinkCarriesTheOrderAndItsAnswerIsReported() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Installs the package and registers an activity of it for both the dypay and ttcjpay
        // links, so the entrance finds them resolvable.
        pm.installPackage(PackageInfo().apply {
            packageName = "com.ss.android.ugc.aweme"
            applicationInfo = ApplicationInfo().apply { packageName = "com.ss.android.ugc.aweme" }
        })
        for (link in listOf("dypay://aweme", "ttcjpay://dypay/cashier")) {
            pm.addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)), ResolveInfo().apply {
                activityInfo = ActivityInfo().apply { packageName = "com.ss.android.ugc.aweme"; name = "Cashier" }
            })
        }
        val results = mutableListOf<Map<String, String>>()
        val entrance = startPay(results)
        // Lets 100 ms of looper time pass before the entrance's started-for-result intent is read.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)

        val toDouyin = shadowOf(entrance).nextStartedActivityForResult
        val link = toDouyin.intent.data!!
        assertEquals("ttcjpay", link.scheme)
        // The payInfo query parameter holds JSON in which m1 appears as mchid and p1 as prepayid.
        val order = JSONObject(link.getQueryParameter("payInfo")!!)
        assertEquals("m1", order.getString("mchid"))
        assertEquals("p1", order.getString("prepayid"))

        // Delivers a RESULT_OK answer with three extras; the callback must receive exactly those
        // keys and values as one map.
        shadowOf(entrance).receiveResult(toDouyin.intent, Activity.RESULT_OK,
            Intent().putExtra("resultCode", "0").putExtra("errorMsg", "").putExtra("extraParams", "{}"))

        assertEquals(listOf(mapOf("resultCode" to "0", "errorMsg" to "", "extraParams" to "{}")), results)
    }
}
