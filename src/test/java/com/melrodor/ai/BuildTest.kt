/*
 * Checks under Robolectric that the app's resources load by reading app_name and expecting
 * "ChatAI".
 */
package com.melrodor.ai

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    @Test fun appResourcesLoad() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("ChatAI", context.getString(R.string.app_name))
    }
}
