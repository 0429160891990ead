/*
 * Walks the visitor pages from the Mine tab with native graphics, so the form and the list can be
 * saved as PNG files under target. A visitor is added with a name, a room, a one-day range picked
 * in two date dialogs and a password. It is then found on the shared server by name, has its
 * password changed on the details page, and is finally deleted from the list after the confirm.
 * After each test the websocket connection is destroyed.
 */
package com.brirolor.meiguanggong.pages.guestAuthorized

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import java.io.File
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.Store

/** Visitors from the Mine tab: one added for a room for one day and shared, its password changed, then deleted after asking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GuestAuthorizedActivityTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /** Picks a day in the date dialog the row showing that word opens: today, or that many days later. */
    private fun pickDay(row: String, daysLater: Int) {
        // The row opens a DatePickerDialog, taken as the latest dialog. It is set to today plus
        // daysLater, with Calendar carrying the day into the next month or year when needed; then
        // its positive button is tapped.
        app.click(row)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysLater) }
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        app.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /**
     * Measures and lays out the RecyclerView again at its current bounds before returning it, so
     * children added since the last layout are present when a wait or click reads the list.
     */
    private fun list(): RecyclerView = (app.top() as GuestAuthorizedActivity).ui.rvList.also {
        it.measure(View.MeasureSpec.makeMeasureSpec(it.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(it.height, View.MeasureSpec.EXACTLY))
        it.layout(it.left, it.top, it.right, it.bottom)
    }

    @Test
    fun visitorIsAddedChangedAndDeleted() {
        app.logIn()
        app.click("我的")
        app.click("访客授权")
        app.click("添加访客")
        app.type("请输入姓名", "李访客")
        app.click("请选择房屋")
        // the first of the user's rooms in the list it offers
        app.click("Sample GardenBuilding 1 Unit 1101室")
        // a pass for today alone
        pickDay("请选择开始时间", 0)
        pickDay("请选择结束时间", 0)
        app.type("请输入6位数字密码", "654321")
        app.png(File("target/guest-form.png"))
        app.click("保存并分享")
        waitUntil { app.top() is GuestAuthorizedActivity }
        val guest = Store.find(server.guests.guests, "name", "李访客")!!
        assertEquals("r1101", guest.get("roomId").asString)
        assertEquals("654321", guest.get("pwd").asString)
        // Times are stored in seconds, in the default time zone: the start is today at 00:00:00
        // and the end is today at 23:59:59. Milliseconds are never cleared, but the integer
        // division by 1000 drops them.
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        assertEquals(day.timeInMillis / 1000, guest.get("startTime").asLong)
        day.set(Calendar.HOUR_OF_DAY, 23); day.set(Calendar.MINUTE, 59); day.set(Calendar.SECOND, 59)
        assertEquals(day.timeInMillis / 1000, guest.get("endTime").asLong)
        // sharing goes to WeChat, which this phone does not have
        assertEquals(app.app.getString(R.string.no_weixin), AccountTestSupport.latestToast())

        waitUntil { list().adapter!!.itemCount == 1 }
        app.click("李访客")
        val change = app.top() as GuestAuthorizedDetailsActivity
        waitUntil { change.ui.etPwd.text.toString() == "654321" }
        app.type("请输入6位数字密码", "112233")
        app.click("保存并分享")
        // The wait reads the same object found earlier, so it only ends if the server updates that
        // object in place.
        waitUntil { guest.get("pwd").asString == "112233" }

        waitUntil { app.top() is GuestAuthorizedActivity && list().adapter!!.itemCount == 1 }
        app.png(File("target/guest-list.png"))
        app.click("删除")
        app.click("删除") // the dialog asks first
        waitUntil { list().adapter!!.itemCount == 0 }
        assertNull(Store.find(server.guests.guests, "name", "李访客"))
    }
}
