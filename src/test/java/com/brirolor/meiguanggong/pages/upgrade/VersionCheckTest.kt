/*
 * Checks the upgrade prompt in one test method, from the app's start. With the server's latest
 * version code raised to 558, login leaves TabMainActivity with a pending check, and a popup is
 * read after Discover is opened. Both the popup's instant button and the Mine tab's update row
 * must start a view intent for the server's download URL. After the code is lowered to 557, the
 * row must toast instead. tearDown puts the code back to 557 for later tests.
 */
package com.brirolor.meiguanggong.pages.upgrade

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The version check from the app's start: the main screen's upgrade window on the Discover tab, then the Mine tab's "check update" row. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class VersionCheckTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        server.shell.latestVersionCode = 557
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    private fun downloadPageOpened(): Boolean {
        // The next started activity is taken, not peeked, so each call sees only launches made
        // since the last one. With nothing started it returns false, which lets waitUntil keep
        // polling; a wrong action or URL fails at once.
        val next = shadowOf(app.app).nextStartedActivity ?: return false
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(server.url() + "/download", next.dataString)
        return true
    }

    /** The app's statics live on between test methods, so the check runs in one pass. */
    @Test
    fun newerReleaseOffersTheDownloadThenLatestIsToasted() {
        server.shell.latestVersionCode = 558
        app.logInFromStart("13800000001", "abc123456")
        assertTrue((app.top() as TabMainActivity).pendingUpgradeCheck)

        app.click("发现")
        val window = shadowOf(app.app).latestPopupWindow.contentView!!
        assertEquals("5.5.7", window.findViewById<TextView>(R.id.update_version_code)!!.text.toString())
        assertEquals(View.VISIBLE, window.findViewById<View>(R.id.update_cancel)!!.visibility)
        // Clears earlier launches so that the check after the tap sees only the intent from
        // update_instant.
        shadowOf(app.app).clearNextStartedActivities()
        window.findViewById<View>(R.id.update_instant)!!.performClick()
        assertTrue(downloadPageOpened())

        app.click("我的")
        val row = app.top()!!.findViewById<View>(R.id.llCheckUpdate)!!
        row.performClick()
        // Polled, because the row's result arrives after performClick returns.
        waitUntil { downloadPageOpened() }

        server.shell.latestVersionCode = 557
        // The sleep uses the real wall clock; 700 ms clears the 600 ms guard with 100 ms to spare.
        Thread.sleep(700) // the row ignores a second tap within 600 ms
        row.performClick()
        waitUntil { AccountTestSupport.latestToast() == "已是最新版本" }
    }
}
