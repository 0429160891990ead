/*
 * Chooses a room through the city list, the community list and four level pickers, both from the
 * house list and from the house registration screen. chooseRoom is a StartApp extension built on
 * two helpers. pickRow taps the single row of a list once it has loaded. pick opens a level's
 * dialog, turns its NumberPicker to the wanted label and confirms. The first test checks that the
 * server appends the chosen room to the user's rooms and that the room shows as the second house.
 */
package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.widget.ListView
import android.widget.NumberPicker
import com.baidu.location.LocationClient
import com.brirolor.meiguanggong.AccountTestSupport.oldSignIn
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.commuityselect.CitySelectorActivity
import com.brirolor.meiguanggong.activity.commuityselect.RegisterHouseActivity
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.bean.CommunityHouseBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The oldest version's community selection: city list, communities, then phase/building/unit/room pickers; the house registration's row opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CommunitySelectTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    @Test
    fun aHouseIsAddedFromMyHouses() {
        oldSignIn("13800000001")
        app.launch(Intent(app.app, HouseActivity::class.java))
        // The current house screen is kept so that the wait below can tell the new HouseActivity
        // apart from this one.
        val houses = app.top()
        app.click("button2")
        app.chooseRoom("102室")
        // The identity check makes this wait for a new HouseActivity instead of passing at once on
        // the one already open.
        app.followUntil { app.top() is HouseActivity && app.top() !== houses }
        val rooms = server.store.userByMobile("13800000001").getAsJsonArray("rooms").map { it.asJsonObject.get("rId").asString }
        // The existing room stays first and the chosen room is appended after it.
        assertEquals(listOf("r1101", "r1102"), rooms)
        val list = app.top()!!.findViewById<ListView>(R.id.communityListMy)!!
        waitUntil { list.adapter?.count == 2 }
        assertEquals("Building 1 Unit 1 102室", (list.adapter.getItem(1) as CommunityHouseBean).houseName)
    }

    @Test
    fun theHouseRegistrationsRowOpensTheCities() {
        app.launch(Intent(app.app, RegisterHouseActivity::class.java))
        app.click("选择小区")
        val cities = app.top() as CitySelectorActivity
        // going back before any fix stops the location requests the loaded list started
        waitUntil { cities.findViewById<ListView>(R.id.lvCity)!!.adapter != null }
        app.click("button1")
        // The private started field of the LocationClient is read by reflection, because the check
        // needs the client's internal state after going back.
        assertFalse(LocationClient::class.java.getDeclaredField("started").apply { isAccessible = true }.getBoolean(cities.mLocationClient))
    }
}

/** From the city list (the location stand-in gives no fix): the city, its community, the room's levels, then save. */
fun StartApp.chooseRoom(room: String) {
    pickRow(R.id.lvCity)
    pickRow(R.id.list)
    pick("Community_qi", "一期")
    pick("Community_dong", "Building 1")
    pick("Community_danyuan", "Unit 1")
    pick("Community_room", room)
    click("save_message")
}

private fun StartApp.pickRow(listId: Int) {
    val list = top()!!.findViewById<ListView>(listId)!!
    // This waits for exactly one row, so a list that loads with more rows keeps waiting.
    waitUntil { list.adapter?.count == 1 }
    tapRow(list, 0)
}

/** Opens a level's picker, turns it to the value and confirms. */
private fun StartApp.pick(row: String, value: String) {
    val before = ShadowDialog.getLatestDialog()
    click(row)
    // The dialog is compared with the one present before the click, so an older dialog that is
    // still showing is not mistaken for the new picker.
    waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } }
    val picker = ShadowDialog.getLatestDialog().findViewById<NumberPicker>(R.id.picker)!!
    // The label's position in displayedValues is used as the picker value; a label that is not in
    // the list gives -1.
    run { picker.value = picker.displayedValues.indexOf(value) }
    click("button_get_info")
}
