package com.brirolor.meiguanggong.base.loginManager

import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.databinding.ActivityPwdCodeLoginBinding
import com.brirolor.meiguanggong.pages.login.PwdCodeLoginActivity
import com.brirolor.meiguanggong.pages.newguiding.CurrentUseGuidingActivity
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.push.UnWsService
import org.robolectric.Shadows.shadowOf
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

/** Logging in from the app's start: privacy agreed, the Mine tab asks for a login, the password form. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LoginFlowTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @Before
    fun openLogin() = app.openLoginFromStart()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    private fun submit(phone: String, password: String) = app.submitPassword(phone, password)

    /** The app's statics live on between test methods, so the form's cases run in one pass, as a user would try them (the server's refusal: LoginClientsTest). */
    @Test
    fun refusedThenRightPassword() {
        submit("", "abc123456")
        assertFalse(loginConfig.login)
        assertEquals("Enter a valid 11-digit mobile number", AccountTestSupport.latestToast())

        submit("13800000001", "abc123456")
        assertEquals(TabMainActivity::class.java, app.top().javaClass)
        assertTrue(loginConfig.login)
        val userId = userConfig.userId!!
        assertFalse(UserHouseDetailCache.instance.getRoomList().isNullOrEmpty())
        assertTrue(server.realtime.online(userId))
        assertTrue(server.push.devices.containsKey(userId))
        val started = generateSequence { shadowOf(app.app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.contains(UnWsService::class.java.name))
    }
}

/** Privacy agreed on the first start, then the Mine tab, which asks a logged-out user to log in. */
fun StartApp.openLoginFromStart() {
    setUp()
    launch(app.packageManager.getLaunchIntentForPackage(app.packageName))
    click("tips_agree")
    click("Mine")
    assertEquals(PwdCodeLoginActivity::class.java, top().javaClass)
}

/** Fills the password form as a user types it and taps login; the new-user guide the first home page opens is skipped unless asked for. */
fun StartApp.submitPassword(phone: String, password: String, skipGuide: Boolean = true) {
    val ui = (top() as PwdCodeLoginActivity).ui as ActivityPwdCodeLoginBinding
    ui.phoneNumber = phone
    ui.password = password
    ui.checkPrivacy.isChecked = true
    click("login_pwd_login")
    if (skipGuide && top() is CurrentUseGuidingActivity) click("tvJump")
}

fun StartApp.logInFromStart(phone: String, password: String) {
    openLoginFromStart()
    submitPassword(phone, password)
}
