/*
 * Drives the add-room flow from the home page under Robolectric. It logs the seeded user in with
 * location already granted, opens the room list, and walks the community, room and applicant steps
 * until the shared server records one review. Dialogs and wizard steps are fragments, so find and
 * waitFor search the top activity's whole fragment tree. Each step waits for its fragment's view
 * before typing or clicking. After each test the app's websocket connection, held by a shared
 * instance, is destroyed.
 */
package com.brirolor.meiguanggong.pages.addRoom

import android.Manifest
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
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
        // Both location permissions are granted on the Robolectric application before login, so no
        // page met later has to ask for them.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        app.logInFromStart("13800000001", "abc123456")
        assertEquals(TabMainActivity::class.java, app.top().javaClass)
    }

    /**
     * Walks fragments depth first: each fragment is followed by everything in its child manager,
     * so dialogs shown from inside a fragment are found too. A manager with no fragments yields an
     * empty list.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /**
     * Returns the first added fragment of type T anywhere in the top activity's tree, or null.
     * Fragments not currently added are skipped. The cast fails if the top is not a
     * FragmentActivity.
     */
    private inline fun <reified T : Fragment> find(): T? =
        all((app.top() as FragmentActivity).supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isAdded }

    /**
     * Waits until such a fragment exists and has a view, then looks it up again and returns it.
     * How long this may block is governed by waitUntil's own limit.
     */
    private inline fun <reified T : Fragment> waitFor(): T {
        AccountTestSupport.waitUntil { find<T>()?.view != null }
        return find<T>()!!
    }

    @Test
    fun addRoomFromHome() {
        logIn()
        // the room's name opens the room list, whose add button opens the wizard
        AccountTestSupport.waitUntil { app.texts().contains("101室") }
        app.click("101室")
        waitFor<SelectRoomDialog>()
        app.click("添加房屋")
        assertEquals(AddRoomActivity::class.java, app.top().javaClass)

        // the community: searched by name on the map page, confirmed in its dialog
        app.click("请选择小区")
        assertEquals(TestAMapActivity::class.java, app.top().javaClass)
        app.type("请输入小区名称", "Sample")
        AccountTestSupport.waitUntil { app.texts().contains("Sample Garden") }
        app.click("Sample Garden")
        waitFor<SelectCommunityDialog>()
        app.click("确定")
        assertEquals(AddRoomActivity::class.java, app.top().javaClass)
        app.click("下一步")

        // a room the community does not have, then one it has
        val roomPage = waitFor<SelectRoomFragment>()
        // Typing waits until the page's select_room_try_request view is GONE, so the fields are
        // filled only after that state is reached.
        AccountTestSupport.waitUntil { roomPage.requireView().findViewById<View>(R.id.select_room_try_request)!!.visibility == View.GONE }
        app.type("请选择楼栋", "Building 1")
        app.type("请选择单元", "Unit 1")
        app.type("请选择房间", "109")
        app.click("下一步")
        waitFor<PopRoomNotExistDialog>()
        app.click("确定")
        app.type("请选择房间", "102室")
        app.click("下一步")

        waitFor<WriteInfosFragment>()
        app.type("请输入姓名", "Wang Fang")
        app.click("提交")
        // the community lets this applicant name family members before the verification goes out
        waitFor<AddMemberDialog>()
        app.click("添加成员")
        app.type("请输入姓名", "Wang Lei")
        app.type("请输入手机号", "13800000009")
        app.click("确定")
        // The review is sent only after the member dialog's confirm. Exactly one entry must
        // appear. Its room id must be r1102, the room chosen second, and the added member's phone
        // must be first in reviewFamilyList.
        AccountTestSupport.waitUntil { server.addRoom.reviews.size() == 1 }
        val review = server.addRoom.reviews[0].asJsonObject
        assertEquals("r1102", review.get("roomId").asString)
        assertEquals("Wang Fang", review.get("hName").asString)
        assertEquals("13800000009", review.getAsJsonArray("reviewFamilyList")[0].asJsonObject.get("housePhone").asString)
    }
}
