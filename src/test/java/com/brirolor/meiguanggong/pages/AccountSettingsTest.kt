package com.brirolor.meiguanggong.pages

import android.app.Application
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.AccountTestSupport.startApp
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.client.PswLoginClient
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginStateMonitorStart
import com.brirolor.meiguanggong.pages.cancelAccount.CancelAccountViewModel
import com.brirolor.meiguanggong.pages.changePassword.ChangePasswordViewModel
import com.brirolor.meiguanggong.pages.login.ForgetPwdActivity
import com.brirolor.meiguanggong.pages.self.changePhone.ChangePhoneViewModel
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * Change password, change the bound phone number and close the account, signed in, against the
 * stand-in server (the settings screens' view models, hosted by a login-area screen).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountSettingsTest {
    private lateinit var server: StandInServer
    private lateinit var host: ForgetPwdActivity

    private fun signIn(phone: String) {
        server = startApp()
        host = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        var data: UNServiceAPIOneKeyLogin? = null
        PswLoginClient(phone, "abc123456").startLogin(object : LoginClientInterface.LoginEvent {
            override fun success(data1: UNServiceAPIOneKeyLogin) {
                data = data1
            }

            override fun fail() = throw AssertionError("login failed")
        }, host.supportFragmentManager)
        waitUntil { data != null }
        var started = false
        LoginStateMonitorStart().loginSuccess(data!!, object : LoginStateMonitor.NextHandle {
            override fun cancel() {}
            override fun next() {
                started = true
            }
        }, host.supportFragmentManager)
        waitUntil { started }
    }

    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        observe(host) { value = it }
        waitUntil { value != null }
        return value!!
    }

    @Test
    fun changesThePassword() {
        signIn("13800000001")
        host.viewModelProvider.get(ChangePasswordViewModel::class.java).resetPassword("abc123456", "newpass123").await()
        assertEquals("newpass123", server.store.userByMobile("13800000001")!!.get("password").asString)
    }

    @Test
    fun changesTheBoundPhoneNumberUnlessItIsTaken() {
        signIn("13800000001")
        val vm = host.viewModelProvider.get(ChangePhoneViewModel::class.java)
        vm.sendVerify("13800000001").await()
        vm.verifyOldMobile("13800000001", server.store.lastSms("13800000001")!!.code).await()

        vm.sendVerify("13800000002").await()
        assertEquals(0, vm.verifyNewMobile("13800000002", server.store.lastSms("13800000002")!!.code).await())
        vm.sendVerify("13600000006").await()
        assertEquals(1, vm.verifyNewMobile("13600000006", server.store.lastSms("13600000006")!!.code).await())

        assertEquals("13600000006", server.store.userById("h1001")!!.get("hMobile").asString)
    }

    @Test
    fun closesTheAccount() {
        signIn("13800000002")
        assertTrue(host.viewModelProvider.get(CancelAccountViewModel::class.java).cancelAccount().await())
        assertNull(server.store.userById("h1002"))
        assertTrue(server.store.sessions("h1002").isEmpty())
    }
}
