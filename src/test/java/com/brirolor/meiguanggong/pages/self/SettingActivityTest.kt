package com.brirolor.meiguanggong.pages.self

import android.app.Application
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The settings page shows the bound phone and logs the user out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingActivityTest {

    @Test
    fun showsThePhoneAndLogsOut() {
        val server = signIn()
        val hId = server.store.userByMobile("13800000001")!!.get("hId").asString
        val screen = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        assertEquals("13800000001", screen.ui.tvPhone.text.toString())

        // The login monitors UnApplication sets up, which log out on the server first.
        LoginManager.init()
        screen.ui.tvLoginOut.performClick()
        waitUntil { server.store.sessions(hId).isEmpty() }
    }
}
