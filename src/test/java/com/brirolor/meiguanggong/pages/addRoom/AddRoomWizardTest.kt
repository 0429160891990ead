package com.brirolor.meiguanggong.pages.addRoom

import android.Manifest
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.NewHomeOneFragment
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.main2.selectRoom.SelectRoomDialog
import com.brirolor.meiguanggong.widgets.addRoom.AddMemberDialog
import com.brirolor.meiguanggong.widgets.addRoom.PopRoomNotExistDialog
import com.brirolor.meiguanggong.widgets.addRoom.SelectCommunityDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** Adding a room from the home page's room list: community found by name on the map page, building, unit and room, the applicant's details. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddRoomWizardTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    private fun logIn() {
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app.logInFromStart("13800000001", "abc123456")
        assertEquals(TabMainActivity::class.java, app.top().javaClass)
    }

    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    private inline fun <reified T : Fragment> find(): T? =
        all((app.top() as FragmentActivity).supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded }

    private inline fun <reified T : Fragment> waitFor(): T {
        AccountTestSupport.waitUntil { find<T>()?.view != null }
        return find<T>()!!
    }

    private fun tap(view: View) = app.tap(view)

    private fun text(fragment: Fragment, id: Int, value: String) {
        fragment.requireView().findViewById<EditText>(id)!!.setText(value)
    }

    @Test
    fun addRoomFromHome() {
        logIn()
        waitFor<NewHomeOneFragment>().showSelectRoomDialog()
        val rooms = waitFor<SelectRoomDialog>()
        rooms.requireView().findViewById<View>(R.id.ivAddHouse)!!.performClick()
        app.launch(shadowOf(app.app).nextStartedActivity)
        assertEquals(AddRoomActivity::class.java, app.top().javaClass)

        // the community: searched by name on the map page, confirmed in its dialog
        app.click("select_community_linear")
        assertEquals(TestAMapActivity::class.java, app.top().javaClass)
        app.click("map_search")
        app.top().findViewById<EditText>(R.id.map_big_edit)!!.setText("Sample")
        AccountTestSupport.waitUntil { app.texts().contains("Sample Garden") }
        app.click("Sample Garden")
        tap(waitFor<SelectCommunityDialog>().requireView().findViewById(R.id.dialog_confirm)!!)
        assertEquals(AddRoomActivity::class.java, app.top().javaClass)
        app.click("select_community_next")

        // a room the community does not have, then one it has
        val roomPage = waitFor<SelectRoomFragment>()
        AccountTestSupport.waitUntil { roomPage.requireView().findViewById<View>(R.id.select_room_try_request)!!.visibility == View.GONE }
        text(roomPage, R.id.select_room_dong_edit, "Building 1")
        text(roomPage, R.id.select_room_unit_edit, "Unit 1")
        text(roomPage, R.id.select_room_room_edit, "109")
        app.click("select_room_next")
        tap(waitFor<PopRoomNotExistDialog>().requireView().findViewById(R.id.dialog_room_not_exist_confirm)!!)
        text(roomPage, R.id.select_room_room_edit, "102室")
        app.click("select_room_next")

        val infoPage = waitFor<WriteInfosFragment>()
        text(infoPage, R.id.write_info_name, "Wang Fang")
        app.click("write_info_next")
        // the community lets this applicant name family members before the verification goes out
        val members = waitFor<AddMemberDialog>().requireView()
        tap(members.findViewById(R.id.dialog_add_member_add)!!)
        val row = members.findViewById<RecyclerView>(R.id.dialog_add_member_recycler)!!.getChildAt(0)
        row.findViewById<EditText>(R.id.item_edit_name)!!.setText("Wang Lei")
        row.findViewById<EditText>(R.id.item_edit_phone)!!.setText("13800000009")
        tap(members.findViewById(R.id.dialog_add_member_confirm)!!)
        AccountTestSupport.waitUntil { server.addRoom.reviews.size() == 1 }
        val review = server.addRoom.reviews[0].asJsonObject
        assertEquals("r1102", review.get("roomId").asString)
        assertEquals("Wang Fang", review.get("hName").asString)
        assertEquals("13800000009", review.getAsJsonArray("reviewFamilyList")[0].asJsonObject.get("housePhone").asString)
    }
}
