/*
 * Signs in through DataManager and goes from the family screen to the add-member screen. It fills
 * the name and the phone through input dialogs, picks the only house from the house list, saves,
 * and then checks the server store. addMember is the path the three tests share, and
 * openAddedMember reopens the new member from the expanded house group so that he can be deleted
 * or saved again. Before acting on the next screen, each step waits through followUntil or
 * waitUntil for the expected top activity or list content.
 */
package com.brirolor.meiguanggong.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity
import com.brirolor.meiguanggong.activity.usermanager.AddFamilyActivity
import com.brirolor.meiguanggong.activity.usermanager.FamilyActivity
import com.brirolor.meiguanggong.activity.usermanager.HouseFamilyGroupView
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.bean.UserInfo
import com.brirolor.meiguanggong.manager.DataManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/**
 * The oldest version's family members: the householder adds a member to his house, and the server holds him there; a
 * member just added is removed again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AddFamilyActivityTest {
    private val server = StandInServer.shared()
    private val app = StartApp().apply { setUp() }

    /** Types into the input dialog the tapped choice opens and saves it. */
    private fun enter(hint: String, text: String) {
        app.click(hint)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The field is found by walking the dialog's view tree rather than by id, and the first
        // EditText met gets the text.
        edit(dialog.window!!.decorView)!!.setText(text)
        app.tap(dialog.getButton(AlertDialog.BUTTON_POSITIVE))
    }

    /**
     * This is a depth-first search: the view itself if it is an EditText, otherwise the first
     * match among its children in order, and null when no EditText is found below it.
     */
    private fun edit(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { edit(group.getChildAt(it)) } }

    /** Signs in as the householder and adds Zhang Wei (a new user) to his house from the family screen. */
    private fun addMember() {
        DataManager.getInstance().login("13800000001", "abc123456", null)
        // The screens opened next read the signed-in user, so the test waits until the login has
        // set user id 1001.
        waitUntil { UserInfo.getInstance().userId == 1001 }
        app.launch(Intent(app.app, FamilyActivity::class.java))
        app.click("button2")
        app.followUntil { app.top() is AddFamilyActivity }
        assertEquals("添加家人", app.top()!!.findViewById<TextView>(R.id.titlebar)!!.text.toString())
        enter("请输入姓名", "Zhang Wei")
        enter("请输入手机号", "13800000009")
        app.click("请选择房屋")
        // This waits until HouseActivity is on top and its own-house list holds exactly one row,
        // the householder's single house.
        app.followUntil { (app.top() as? HouseActivity)?.findViewById<ListView>(R.id.communityListMy)?.adapter?.count == 1 }
        val houses = app.top()!!.findViewById<ListView>(R.id.communityListMy)!!
        // Tapping row 0 chooses that house, and control returns to AddFamilyActivity with the
        // choice filled in.
        app.tapRow(houses, 0)
        app.followUntil { app.top() is AddFamilyActivity }
        app.click("保存")
        app.followUntil { app.top() is FamilyActivity }
    }

    @Test
    fun householderAddsAFamilyMember() {
        addMember()
        val member = server.store.userByMobile("13800000009")
        assertEquals("Zhang Wei", member.get("hName").asString)
        // The member's first room must be r1101, which is the house chosen at row 0.
        assertEquals("r1101", member.getAsJsonArray("rooms")[0].asJsonObject.get("rId").asString)
    }

    @Test
    fun aMemberJustAddedIsRemoved() {
        addMember()
        openAddedMember()
        app.click("删除")
        app.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        app.followUntil { app.top() is FamilyActivity }
        // After deletion the user record is still found by mobile, but its rooms array is empty.
        assertEquals(0, server.store.userByMobile("13800000009").getAsJsonArray("rooms").size())
    }

    /** Opening a member just added and saving him unchanged keeps the end of his authorization. */
    @Test
    fun savingAMemberUnchangedKeepsHisAuthorizationEnd() {
        addMember()
        // This local function reads the store again on every call, so the second read sees
        // whatever the save wrote.
        fun held() = server.store.userByMobile("13800000009").getAsJsonArray("rooms")[0].asJsonObject
        val end = held().get("endTime").asString
        openAddedMember()
        app.click("保存")
        app.followUntil { app.top() is FamilyActivity }
        assertEquals(end, held().get("endTime").asString)
    }

    /** Opens the member just added from the family list. */
    private fun openAddedMember() {
        val groups = app.top()!!.findViewById<LinearLayout>(R.id.groupLayout)!!
        waitUntil { groups.childCount == 1 }
        val house = groups.getChildAt(0) as HouseFamilyGroupView
        app.tap(house.findViewById(R.id.groupLayout))
        val members = house.findViewById<ExpandableListView>(R.id.elist)!!
        // The row is matched on its exact text, the name followed by two spaces and the mobile;
        // first throws if no row matches.
        val row = (0 until members.adapter.count).first {
            (members.adapter.getView(it, null, members) as TextView).text.toString() == "Zhang Wei  13800000009"
        }
        app.tapRow(members, row)
    }
}
