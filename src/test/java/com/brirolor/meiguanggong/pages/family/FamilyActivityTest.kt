/*
 * Tests the middle version's family-member page without going through its login screen. Before
 * each test the server's login call is made directly, and its token, user id, rooms and members
 * are written to preferences and the local database; then FamilyActivity is launched. The tests
 * read names from the grid inside the house pager and compare them with the users the shared
 * server holds for room r1101. They drive the add-member form through the pager's first fragment.
 * Server-side checks compare mobiles before and after each step, so a refused add must leave them
 * unchanged.
 */
package com.brirolor.meiguanggong.pages.family

import android.content.Intent
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.request.BaseRequest
import com.brirolor.meiguanggong.request.DataConversion.UNServiceDataConversion
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The middle version's family list: the householder's room shows its members, adds one and removes it on the server. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FamilyActivityTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    /** Signs in through /middle/login and keeps what the middle login keeps: token, user id, rooms and members. */
    @Before
    fun logIn() {
        app.setUp()
        // The login goes through the app's own request service and blocks for its first emission.
        // data!! fails the setup when the reply carries no data.
        val user = BaseRequest.getInstance("https://app.backend.example").service
            .login("13800000001", "abc123456").blockingFirst().data!!
        SharedPreferencesUtil.saveString("token", user.token)
        SharedPreferencesUtil.saveString("userID", user.house!!.hId)
        // The community payload becomes room entities, each possibly carrying its families. A room
        // whose families are null adds nothing to the family table.
        val rooms = UNServiceDataConversion().roomDataConversion(user.community!!)
        DatabaseUtil.getDatabase().accessRoomDao.insert(rooms)
        DatabaseUtil.getDatabase().accessFamilyDao.insert(rooms.flatMap { it.families ?: mutableListOf() })
        app.launch(Intent(app.app, FamilyActivity::class.java))
    }

    /**
     * Builds each cell through the adapter instead of reading laid-out children, so every name
     * comes back even if the grid was never measured. The order follows adapter positions.
     */
    private fun names(grid: GridView) = (0 until grid.adapter.count).map {
        grid.adapter.getView(it, null, grid)!!.findViewById<TextView>(R.id.tv_name)!!.text.toString()
    }

    /** The users who hold room r1101 on the server, in its order. */
    private fun serverMembers() = server.store.users.map { it.asJsonObject }
        .filter { u -> u.getAsJsonArray("rooms").any { it.asJsonObject.get("rId").asString == "r1101" } }

    private fun serverMobiles() = serverMembers().map { it.get("hMobile").asString }

    /**
     * Calls agree() on the pager's first fragment inside app.run, then expects the add-member form
     * on top. The casts fail if the first page is not a HouseFragment, or if the form does not
     * open.
     */
    private fun openAddMember(): AddFamilyMemberActivity {
        val pager = app.top()!!.findViewById<ViewPager>(R.id.viewPagerHouse)!!
        app.run { ((pager.adapter as FamilyHouseVPFragmentAdapter).getItem(0) as HouseFragment).agree() }
        return app.top() as AddFamilyMemberActivity
    }

    /**
     * Fills the mobile and name fields by id and taps btn_submit. The caller checks what the
     * submit led to.
     */
    private fun fill(form: AddFamilyMemberActivity, mobile: String, name: String) {
        form.findViewById<EditText>(R.id.mobile)!!.setText(mobile)
        form.findViewById<EditText>(R.id.name)!!.setText(name)
        app.click("btn_submit")
    }

    @Test
    fun listShowsMembersAddsAndRemovesOne() {
        waitUntil { app.top()!!.findViewById<ViewPager>(R.id.viewPagerHouse)!!.adapter != null }
        app.follow()
        val grid = app.top()!!.findViewById<ViewPager>(R.id.viewPagerHouse)!!.findViewById<GridView>(R.id.gridView)!!
        val before = serverMembers().map { it.get("hName").asString }
        assertEquals(before, names(grid))

        fill(openAddMember(), "13900000077", "小林")
        assertEquals(FamilyActivity::class.java, app.top()!!.javaClass)
        // Robolectric hands the form the fragment's own room object (a phone hands a copy), so the
        // form's add shows in the list as well as the result's
        assertEquals(before + "小林", names(grid).distinct())
        assertEquals(true, "13900000077" in serverMobiles())

        // After frame_setting, rows show a delete icon; the last row is the one just added.
        // Example: with 3 shown, position 2 is tapped and the wait is for a count of 2.
        app.click("frame_setting")
        val shown = grid.adapter.count
        val row = grid.adapter.getView(shown - 1, null, grid)!!
        app.tap(row.findViewById(R.id.iv_delete)!!)
        waitUntil { grid.adapter.count == shown - 1 }
        assertEquals(false, "13900000077" in serverMobiles())
    }

    @Test
    fun aRoomWithNoMembersYetOpensItsEditArea() {
        // With the family table emptied and the page launched again, the room starts with no
        // members. After frame_setting the adapter must be in edit mode, and the added member
        // becomes the only name.
        DatabaseUtil.getDatabase().accessFamilyDao.deleteAllFamily()
        app.launch(Intent(app.app, FamilyActivity::class.java))
        waitUntil { app.top()!!.findViewById<ViewPager>(R.id.viewPagerHouse)!!.adapter != null }
        app.follow()
        app.click("frame_setting")
        val grid = app.top()!!.findViewById<ViewPager>(R.id.viewPagerHouse)!!.findViewById<GridView>(R.id.gridView)!!
        assertEquals(true, (grid.adapter as FamilyMemberAdapter).isEdit)
        fill(openAddMember(), "13900000078", "小周")
        assertEquals(listOf("小周"), names(grid))
    }

    @Test
    fun aMemberAlreadyInTheRoomIsRefused() {
        waitUntil { app.top()!!.findViewById<ViewPager>(R.id.viewPagerHouse)!!.adapter != null }
        app.follow()
        val before = serverMobiles()
        val form = openAddMember()
        // Resubmits the server's first mobile under a new name. The server's refusal shows as a
        // toast, the form stays on top, and the server's list must not change.
        fill(form, before.first(), "重复")
        assertEquals("重复提交相同信息", latestToast())
        assertEquals(form, app.top())
        assertEquals(before, serverMobiles())
    }
}
