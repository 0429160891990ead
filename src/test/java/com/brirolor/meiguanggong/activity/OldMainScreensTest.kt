/*
 * Robolectric tests that launch the old main-screen activities against the shared StandInServer,
 * poll with waitUntil until the asynchronously loaded lists, pagers or dialogs are filled, then
 * tap and check the activity on top. Each test gets a fresh StartApp, already set up when the
 * instance is built. The helpers openMainPageSignedOut and offerNewerRelease change preferences or
 * the server's store before launching, so they must run before the screen starts. The helpers text
 * and assertPage read whatever activity is on top at the moment of the call.
 */
package com.brirolor.meiguanggong.activity

import android.app.AlertDialog
import android.app.NotificationManager
import android.content.Intent
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.AccountTestSupport.shownToasts
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.function.CommunityNoticesActivity
import com.brirolor.meiguanggong.activity.main.LifeNewsInfoActivity
import com.brirolor.meiguanggong.activity.main.MainNewActivity
import com.brirolor.meiguanggong.activity.main.MainPageActivity
import com.brirolor.meiguanggong.activity.main.NoticesActivity
import com.brirolor.meiguanggong.activity.normal.LoginActivity
import com.brirolor.meiguanggong.activity.normal.WebPageActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.bean.UserInfo
import com.brirolor.meiguanggong.utils.SharedPreferencesUtiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.StandInServer

/**
 * The oldest version's main screens against the stand-in server: the home tab's life news and
 * banner and the notices list open their pages, the old main page signs in with the saved account and lists the
 * notices, and the upgrade check asks about a newer release.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OldMainScreensTest {
    /**
     * JUnit builds a new instance for each test method, so these initializers, including
     * StartApp's setUp(), run again before every test body.
     */
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    /**
     * The !! operators turn a missing top activity or a view id absent from its layout into an
     * immediate NullPointerException, failing the test.
     */
    private fun text(id: Int) = app.top()!!.findViewById<TextView>(id)!!.text.toString()

    /** The page shown: its title, date and publisher, and the HTML content holding text. */
    private fun assertPage(page: Class<*>, title: String, time: String, text: String) {
        assertTrue(page.isInstance(app.top()))
        assertEquals(title, text(R.id.title_tv))
        assertEquals(time, text(R.id.time_tv))
        // lastLoadDataWithBaseURL is the shadow's record of the latest loadDataWithBaseURL call,
        // and contains() lets markup around the expected sentence vary.
        assertTrue(shadowOf(app.top()!!.findViewById<WebView>(R.id.gonggao)!!).lastLoadDataWithBaseURL.data.contains(text))
    }

    @Test
    fun aNoticeOpensWithItsText() {
        app.launch(Intent(app.app, CommunityNoticesActivity::class.java))
        val list = app.top()!!.findViewById<ListView>(R.id.list)!!
        // The adapter is null or empty until the response arrives, and the test expects exactly
        // two notices.
        waitUntil { list.adapter?.count == 2 }
        app.tapRow(list, 0)
        // The expected time_tv text is the time, four spaces, then the publisher in 《》.
        assertPage(NoticesActivity::class.java, "Water off on Friday", "2026-12-10 08:00:00    《Sample Garden Property》",
                "Water is off 9:00-12:00 on Friday")
    }

    @Test
    fun aLifeNewsItemOpensItsPage() {
        app.launch(Intent(app.app, MainNewActivity::class.java))
        val list = app.top()!!.findViewById<ListView>(R.id.listview)!!
        // the home header is row 0
        waitUntil { list.adapter?.count ?: 0 > 1 }
        // Row 1 is therefore the first news item.
        app.tapRow(list, 1)
        assertPage(LifeNewsInfoActivity::class.java, "Community fair on Saturday", "2026-12-01    《Sample Garden Property》",
                "The community fair opens at 9:00")
    }

    /** The old main page started with no user signed in and the account saved by an earlier login. */
    private fun openMainPageSignedOut(savedPassword: String) {
        // With userId at -1, the main page has no signed-in user and must sign in itself with the
        // two saved preferences below.
        UserInfo.getInstance().userId = -1
        SharedPreferencesUtiles.putString("USER_PHONE", "13800000001")
        SharedPreferencesUtiles.putString("USER_PWD", savedPassword)
        app.launch(Intent(app.app, MainPageActivity::class.java))
    }

    @Test
    fun aBannerOpensItsPageAndIsCounted() {
        app.launch(Intent(app.app, MainNewActivity::class.java))
        val banners = app.top()!!.findViewById<ViewPager>(R.id.viewPager)!!
        // Pages are added to the ViewPager only after the banner data arrives.
        waitUntil { banners.childCount > 0 }
        app.run { banners.getChildAt(0).performClick() }
        assertTrue(app.top() is WebPageActivity)
        // The banner's link reaches WebPageActivity as the "url" extra.
        assertEquals("about:blank", app.top()!!.intent.getStringExtra("url"))
        // The view is counted on the server per banner id, and that request finishes after the
        // page opens, so the count is polled.
        waitUntil { server.oldAccounts.bannerViews["1"] == 1 }
    }

    @Test
    fun mainPageSignsInWithTheSavedAccountAndListsTheNotices() {
        openMainPageSignedOut("abc123456")
        val list = app.top()!!.findViewById<ListView>(R.id.pullListView)!!
        // the banner header is row 0
        waitUntil { list.adapter?.count == 3 }
        assertEquals("Li Ming", text(R.id.nickname))
        // Row 2 is the second notice.
        app.tapRow(list, 2)
        assertTrue(app.top() is NoticesActivity)
        assertEquals("Lift inspection", text(R.id.title_tv))
    }

    @Test
    fun mainPageWithAWrongSavedPasswordOpensTheLogin() {
        openMainPageSignedOut("wrong-password")
        // followUntil keeps calling follow() until LoginActivity is on top, failing after 20
        // seconds.
        app.followUntil { app.top() is LoginActivity }
        // the TCC SDK's login toasts its own answer beside it
        assertTrue(shownToasts().contains("用户名或密码错误"))
    }

    /** The server holds a newer release than the app's; the main screen's upgrade check offers it. */
    private fun offerNewerRelease(force: Int): AlertDialog {
        // These properties change the server's release record, which the main screen's upgrade
        // check reads when it starts, so they are set before the launch.
        server.store.appRelease.addProperty("version", "5.6.0")
        server.store.appRelease.addProperty("force", force)
        app.launch(Intent(app.app, MainNewActivity::class.java))
        // The dialog shows only after the upgrade check's answer arrives.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("有新版本啦", shadowOf(dialog).title.toString())
        assertEquals("Door unlock and notices", shadowOf(dialog).message.toString())
        return dialog
    }

    @Test
    fun aNewerForcedReleaseIsOfferedAndLaterClosesTheMainScreen() {
        val dialog = offerNewerRelease(force = 1)
        // The screen is captured before the click because it is the object whose isFinishing is
        // checked afterwards.
        val screen = app.top()!!
        app.run { dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick() }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun updatingNowWithoutAPackageOnTheServerFailsAndInstallsNothing() {
        val dialog = offerNewerRelease(force = 0)
        app.run { dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick() }
        val notifications = shadowOf(app.app.getSystemService(NotificationManager::class.java))
        // The failed download is reported as a notification posted under id 1538.
        waitUntil { notifications.getNotification(1538) != null }
        assertEquals("下载失败", notifications.getNotification(1538).tickerText.toString())
        // No ACTION_VIEW intent appears in app.outside.
        assertTrue(app.outside.none { it.action == Intent.ACTION_VIEW })
    }
}
