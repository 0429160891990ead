/*
 * Logs in, opens the settings page from the Mine tab and checks three of its rows in one pass. The
 * phone row is read from the activity's view binding. The notification row is checked only through
 * the last intent in app.outside. The unbind flow is checked twice: once in the server's stored
 * rooms for user h1001, and once in the home fragment's view model after backing out to it.
 */
package com.brirolor.meiguanggong.pages.self

import android.provider.Settings
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.confirmDialog
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.pages.RoomsTestSupport.back
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.fragments
import com.brirolor.meiguanggong.pages.main2.NewHomeOneFragment
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.self.unbindHouse.UnbindHouseDetailActivity
import com.brirolor.meiguanggong.pages.self.unbindHouse.UnbindHouseListActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The settings page from the Mine tab: the bound phone, the notification row, which opens the system's settings of the app,
 * and the unbind row: the user leaves his room, on the server and on the home page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingActivityTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        // @After runs whether the test passed or failed, so the connection reached through
        // WSConnectUtil is always destroyed before the next test begins.
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun settingRows() {
        app.logIn()
        app.click("我的")
        app.click("llSetting")
        assertEquals(SettingActivity::class.java, app.top().javaClass)
        // tvPhone is taken straight from the activity's binding, so the check does not depend on
        // where the row sits on screen.
        assertEquals("13800000001", (app.top() as SettingActivity).ui.tvPhone.text.toString())

        app.click("rlAppNotice")
        // Only the hand-off is checked: the last outside intent must carry the
        // notification-settings action and this app's package name as EXTRA_APP_PACKAGE.
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, app.outside.last().action)
        assertEquals(app.app.packageName, app.outside.last().getStringExtra(Settings.EXTRA_APP_PACKAGE))

        app.click("tvUnBindHouse")
        assertEquals(UnbindHouseListActivity::class.java, app.top().javaClass)
        app.click("101室")
        assertEquals(UnbindHouseDetailActivity::class.java, app.top().javaClass)
        app.click("tvUnbind")
        app.confirmDialog()
        // Unbinding needs the dialog confirmed first. followUntil then advances until the detail
        // page has given way to the list again, and only after that are the server and the list
        // inspected.
        app.followUntil { app.top() is UnbindHouseListActivity }
        // The user's rooms array must be empty afterwards, not merely one room shorter.
        assertEquals(0, server.store.userById("h1001").getAsJsonArray("rooms").size())
        assertFalse(app.texts().contains("101室"))
        app.back()
        app.back()
        // Two backs leave the unbind list and the settings page. The single NewHomeOneFragment is
        // the home tab. Its room list is polled rather than asserted once, and a null value makes
        // !! throw and fail the test.
        val home = app.fragments().filterIsInstance<NewHomeOneFragment>().single()
        waitUntil { home.homeViewModel.mianRoomData.value!!.isEmpty() }
    }
}
