/*
 * Signs a staff member into the workbench, records one door opening on the shared server and walks
 * the door-opening pages: the door list, the records page, and the settings page whose switch and
 * hours picker reach the server. Each page is read through app.top() right after the click that
 * opens it. Server-side lists and maps are checked once waitUntil sees them change.
 */
package com.un.property

import android.os.SystemClock
import android.view.MotionEvent
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.un.property.entity.data.AppOpenDoorData
import com.un.property.entity.data.AppOpenDoorRecordData
import com.un.property.ui.activity.appDoor.AppOpenDoorActivity
import com.un.property.ui.activity.appDoor.AppOpenDoorRecordActivity
import com.un.property.ui.activity.appDoor.AppOpenDoorSettingActivity
import com.un.property.ui.dialog.bottom.SelectHourMinuteDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The workbench's App door opening: the door units, the staff member's opening records and the do-not-disturb setting and its hours. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppOpenDoorTest {
    private val app = StartApp()

    /**
     * The websocket connection lives in a static instance, so it is destroyed after every test.
     */
    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun doorsRecordsAndDoNotDisturb() {
        val server = StandInServer.shared()
        app.openWorkbench()
        // Added after login and before the records page opens, so the records list is expected to
        // hold exactly this one entry for household h2001 and door eq12.
        server.home.opened.add(JsonObject().apply {
            addProperty("hId", "h2001"); addProperty("eqId", "eq12"); addProperty("way", "iot")
            addProperty("time", System.currentTimeMillis())
        })
        app.click("App开门")
        val doors = app.top() as AppOpenDoorActivity
        val rows = doors.ui.openDoorRecycler.adapter as BaseQuickAdapter<*, *>
        // The adapter fills asynchronously, so the test waits for three rows before reading the
        // second one's address.
        waitUntil { rows.data.size == 3 }
        assertEquals("Building 1 Unit 2 door", (rows.data[1] as AppOpenDoorData).machineAddress)

        app.click("开门记录")
        val records = (app.top() as AppOpenDoorRecordActivity).ui.openDoorRecordRecycler.adapter as BaseQuickAdapter<*, *>
        waitUntil { records.data.size == 1 }
        assertEquals("Building 1 Unit 2 door", (records.data[0] as AppOpenDoorRecordData).recordTitle)
        app.run { app.top().onBackPressed() }

        app.click("开门设置")
        val setting = app.top() as AppOpenDoorSettingActivity
        // a finger's tap: the switch answers only while pressed
        app.run {
            val now = SystemClock.uptimeMillis()
            setting.ui.doorSettingSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
            setting.ui.doorSettingSwitch.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        }
        // The switch's final state is not asserted; whichever way it lands, the server's isDisturb
        // for h2001 must match it, "1" when checked and "0" otherwise.
        waitUntil { server.property.disturb["h2001"] != null }
        assertEquals(if (setting.ui.doorSettingSwitch.isChecked) "1" else "0", server.property.disturb["h2001"]!!.get("isDisturb").asString)

        app.click("免打扰时段")
        // Only the appearance of the hour-minute picker is checked; no hours are chosen or sent.
        waitUntil { setting.supportFragmentManager.fragments.any { it is SelectHourMinuteDialog } }
    }
}
