package com.brirolor.meiguanggong.base.loginManager.client

import android.Manifest
import android.app.Application
import android.content.Context
import android.telephony.TelephonyManager
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.AccountTestSupport.startApp
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * One-click (carrier) login: the JVerification stand-in vouches for the SIM's number and the
 * stand-in server signs that number in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JiGuangLoginClientTest {

    private fun simNumber(number: String?) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_PHONE_NUMBERS)
        shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setLine1Number(number)
    }

    private fun loginInfo(): JiGuangLoginClient.AuthenticateInfo? {
        var done = false
        var info: JiGuangLoginClient.AuthenticateInfo? = null
        JiGuangLoginClient.getLoginInfo {
            info = it
            done = true
        }
        waitUntil { done }
        return info
    }

    @Test
    fun signsInTheNumberOfTheSim() {
        val server = startApp()
        simNumber("+8613900000001")
        JiGuangLoginClient.init()
        assertEquals("139****0001", loginInfo()!!.phoneNumberPrivacy)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var result: UNServiceAPIOneKeyLogin? = null
        JiGuangLoginClient().startLogin(object : LoginClientInterface.LoginEvent {
            override fun success(data: UNServiceAPIOneKeyLogin) {
                result = data
            }

            override fun fail() {
                throw AssertionError("one-click login failed")
            }
        }, activity.supportFragmentManager)
        waitUntil { result != null }

        assertEquals("h2001", result!!.userId)
        assertEquals(1, result!!.houseType)
        assertEquals(listOf(result!!.accessToken), server.store.sessions("h2001").map { it.accessToken })
    }

    @Test
    fun offersNoOneClickLoginWithoutASimNumber() {
        startApp()
        simNumber(null)
        JiGuangLoginClient.init()
        assertNull(loginInfo())
    }
}
