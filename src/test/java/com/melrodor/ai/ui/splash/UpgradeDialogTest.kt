/*
 * Sets ApiServer's upgrade property before the server starts, so after agreement the splash stays
 * on the upgrade dialog instead of moving on. AppHost's log callback collects what the app opens.
 * After the storage permission is granted and the download is tapped, one entry must name a
 * content URI of the app's file provider together with the package-archive MIME type.
 */
package com.melrodor.ai.ui.splash

import android.Manifest
import apiserver.ApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import start.AppHost
import android.widget.TextView

/** A newer version on the stand-in keeps the splash on the upgrade dialog; its download hands the package to the installer. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class UpgradeDialogTest {

    @Test
    fun newerVersionIsDownloadedAndHandedToTheInstaller() {
        System.setProperty(ApiServer.UPGRADE_PROPERTY, "true")
        ApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        val opened = ArrayList<String>()
        val host = AppHost(log = { opened.add(it) })
        host.launch()
        host.tap("同意")
        host.settle()
        assertEquals("SplashActivity", host.top!!.javaClass.simpleName)
        // The permission is granted before the download tap, so no permission request comes
        // between the tap and the download.
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        host.tap("立即下载")
        host.settle()
        assertEquals("下载中...", (host.find("#upgradeTitle") as TextView).text.toString())
        // The collected entries serve as the failure message, so a miss shows everything that was
        // opened.
        assertTrue(opened.toString(), opened.any {
            it.contains("content://com.melrodor.ai.fileprovider/") && it.contains("application/vnd.android.package-archive")
        })
    }
}
