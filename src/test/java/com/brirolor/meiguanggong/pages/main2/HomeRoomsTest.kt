package com.brirolor.meiguanggong.pages.main2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitFor
import com.brirolor.meiguanggong.pages.main2.frag.NewUnitMachineFragment
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.frag.WaitInstallFragment
import com.brirolor.meiguanggong.pages.main2.selectRoom.SelectRoomDialog
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.un.base.config.tempAppConfig
import com.un.base.config.userConfig
import com.un.utils_.CacheData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.Store

/** The home page after logging in from the start: the room, its family, banner, weather and red dot; then the room list switches to a room whose doors are not installed yet. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeRoomsTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun homeShowsTheRoomThenSwitchesToARoomAwaitingItsDoors() {
        Store.find(server.store.rooms, "rId", "r1201").addProperty("roomStatus", 0)
        server.store.userById("h1001").getAsJsonArray("rooms").add(JsonObject().apply { addProperty("rId", "r1201") })
        server.home.opened.clear()
        server.home.opened("h1001", "eq11", "iot")
        val home = app.homeFromStart()

        waitUntil { home.ui.roomName == "101室" && home.banner != null && app.texts().contains("Hangzhou 17~28°C") }
        assertEquals("Li Ming", home.ui.headText)
        assertEquals(2, home.ui.familyCount)
        waitUntil { tempAppConfig.doorRedDotCount == 1 }
        assertEquals(View.VISIBLE, home.ui.redDotView.visibility)

        app.tap(home.ui.layoutHomeInfoRoom)
        val rooms = app.waitFor<SelectRoomDialog>().requireView().findViewById<RecyclerView>(R.id.rvList)!!
        var row: View? = null
        waitUntil {
            rooms.measure(0, 0)
            rooms.layout(0, 0, 1000, 2000)
            row = (0 until rooms.childCount).map { rooms.getChildAt(it) }
                .firstOrNull { it.id == R.id.layChild && it.findViewById<TextView>(R.id.tvTitle)?.text?.endsWith("201室") == true }
            row != null
        }
        app.tap(row!!)

        waitUntil { home.ui.roomName == "201室" }
        app.waitFor<WaitInstallFragment>()
        assertEquals("r1201", userConfig.lastUseRoomId)
    }
}

/** A room in use whose unit has no door units yet: its door page opens from the start, empty. The app's statics live
 *  on between test methods, so this start has its own class. */
class HomeRoomWithoutDoorsTest : FromStart() {
    @Test
    fun homeShowsARoomWhoseUnitHasNoDoorUnitsYet() {
        // a new unit with no door units, its one room in use, and an account living there
        server.store.units.add(Store.find(server.store.units, "csId", "cs12").deepCopy().apply {
            addProperty("csId", "cs13"); addProperty("csName", "Unit 3"); addProperty("csFullname", "Building 1 Unit 3")
        })
        server.store.rooms.add(Store.find(server.store.rooms, "rId", "r1201").deepCopy().apply {
            addProperty("rId", "r1301"); addProperty("rCsId", "cs13"); addProperty("rName", "301室"); addProperty("roomStatus", 1)
        })
        server.store.users.add(server.store.userById("h1001").deepCopy().apply {
            addProperty("hId", "h3001"); addProperty("hName", "Sun Li"); addProperty("hNickname", "Sun Li")
            addProperty("hMobile", "13900000003")
            add("rooms", JsonArray().apply { add(JsonObject().apply { addProperty("rId", "r1301"); addProperty("rhIshouseholder", 1) }) })
        })
        val home = app.homeFromStart("13900000003")

        waitUntil { home.ui.roomName == "301室" }
        app.waitFor<NewUnitMachineFragment>()
    }
}

/** The banner cached by an older version no longer reads as today's list: the home page still fetches and shows the
 *  banner. The app's statics live on between test methods, so this start has its own class. */
class HomeBannerOldCacheTest : FromStart() {
    @Test
    fun homeShowsTheBannerOverAnOldCache() {
        CacheData.saveData("homeBanner", JsonObject())
        val home = app.homeFromStart()
        waitUntil { home.banner != null }
    }
}
