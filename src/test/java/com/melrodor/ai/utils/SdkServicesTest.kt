/*
 * Robolectric tests of SdkServices.initSdk under a faked device manufacturer, checking what it
 * leaves in the default MMKV store. setUp initialises MMKVUtils and removes the mOaid and mAId
 * keys before each test. So any value found afterwards was written by that test's initSdk call.
 * Results arrive asynchronously, so the tests poll with waitFor.
 */
package com.melrodor.ai.utils

import android.app.Application
import app.oaid.OaidHolder
import com.android.id.impl.IdProviderImpl
import com.norbevex.basal.BaseApp
import com.norbevex.basal.utils.MMKVUtils
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class SdkServicesTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        MMKVUtils.init(app)
        MMKV.defaultMMKV().removeValueForKey("mOaid")
        MMKV.defaultMMKV().removeValueForKey("mAId")
    }

    /**
     * Polls every 20 ms for up to ten seconds without idling the main looper, so work posted to
     * that looper does not run while it waits; on timeout it returns quietly.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) Thread.sleep(20)
    }

    @Test
    fun initSdkStoresTheDeviceOaidWhereLoginReadsIt() {
        ShadowBuild.setManufacturer("Xiaomi")

        SdkServices.initSdk(app)

        // Waits until both keys are non-empty, since checking only one would let the assertions
        // run before the other is written.
        waitFor { listOf("mOaid", "mAId").none { MMKV.defaultMMKV().decodeString(it, "").isNullOrEmpty() } }
        assertEquals(IdProviderImpl.OAID, MMKV.defaultMMKV().decodeString("mOaid", ""))
        assertEquals(IdProviderImpl.OAID, MMKV.defaultMMKV().decodeString("mAId", ""))
    }

    @Test
    fun aDeviceWithoutAnIdServiceEndsInTheFailedStateAndStoresNothing() {
        // No vivo id provider is installed on this device.
        ShadowBuild.setManufacturer("vivo")

        SdkServices.initSdk(app)

        // The failed state is awaited instead of a stored value, then mOaid must still read as the
        // empty default.
        waitFor { OaidHolder.isFetchFailed() }
        assertTrue(OaidHolder.isFetchFailed())
        assertEquals("", MMKV.defaultMMKV().decodeString("mOaid", ""))
    }
}
