/*
 * Each test signs in with oldSignIn in @Before, opens a personal-center screen by its class and
 * drives it through StartApp. It then checks the views and the records in the server store. The
 * helpers share that store: rooms lists a user's room ids in order, and holdSecondHouse appends a
 * tenant room so that the house screens have one entry in the other list. Views filled from server
 * answers are read only after waitUntil or followUntil has seen their adapters or children
 * populated.
 */
package com.brirolor.meiguanggong.activity

import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.oldSignIn
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.main.MainNewActivity
import com.brirolor.meiguanggong.activity.mycenter.AboutActivity
import com.brirolor.meiguanggong.activity.mycenter.HouseActivity
import com.brirolor.meiguanggong.activity.mycenter.SettingActivity
import com.brirolor.meiguanggong.activity.mycenter.UseHelpActivity
import com.brirolor.meiguanggong.activity.mycenter.UserSuggestActivity
import com.brirolor.meiguanggong.activity.normal.GuideActivity
import com.brirolor.meiguanggong.activity.usermanager.AddFamilyActivity
import com.brirolor.meiguanggong.activity.usermanager.FamilyActivity
import com.brirolor.meiguanggong.activity.usermanager.HouseFamilyGroupView
import com.brirolor.meiguanggong.activity.usermanager.UserManagerActivity
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.bean.UserInfo
import com.brirolor.meiguanggong.myview.UserManagerListView
import com.brirolor.meiguanggong.utils.MGGConstants
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer
import java.io.File

/**
 * The oldest version's personal-center screens (settings, about, use help, my houses, family and member
 * management), each opened by its class after the old sign-in, against the stand-in server's OldRoutes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OldCenterScreensTest {
    private val server = StandInServer.shared()
    private val app = StartApp()

    @Before
    fun setUp() {
        app.setUp()
        oldSignIn("13800000001")
    }

    private fun open(screen: Class<*>) = app.launch(Intent(app.app, screen))

    /**
     * The view is looked up on whichever activity is on top when it is called, so it follows
     * screen changes within a test.
     */
    private fun <T : View> view(id: Int): T = app.top()!!.findViewById(id)!!

    /**
     * This gives the room ids in store order, and an empty list for a user who holds no rooms.
     */
    private fun rooms(mobile: String) = server.store.userByMobile(mobile).getAsJsonArray("rooms").map { it.asJsonObject.get("rId").asString }

    /** 13800000001 also lives in 102 as a tenant. */
    private fun holdSecondHouse() = server.store.userByMobile("13800000001").getAsJsonArray("rooms").add(JsonObject().apply {
        addProperty("rId", "r1102"); addProperty("rhIshouseholder", 0)
    })

    @Test
    fun settingsClearTheCache() {
        // Exactly 1024 * 1024 bytes are written, which the settings screen must show as 1.00M
        // before cleaning and 0.00M after.
        val cached = File(MGGConstants.CACHE_IMAGE, "picture.png").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1024 * 1024)) }
        open(SettingActivity::class.java)
        assertEquals("1.00M", view<TextView>(R.id.cacheSize).text.toString())
        app.click("clean")
        app.followUntil { view<TextView>(R.id.cacheSize).text.toString() == "0.00M" }
        assertFalse(cached.exists())
    }

    @Test
    fun settingsRowsOpenTheirScreens() {
        open(SettingActivity::class.java)
        app.click("about")
        assertTrue(app.top() is AboutActivity)
        // The expected version comes from the installed package info, so the assertion follows
        // whatever version the build declares.
        val version = app.app.packageManager.getPackageInfo(app.app.packageName, 0).versionName
        assertEquals("版本号 V$version", view<TextView>(R.id.versionName).text.toString())
        app.click("button1")
        app.click("suggest")
        assertTrue(app.top() is UserSuggestActivity)
        // The suggestion screen is closed so that the next click lands on the settings screen
        // again.
        app.run { app.top()!!.finish() }
        app.click("call")
        // The dial intent is checked as the last entry of app.outside, after the call row is
        // clicked.
        assertEquals(Intent.ACTION_DIAL, app.outside.last().action)
        app.click("welcome")
        assertTrue(app.top() is GuideActivity)
    }

    @Test
    fun useHelpShowsTheInstructionsPage() {
        open(UseHelpActivity::class.java)
        val url = shadowOf(view<WebView>(R.id.mywebview)).lastLoadedUrl
        val page = app.app.assets.open(url.removePrefix("file:///android_asset/")).bufferedReader().readText()
        assertTrue(page.contains("<html"))
    }

    @Test
    fun choosingAHouseMakesItTheDefault() {
        holdSecondHouse()
        open(HouseActivity::class.java)
        val mine = view<ListView>(R.id.communityListMy)
        val other = view<ListView>(R.id.communityListOther)
        waitUntil { mine.adapter?.count == 1 && other.adapter?.count == 1 }
        app.tapRow(other, 0)
        app.followUntil { app.top() is MainNewActivity }
        // Choosing the room r1102 must store 1102 as the user's userHouseId on the server.
        assertEquals(1102, server.store.userByMobile("13800000001").get("userHouseId").asInt)
        // the next sign-in starts in the chosen house
        oldSignIn("13800000001")
        assertEquals(1102, UserInfo.getInstance().houseId)
    }

    @Test
    fun theMainPagesChoiceComesBackAfterTheDefaultIsSet() {
        holdSecondHouse()
        app.launch(Intent(app.app, HouseActivity::class.java).putExtra("isMain", true))
        val house = app.top()!!
        val other = view<ListView>(R.id.communityListOther)
        waitUntil { other.adapter?.count == 1 }
        app.tapRow(other, 0)
        app.followUntil { house.isFinishing }
        // With isMain set, the screen must finish with result code 1002 and return the chosen
        // house id 1102 in the houseId extra.
        assertEquals(1002, shadowOf(house).resultCode)
        assertEquals(1102, shadowOf(house).resultIntent.getIntExtra("houseId", 0))
        assertEquals(1102, server.store.userByMobile("13800000001").get("userHouseId").asInt)
    }

    @Test
    fun deletingTheLastHouseShowsNone() {
        open(HouseActivity::class.java)
        val mine = view<ListView>(R.id.communityListMy)
        waitUntil { mine.adapter?.count == 1 }
        // The long click is fired through the list's listener with row 0's view, and item 0 of the
        // dialog it opens is chosen.
        app.run { mine.onItemLongClickListener.onItemLongClick(mine, mine.adapter.getView(0, null, mine), 0, 0) }
        app.run { shadowOf(ShadowDialog.getLatestDialog() as AlertDialog).clickOnItem(0) }
        app.followUntil { view<View>(R.id.warmText).isShown }
        // When no house is left, warmText is shown, myLayout is GONE and the server's rooms array
        // is empty.
        assertEquals(View.GONE, view<View>(R.id.myLayout).visibility)
        assertTrue(rooms("13800000001").isEmpty())
    }

    @Test
    fun familyListsEachHousesMembersAndDeletesOne() {
        open(FamilyActivity::class.java)
        val groups = view<LinearLayout>(R.id.groupLayout)
        waitUntil { groups.childCount == 1 }
        val house = groups.getChildAt(0) as HouseFamilyGroupView
        assertEquals("Building 1 Unit 1 101室", house.findViewById<TextView>(R.id.communityHouse)!!.text.toString())
        app.tap(house.findViewById(R.id.groupLayout))
        val members = house.findViewById<ExpandableListView>(R.id.elist)!!
        assertTrue(members.isShown)
        // the group row (家人), then its member
        assertEquals("Wang Fang  13800000002", (members.adapter.getView(1, null, members) as TextView).text.toString())
        // Row 1 is tapped because row 0 is the group row.
        app.tapRow(members, 1)
        assertTrue(app.top() is AddFamilyActivity)
        app.click("删除")
        app.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE))
        app.followUntil { app.top() is FamilyActivity }
        // Deleting the member empties that member's rooms on the server.
        assertTrue(rooms("13800000002").isEmpty())
    }

    @Test
    fun userManagerListsMembersByRelation() {
        open(UserManagerActivity::class.java)
        val root = view<LinearLayout>(R.id.root)
        waitUntil { root.childCount > 0 }
        val family = root.getChildAt(0) as UserManagerListView
        // The first child of the section view is its title, and the second is the list of members.
        assertEquals("家人", (family.getChildAt(0) as TextView).text.toString())
        val list = family.getChildAt(1) as ListView
        assertEquals("Wang Fang", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.name)!!.text.toString())
        // The householder sees button2 shown and can open a member, while the member below sees it
        // INVISIBLE and stays on UserManagerActivity after tapping.
        assertTrue(view<View>(R.id.button2).isShown)
        app.tapRow(list, 0)
        assertTrue(app.top() is AddFamilyActivity)
    }

    @Test
    fun aMemberSeesTheMembersButCannotEditThem() {
        // This second sign-in replaces the householder signed in by @Before.
        oldSignIn("13800000002")
        open(UserManagerActivity::class.java)
        val root = view<LinearLayout>(R.id.root)
        waitUntil { root.childCount > 0 }
        val list = (root.getChildAt(0) as UserManagerListView).getChildAt(1) as ListView
        assertEquals("Li Ming", list.adapter.getView(0, null, list).findViewById<TextView>(R.id.name)!!.text.toString())
        assertEquals(View.INVISIBLE, view<View>(R.id.button2).visibility)
        app.tapRow(list, 0)
        assertTrue(app.top() is UserManagerActivity)
    }
}
