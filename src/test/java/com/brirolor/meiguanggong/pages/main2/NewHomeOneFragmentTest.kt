package com.brirolor.meiguanggong.pages.main2

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.un.base.config.userConfig
import androidx.appcompat.app.AppCompatActivity
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.frag.NewUnitMachineFragment
import com.brirolor.meiguanggong.pages.main2.selectRoom.SelectRoomDialog
import com.un.base.ui.widget.dialog.CallWuYeDialog
import com.brirolor.meiguanggong.widgets.newmain.KeyAnimationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.Store
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NewHomeOneFragmentTest {

    private fun showHome(): NewHomeOneFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = NewHomeOneFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        return home
    }

    @Test
    fun homeShowsTheRoomAndItsDoorKeyOpensTheDoor() {
        val server = startApp()
        logIn("13800000001", "abc123456")
        Store.find(server.store.doorUnits, "eqAutoid", "eq11").addProperty("eqIsonline", 1)
        server.home.opened.clear()
        val home = showHome()
        val host = home.requireActivity()

        waitUntil { home.ui.roomName == "101" }
        var key: KeyAnimationView? = null
        waitUntil {
            key = home.childFragmentManager.fragments.filterIsInstance<NewUnitMachineFragment>().firstOrNull()
                ?.view?.findViewById(R.id.keyAnimationView)
            key != null
        }
        key!!.openDoor()
        // the key shakes for 600 ms before the request goes out
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))

        waitUntil { server.home.opened.isNotEmpty() }
        assertEquals("eq11", server.home.opened.single().get("eqId").asString)
        val opened = host.getString(R.string.open_success)
        waitUntil { AccountTestSupport.latestToast() == opened }
    }

    @Test
    fun theDoorPageCallsThePropertyOfTheCommunity() {
        startApp()
        logIn("13800000001", "abc123456")
        val home = showHome()
        var unit: NewUnitMachineFragment? = null
        waitUntil {
            unit = home.childFragmentManager.fragments.filterIsInstance<NewUnitMachineFragment>().firstOrNull()
            unit?.view != null
        }

        unit!!.ui.homeCallWuyeImg.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = unit!!.childFragmentManager.findFragmentByTag(CallWuYeDialog::class.java.simpleName)!!
        assertEquals("057100000000", dialog.requireArguments().getString("phone"))
    }

    @Test
    fun aUserWithoutRoomsIsOfferedToAddOne() {
        val server = startApp()
        server.store.userById("h1002").getAsJsonArray("rooms").remove(0)
        logIn("13800000002", "abc123456")
        val home = showHome()

        waitUntil { home.ui.flContainer.visibility == View.VISIBLE }
        assertTrue(home.parentFragmentManager.findFragmentById(R.id.fl_container) is AddHouseFragment)
    }

    @Test
    fun switchingRoomShowsTheChosenRoom() {
        val server = startApp()
        server.store.userById("h1001").getAsJsonArray("rooms").add(JsonObject().apply {
            addProperty("rId", "r1201")
            addProperty("rhIshouseholder", 0)
        })
        logIn("13800000001", "abc123456")
        val home = showHome()
        waitUntil { home.homeViewModel.roomList.size == 2 && home.mainRoom != null }

        home.showSelectRoomDialog()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = home.parentFragmentManager.fragments.filterIsInstance<SelectRoomDialog>().single()
        val rooms = dialog.requireView().findViewById<RecyclerView>(R.id.rvList)!!
        var row: View? = null
        waitUntil {
            rooms.measure(0, 0)
            rooms.layout(0, 0, 1000, 2000)
            row = (0 until rooms.childCount).map { rooms.getChildAt(it) }
                .firstOrNull { it.id == R.id.layChild && it.findViewById<TextView>(R.id.tvTitle)?.text?.contains("201") == true }
            row != null
        }
        row!!.performClick()

        waitUntil { home.ui.roomName == "201" }
        assertEquals("r1201", userConfig.lastUseRoomId)
    }
}
