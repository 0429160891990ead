package com.brirolor.meiguanggong.pages.guestAuthorized

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import standin.server.Store

/** Visitors from the Mine tab: one added for a room for one day and shared, its password changed, then deleted after asking. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class GuestAuthorizedActivityTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /** Picks a day in the date dialog the row opens: today, or that many days later. */
    private fun pickDay(row: TextView, daysLater: Int) {
        app.tap(row)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, daysLater) }
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        app.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    private fun list(): RecyclerView = (app.top() as GuestAuthorizedActivity).ui.rvList.also {
        it.measure(0, 0); it.layout(0, 0, 1080, 1920)
    }

    @Test
    fun visitorIsAddedChangedAndDeleted() {
        app.logIn()
        app.click("我的")
        app.click("llGuestAuthorized")
        app.click("ivAdd")
        val form = app.top() as GuestAuthorizedDetailsActivity
        (form.ui.root as LinearLayout).getChildAt(0).let { (it as EditText).setText("李访客") }
        app.tap(form.ui.llSelectRoomAddress)
        // the first of the user's rooms in the list it offers
        app.click("btnText")
        // a pass for today alone
        pickDay(form.ui.tvStartTime, 0)
        pickDay(form.ui.tvEndTime, 0)
        form.ui.etPwd.setText("654321")
        app.tap(form.ui.flShare)
        waitUntil { app.top() is GuestAuthorizedActivity }
        val guest = Store.find(server.guests.guests, "name", "李访客")!!
        assertEquals("r1101", guest.get("roomId").asString)
        assertEquals("654321", guest.get("pwd").asString)
        val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        assertEquals(day.timeInMillis / 1000, guest.get("startTime").asLong)
        day.set(Calendar.HOUR_OF_DAY, 23); day.set(Calendar.MINUTE, 59); day.set(Calendar.SECOND, 59)
        assertEquals(day.timeInMillis / 1000, guest.get("endTime").asLong)
        // sharing goes to WeChat, which this phone does not have
        assertEquals(app.app.getString(R.string.no_weixin), AccountTestSupport.latestToast())

        waitUntil { list().adapter!!.itemCount == 1 }
        app.tap(list().getChildAt(0))
        val change = app.top() as GuestAuthorizedDetailsActivity
        waitUntil { change.ui.etPwd.text.toString() == "654321" }
        change.ui.etPwd.setText("112233")
        app.tap(change.ui.flShare)
        waitUntil { guest.get("pwd").asString == "112233" }

        waitUntil { app.top() is GuestAuthorizedActivity && list().adapter!!.itemCount == 1 }
        val row = list().getChildAt(0)
        assertEquals("李访客", row.findViewById<TextView>(R.id.tvUserName)!!.text.toString())
        app.tap(row.findViewById(R.id.ivDel)!!)
        app.click("btn_confirm")
        waitUntil { list().adapter!!.itemCount == 0 }
        assertNull(Store.find(server.guests.guests, "name", "李访客"))
    }
}
