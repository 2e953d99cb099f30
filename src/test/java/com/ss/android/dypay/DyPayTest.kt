package com.ss.android.dypay

import android.app.Activity
import android.widget.TextView
import com.ss.android.dypay.activity.DyPayEntranceActivity
import com.ss.android.dypay.activity.DyPayInstallGuideActivity
import com.ss.android.dypay.api.DyPay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DyPayTest {
    private val payInfo = mapOf("appid" to "app1", "partnerid" to "m1", "prepayid" to "p1", "sign" to "s+1")

    /** Pays from a plain activity and returns the entrance page that DyPay opened. */
    private fun startPay(results: MutableList<Map<String, String>>): DyPayEntranceActivity {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        DyPay(caller).pay(payInfo, { results.add(it) })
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
        guide.findViewById<TextView>(R.id.tv_dypay_back).performClick()
        assertTrue(guide.isFinishing)
        shadowOf(entrance).receiveResult(toGuide.intent, shadowOf(guide).resultCode, shadowOf(guide).resultIntent)

        assertEquals(1, results.size)
        assertEquals("1", results[0]["resultCode"])
        assertEquals(entrance.getString(R.string.dypay_uninstall_douyin), results[0]["errorMsg"])
    }
}
