/*
 * Gives account h1002 a refused review with a remark and takes away its first room, then logs in.
 * The home page must show the house-authorization error layout carrying that remark. Its button
 * must open AddRoomActivity flagged as a repeat application, whose first page shows the
 * application's community.
 */
package com.brirolor.meiguanggong.pages.main2

import android.view.View
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.addRoom.AddRoomActivity
import com.brirolor.meiguanggong.pages.addRoom.SelectCommunityFragment
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitFor
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitForPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** A refused application shows the property's reason on the home page, and applying again opens the add-room wizard with it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RefusedApplicationTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun aRefusedApplicationIsSentAgain() {
        // Takes away the account's first room so the home page shows the application instead.
        server.store.userById("h1002").getAsJsonArray("rooms").remove(0)
        // Status 3 is the refused case of RoomApplicationTest.application; the remark is the
        // reason the page must display.
        server.addRoom.reviews.add(RoomApplicationTest.application(3).apply { addProperty("remark", "Not the owner's name") })
        app.homeFromStart("13800000002")

        val page = app.waitFor<HouseAuthorizationFragment>().requireView()
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.verify_error_layout)!!.visibility)
        assertEquals("Not the owner's name", page.findViewById<TextView>(R.id.verify_error_title_two)!!.text.toString())
        app.tap(page.findViewById(R.id.verify_error_btn)!!)

        // the application is fetched and kept for the wizard before it opens
        app.waitForPage(AddRoomActivity::class.java)
        // getBooleanExtra falls back to false, so a missing extra fails this check just as a false
        // one would.
        assertTrue(app.top().intent.getBooleanExtra("is_add_again", false))
        // its first page shows the refused application's community
        val community = app.waitFor<SelectCommunityFragment>().requireView().findViewById<TextView>(R.id.select_community_text)!!
        // "Sample Garden" is the coName set in application, so the wizard has been filled from the
        // fetched review.
        waitUntil { community.text.toString() == "Sample Garden" }
    }
}
