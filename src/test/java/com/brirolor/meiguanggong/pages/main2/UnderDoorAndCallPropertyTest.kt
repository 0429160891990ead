/*
 * Logs in with the default account and waits for its realtime connection. It then uses the door
 * page's type strip to reach the basement door list and opens its single entry, checking that the
 * server recorded eq13 opened over the websocket. Finally it taps the call-property icon and
 * checks that the dialog's call button starts a dial intent with the property's number.
 */
package com.brirolor.meiguanggong.pages.main2

import android.content.Intent
import android.view.View
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitFor
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.frag.NewUnitMachineFragment
import com.brirolor.meiguanggong.pages.main2.underDoor.UnderDoorMachineFragment
import com.un.base.ui.widget.dialog.CallWuYeDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The door page's other entries: the basement doors listed under their own tab, one opened over the websocket; then calling the property. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UnderDoorAndCallPropertyTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun aBasementDoorOpensThenThePropertyIsCalled() {
        server.home.opened.clear()
        app.homeFromStart()
        waitUntil { server.realtime.online("h1001") }

        // the door types' strip: the user swipes it along to the basement doors
        val types = app.waitFor<NewUnitMachineFragment>().ui.homeMachineTypeRecycler
        // The strip is scrolled first so that position 1 gets a bound view holder; until then
        // findViewHolderForAdapterPosition returns null, which the wait below checks.
        types.scrollToPosition(1)
        waitUntil { types.findViewHolderForAdapterPosition(1) != null }
        app.tap(types.findViewHolderForAdapterPosition(1)!!.itemView.findViewById(R.id.typeLayout)!!)
        val list = app.waitFor<UnderDoorMachineFragment>().ui.recycler
        // Waiting for the one row shows the list has loaded before child 0 is tapped.
        waitUntil { list.childCount == 1 }
        app.tap(list.getChildAt(0).findViewById(R.id.iconOpenDoor)!!)
        waitUntil { AccountTestSupport.latestToast() == app.app.getString(R.string.open_success) }
        assertEquals("eq13", server.home.opened.single().get("eqId").asString)
        assertEquals("ws", server.home.opened.single().get("way").asString)

        val doorPage = app.waitFor<NewUnitMachineFragment>()
        app.tap(doorPage.ui.homeCallWuyeImg)
        val call = app.waitFor<CallWuYeDialog>()
        call.ui.callPhone.performClick()
        // ACTION_DIAL only fills in the dialer and needs no call permission; the shadow records
        // the started intent instead of launching it.
        val dial = shadowOf(app.app).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:057100000000", dial.dataString)
    }
}
