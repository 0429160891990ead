package com.brirolor.meiguanggong.pages.self

import android.provider.Settings
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The settings page from the Mine tab: the bound phone, and the notification row, which opens the system's settings of the app. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingActivityTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun phoneAndNotificationRows() {
        app.logIn()
        app.click("Mine")
        app.click("llSetting")
        assertEquals(SettingActivity::class.java, app.top().javaClass)
        assertEquals("13800000001", (app.top() as SettingActivity).ui.tvPhone.text.toString())

        app.click("rlAppNotice")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, app.outside.last().action)
        assertEquals(app.app.packageName, app.outside.last().getStringExtra(Settings.EXTRA_APP_PACKAGE))
    }
}
