package com.brirolor.meiguanggong.base.loginManager

import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.un.property.ui.activity.PropertyManagerHomeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A property-staff user logged in from the app's start finds the property workbench on the Mine tab. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PropertyStaffLoginTest {
    private val app = StartApp()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun staffFindsTheWorkbenchOnTheMineTab() {
        StandInServer.shared()
        app.logInFromStart("13900000001", "abc123456")

        assertEquals(TabMainActivity::class.java, app.top().javaClass)
        app.click("Mine")
        app.click("enterProperty")
        assertEquals(PropertyManagerHomeActivity::class.java, app.top().javaClass)
    }
}
