/*
 * Runs the middle version from SplashActivity on a fresh install. Preferences are cleared before
 * each test and the Netty bootstrap is shut down after it. startToConfirm and signIn build on each
 * other, so every test starts at the permission screen or at home. Time is advanced by idling the
 * main looper, not by real waiting. The tests cover the second start going to home, a refused
 * group blocking confirm, the self page, signing out, and four taps opening JustTestActivity.
 */
package com.brirolor.meiguanggong.pages.login

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.JustTestActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.pages.SplashActivity
import com.brirolor.meiguanggong.pages.family.FamilyActivity
import com.brirolor.meiguanggong.pages.main.MainActivity
import com.brirolor.meiguanggong.pages.self.SelfActivity
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.websocketNetty.NettyBootStrap
import com.github.dfqin.grantor.answerPermission
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The middle version from its splash: the permission screen on the first start, then its login, its home; the
 * self page and the hidden test page that the home opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MiddleScreensTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    /** A fresh install: the middle version's settings outlive each test's application (an object's field holds them). */
    @Before
    fun setUp() {
        app.setUp()
        // commit writes synchronously, so the preferences are already empty when the splash reads
        // them.
        SharedPreferencesUtil.get().clear().commit()
    }

    @After
    fun tearDown() = NettyBootStrap.shutDown()

    /**
     * Moves the main looper's clock forward by millis and runs whatever fell due, inside app.run.
     */
    private fun pass(millis: Long) = app.run { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis)) }

    /** The first start up to the permission screen's confirm: splash, the privacy policy agreed, each group answered in turn (a refusal's tip closed). */
    private fun startToConfirm(vararg answers: Boolean) {
        app.launch(Intent(app.app, SplashActivity::class.java))
        // 1200 ms of looper time is enough for the splash to hand over, as the assert checks;
        // another 1000 ms pass before tvAgree is tapped.
        pass(1200)
        assertEquals(PermissionActivity::class.java, app.top()!!.javaClass)
        pass(1000)
        app.click("tvAgree")
        // Each answer goes to the next permission request in turn. A refusal raises an AlertDialog
        // whose negative button closes it. Example: (true, true, false, true) refuses the third
        // group only.
        for (grant in answers) {
            app.answerPermission(grant)
            if (!grant) app.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        }
    }

    /** The first start through the login form to the home page. */
    private fun signIn(): MainActivity {
        // All four groups are granted, so confirm is enabled and leads to the login page.
        startToConfirm(true, true, true, true)
        app.click("perm_confirm")
        val login = app.top() as LoginActivity
        app.type("请输入账号", "13800000001")
        app.type("请输入密码", "abc123456")
        app.click("登录")
        // The test waits for the login page to finish; follow then brings up the home page it
        // started.
        waitUntil { login.isFinishing }
        app.follow()
        return app.top() as MainActivity
    }

    @Test
    fun firstStartAsksPermissionsThenLogsInAndTheNextStartOpensHome() {
        signIn()
        assertTrue(SharedPreferencesUtil.getBoolean("hadAllPerm"))
        // On the second launch the kept hadAllPerm flag and login take the splash straight to
        // MainActivity after the same 1200 ms.
        app.launch(Intent(app.app, SplashActivity::class.java))
        pass(1200)
        assertEquals(MainActivity::class.java, app.top()!!.javaClass)
    }

    @Test
    fun aRefusedGroupKeepsConfirmShutUntilItsRowAsksAgain() {
        startToConfirm(true, true, false, true)
        val screen = app.top() as PermissionActivity
        // With one group refused, perm_confirm is disabled, yet clicking it still shows the toast
        // while the screen stays on top.
        assertFalse(screen.findViewById<TextView>(R.id.perm_confirm)!!.isEnabled)
        app.click("perm_confirm")
        assertEquals("您没有完全授权，请点击对应权限再次授权", latestToast())
        assertEquals(screen, app.top())

        // Asking for the refused group again through its row and granting it enables confirm,
        // which then leads to login.
        app.click("perm_micro_view")
        app.answerPermission(true)
        assertTrue(screen.findViewById<TextView>(R.id.perm_confirm)!!.isEnabled)
        app.click("perm_confirm")
        assertEquals(LoginActivity::class.java, app.top()!!.javaClass)
    }

    @Test
    fun selfPageShowsTheAccountAndOpensTheFamily() {
        signIn()
        app.click("iv_head")
        val self = app.top() as SelfActivity
        assertEquals("Li Ming", self.findViewById<TextView>(R.id.tvName)!!.text)
        assertEquals("5.5.7", self.findViewById<TextView>(R.id.tvVersion)!!.text)

        app.click("我的房屋")
        // follow runs on each poll, so activities the tap started are brought up until the family
        // page is on top.
        waitUntil { app.follow(); app.top() is FamilyActivity }
    }

    @Test
    fun signingOutClearsTheAccountAndOpensLogin() {
        signIn()
        app.click("iv_head")
        app.click("退出登录")
        assertEquals(LoginActivity::class.java, app.top()!!.javaClass)
        assertFalse(SharedPreferencesUtil.getBoolean("isLogin"))
        // The room table is polled rather than checked once, so its clearing may finish after the
        // tap returns.
        waitUntil { DatabaseUtil.getDatabase().accessRoomDao.list().isEmpty() }
    }

    @Test
    fun fourQuickTapsOnTheUnitOpenTheTestPage() {
        val home = signIn()
        val unit = home.findViewById<TextView>(R.id.tvUnit)!!
        app.run {
            // The first three taps start nothing, as peeking at the next started activity shows;
            // the fourth opens the test page.
            repeat(3) { unit.performClick() }
            assertEquals(null, shadowOf(app.app).peekNextStartedActivity())
            unit.performClick()
        }
        assertEquals(JustTestActivity::class.java, app.top()!!.javaClass)

        // The update button is pressed twice. The first dialog shows the version and both texts.
        // After head_txt is tapped, the next dialog keeps the version but drops the second text,
        // so head_txt changes which dialog the button opens.
        app.click("btn_test_update_face")
        assertTrue(app.texts().containsAll(listOf("v1.0.0", "以后再说")))
        app.click("update_instant")
        app.click("head_txt")
        app.click("btn_test_update_face")
        assertTrue("v1.0.0" in app.texts())
        assertFalse("以后再说" in app.texts())
        app.click("update_instant")

        // The permission button on the test page reopens PermissionActivity.
        app.click("btn_test_permission")
        assertEquals(PermissionActivity::class.java, app.top()!!.javaClass)
    }
}
