package com.brirolor.meiguanggong.base.loginManager

import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.pages.login.PwdCodeLoginActivity
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.push.UnWsService
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import com.brirolor.meiguanggong.R
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A test that starts the app as the phone does, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class FromStart {
    protected val app = StartApp()
    protected val server: StandInServer = StandInServer.shared()

    @After
    fun closeWebsocket() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }
}

/** Logging in from the app's start: privacy agreed, the Mine tab asks for a login, the password form. */
class LoginFlowTest : FromStart() {
    @Before
    fun openLogin() = app.openLoginFromStart()

    private fun submit(phone: String, password: String) = app.submitPassword(phone, password)

    /** The app's statics live on between test methods, so the form's cases run in one pass, as a user would try them. */
    @Test
    fun refusedThenRightPassword() {
        assertEquals(listOf("请输入手机号", "请输入密码"), app.hints())
        assertFalse(app.texts().contains("获取验证码"))
        submit("", "abc123456")
        assertFalse(loginConfig.login)
        assertEquals(app.app.getString(R.string.phone_not_right), AccountTestSupport.latestToast())

        submit("13800000002", "wrong-pass")
        AccountTestSupport.waitUntil { AccountTestSupport.latestToast() != app.app.getString(R.string.phone_not_right) }
        assertEquals("账号或密码错误", AccountTestSupport.latestToast())
        assertFalse(loginConfig.login)

        submit("13800000002", "abc123456")
        app.followUntil { app.top() is TabMainActivity }
        assertTrue(loginConfig.login)
        val userId = userConfig.userId!!
        assertFalse(UserHouseDetailCache.instance.getRoomList().isNullOrEmpty())
        assertTrue(server.realtime.online(userId))
        assertTrue(server.push.devices.containsKey(userId))
        val started = generateSequence { shadowOf(app.app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.contains(UnWsService::class.java.name))
    }
}

/**
 * Privacy agreed on the first start, then the Mine tab, which asks a logged-out user to log in. Unless [guide] is
 * asked for, the user has seen the new-user guide before (it opens once per install, on the first home page).
 */
fun StartApp.openLoginFromStart(guide: Boolean = false) {
    setUp()
    launch(app.packageManager.getLaunchIntentForPackage(app.packageName))
    if (!guide) appConfig.localUserGuiding = false
    click("tips_agree")
    followUntil { texts().contains("我的") } // the tabs come from the server
    click("我的")
    assertEquals(PwdCodeLoginActivity::class.java, top().javaClass)
}

/** Fills the password form as a user types it, ticks the privacy box (unless ticked) and taps login. */
fun StartApp.submitPassword(phone: String, password: String) {
    type("请输入手机号", phone)
    type("请输入密码", password)
    agreePrivacy()
    click("登录")
}

/** Ticks the login page's privacy box unless it is ticked. */
fun StartApp.agreePrivacy() {
    if (!top().findViewById<CheckBox>(R.id.check_privacy)!!.isChecked) click("同意协议")
}

/** The hints of the fields the page shows. */
fun StartApp.hints(view: View = top()!!.window.decorView): List<String> = when {
    !view.isShown -> emptyList()
    view is EditText -> listOfNotNull(view.hint?.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { hints(view.getChildAt(it)) }
    else -> emptyList()
}

/** Follows the app (activities started and finished, background work) until the condition holds. */
fun StartApp.followUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (!condition()) {
        if (System.currentTimeMillis() > end) throw AssertionError("timed out on " + describe())
        follow()
    }
}

/** Waits for the app's CustomDialog and taps its confirm button. */
fun StartApp.confirmDialog() {
    followUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_confirm)?.isShown == true }
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm))
}

fun StartApp.logInFromStart(phone: String, password: String) {
    openLoginFromStart()
    submitPassword(phone, password)
    followUntil { top() !is PwdCodeLoginActivity } // the login's requests may outlast a quiet screen
}
