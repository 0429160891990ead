package com.brirolor.meiguanggong.base.loginManager.client

import android.app.Application
import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.startApp
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginStateMonitorStart
import com.brirolor.meiguanggong.pages.login.ForgetPwdActivity
import com.un.base.config.loginConfig
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.vm.VerifyCodeViewModel
import com.un.mvvm.ui.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.sdk.SignInServer
import standin.server.StandInServer

/**
 * The login clients and the first monitor of the post-login chain against the stand-in server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginClientsTest {

    /** A login-area screen (a BaseActivity, as the clients' hosts are) to host the clients. */
    private fun fm(): FragmentManager = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get().supportFragmentManager

    private fun login(client: LoginClientInterface, fm: FragmentManager): UNServiceAPIOneKeyLogin? {
        var done = false
        var result: UNServiceAPIOneKeyLogin? = null
        client.startLogin(object : LoginClientInterface.LoginEvent {
            override fun success(data: UNServiceAPIOneKeyLogin) {
                result = data
                done = true
            }

            override fun fail() {
                done = true
            }
        }, fm)
        waitUntil { done }
        return result
    }

    private fun sendCode(fm: FragmentManager, server: StandInServer, phone: String): Pair<String, String> {
        var vm: VerifyCodeViewModel? = null
        TaskFragment.factory(fm).exec { vm = getViewModel(VerifyCodeViewModel::class.java) }
        waitUntil { vm != null }
        vm!!.sendLoginCode(phone)
        waitUntil { vm!!.sessionCode.isNotEmpty() }
        return server.store.lastSms(phone)!!.code to vm!!.sessionCode
    }

    @Test
    fun passwordLoginStoresTheSessionAndFetchesTheHouses() {
        val server = startApp()
        val fm = fm()
        val data = login(PswLoginClient("13800000001", "abc123456"), fm)!!

        var next = false
        LoginStateMonitorStart().loginSuccess(data, object : LoginStateMonitor.NextHandle {
            override fun cancel() {}
            override fun next() {
                next = true
            }
        }, fm)
        waitUntil { next }

        assertTrue(loginConfig.login)
        assertEquals(server.store.sessions("h1001").single().accessToken, loginConfig.accessToken)
        assertEquals("h1001", userConfig.userId)
        assertEquals(listOf("r1101"), UserHouseDetailCache.instance.getRoomList()!!.map { it.rId })
        assertEquals(server.wsAddress(), tempAppConfig.wsUrl)
    }

    @Test
    fun wrongPasswordFailsWithTheServersMessage() {
        val server = startApp()
        assertEquals(null, login(PswLoginClient("13800000001", "wrong-password"), fm()))
        waitUntil { latestToast() != null }
        assertEquals("账号或密码错误", latestToast())
        assertTrue(server.store.sessions("h1001").isEmpty())
    }

    @Test
    fun smsCodeLoginOpensAnAccountForANewNumber() {
        val server = startApp()
        val fm = fm()
        val (code, session) = sendCode(fm, server, "13700000009")
        val data = login(VerifyCodeLoginLoginClient(code, session, "13700000009"), fm)!!

        assertEquals(server.store.userByMobile("13700000009")!!.get("hId").asString, data.userId)
    }

    @Test
    fun qqAccountWithoutPhoneIsBoundWithAnSmsCode() {
        val server = startApp()
        val fm = fm()
        val token = SignInServer.authorize("qq", "account", "qq-777").getString("code")
        var state: Int? = null
        TaskFragment.factory(fm).exec {
            getViewModel(LoginViewModel::class.java).qqLogin(token).observe(this) { state = it.loginState }
        }
        waitUntil { state != null }
        assertEquals(LoginViewModel.LOGIN_STATE_THIRD_ERROR, state)

        val (code, session) = sendCode(fm, server, "13800000002")
        val data = login(CompleteMobilePhoneNumberLoginClient(CompleteMobilePhoneNumberLoginClient.LOGIN_TYPE_QQ, token, "13800000002", code, session), fm)!!

        assertEquals("h1002", data.userId)
        assertEquals("qq-777", server.store.userById("h1002")!!.get("qqOpenId").asString)
        assertFalse(server.store.sessions("h1002").isEmpty())
    }
}
