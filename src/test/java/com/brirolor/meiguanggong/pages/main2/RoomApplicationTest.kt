/*
 * Takes away account h1002's first room and adds a review with status 1, then logs in. The home
 * page must show the house-authorization fragment's under-review layout. Tapping cancel must
 * remove the review from the server and bring up AddHouseFragment. The companion's builder is
 * shared with RefusedApplicationTest, which passes status 3.
 */
package com.brirolor.meiguanggong.pages.main2

import android.view.View
import android.widget.TextView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitFor
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A user whose only room is an application: the home page shows it under review, and cancelling it leaves the offer to add a room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoomApplicationTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun aPendingApplicationIsCancelled() {
        server.store.userById("h1002").getAsJsonArray("rooms").remove(0)
        server.addRoom.reviews.add(application(1))
        val home = app.homeFromStart("13800000002")

        val page = app.waitFor<HouseAuthorizationFragment>().requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.verifying_layout)!!.visibility)
        // The expected text is coName, buildName, unitName and roomName from application joined
        // with nothing between them: "Sample Garden" + "Building 1" + "Unit 1" + "102室".
        assertTrue(page.findViewById<TextView>(R.id.verifying_title_one)!!.text.contains("Sample GardenBuilding 1Unit 1102室"))
        app.tap(page.findViewById(R.id.verifying_cancel_btn)!!)

        // Waits on the server's review count, so the cancel request has been handled before the
        // page is checked.
        waitUntil { server.addRoom.reviews.size() == 0 }
        app.waitFor<AddHouseFragment>()
        assertEquals(View.VISIBLE, home.ui.flContainer.visibility)
    }

    companion object {
        /** Wang Fang's application for room 102, as the add-room wizard sends it, in the given status (1 under review, 3 refused). */
        fun application(status: Int) = JsonObject().apply {
            addProperty("id", "rv-102")
            addProperty("creator", "h1002")
            addProperty("hId", "h1002")
            addProperty("hName", "Wang Fang")
            addProperty("hGender", 2)
            addProperty("type", 0)
            // status is the only field that callers vary.
            addProperty("status", status)
            addProperty("coId", "co1")
            addProperty("coName", "Sample Garden")
            addProperty("areaId", "a1")
            addProperty("buildId", "b1")
            addProperty("buildName", "Building 1")
            addProperty("unitId", "cs11")
            addProperty("unitName", "Unit 1")
            addProperty("roomId", "r1102")
            addProperty("roomName", "102室")
        }
    }
}
