package com.brirolor.meiguanggong.pages.main2

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.frag.NewUnitMachineFragment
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
}
