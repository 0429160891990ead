package com.brirolor.meiguanggong.pages.guestAuthorized

import android.app.Activity
import android.app.Application
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.base.HouseDetail.getRoomItems
import com.brirolor.meiguanggong.pages.RoomsTestSupport.signIn
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.server.Store

/** Visitors, signed in against the stand-in: adding one for a room, and the list showing one and deleting it after asking. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuestAuthorizedActivityTest {

    @Test
    fun addsAVisitorForOneOfTheUsersRooms() {
        val server = signIn()
        val screen = Robolectric.buildActivity(GuestAuthorizedDetailsActivity::class.java).setup().get()
        val room = UserHouseDetailCache.instance.getRoomItems()!!.first()
        screen.viewModel.uiGuestBeanLiveData.value!!.apply {
            userName = "李访客"
            roomId = room.roomID
            startTime = 1_700_000_000
            endTime = 1_700_086_400
            password = "654321"
        }
        screen.ui.flShare.performClick()
        waitUntil { screen.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val guest = Store.find(server.guests.guests, "name", "李访客")!!
        assertEquals(room.roomID, guest.get("roomId").asString)
        assertEquals("654321", guest.get("pwd").asString)
    }

    @Test
    fun listsAVisitorAndDeletesItAfterConfirming() {
        val server = signIn()
        val user = server.store.userByMobile("13800000001")!!
        val guest = server.guests.add(user, JsonObject().apply {
            addProperty("name", "王访客")
            addProperty("pwd", "123456")
            addProperty("startTime", 1_700_000_000)
            addProperty("endTime", 1_700_086_400)
        })
        val id = guest.get("id").asString

        val screen = Robolectric.buildActivity(GuestAuthorizedActivity::class.java).setup().get()
        val list: RecyclerView = screen.ui.rvList
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val row = list.getChildAt(0)
        assertEquals("王访客", row.findViewById<TextView>(R.id.tvUserName)!!.text.toString())

        row.findViewById<android.view.View>(R.id.ivDel)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btn_confirm)!!.performClick()
        waitUntil { list.adapter!!.itemCount == 0 }
        assertNull(Store.find(server.guests.guests, "id", id))
    }
}
