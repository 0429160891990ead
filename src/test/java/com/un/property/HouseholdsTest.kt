/*
 * Creates, edits and deletes one household through the staff screens and checks each step against
 * the user record in StandInServer's store. One detail activity serves both create and edit. The
 * room comes from CommunityStructureSelectActivity, the photo from FaceDetectorActivity fed a
 * generated JPEG, and the validity date from a dialog. The user object fetched after the first
 * save is polled again later, so the edit and the delete are seen on it without fetching a second
 * time.
 */
package com.un.property

import android.graphics.Bitmap
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.self.face.FaceDetectorActivity
import com.un.base.ui.widget.dialog.DefaultTextDialog
import com.un.base.ui.widget.dialog.selectDateTime.SelectYearMonthDayDialog
import com.un.property.ui.activity.CommunityStructureSelectActivity
import com.un.property.ui.activity.householdManagement.HouseholdDetailActivity
import com.un.property.ui.activity.householdManagement.HouseholdListActivity
import java.io.ByteArrayOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The workbench's household management: a household created from the list's new button with a face photo, a room picked
 * from the community's buildings and 男 (sex 2), then edited to 女 (sex 1) and deleted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HouseholdsTest {
    private val app = StartApp()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /**
     * Waits for a dialog of type D on the top detail page and returns it; single() fails if two
     * such dialogs are attached at once.
     */
    private inline fun <reified D> dialog(): D {
        val page = app.top() as HouseholdDetailActivity
        waitUntil { page.supportFragmentManager.fragments.any { it is D } }
        return page.supportFragmentManager.fragments.filterIsInstance<D>().single()
    }

    /**
     * Scrolls the list so the row is laid out before it is clicked by name, then waits until the
     * detail page has loaded that name into its field.
     */
    private fun openRow(list: HouseholdListActivity, name: String): HouseholdDetailActivity {
        waitUntil { list.adapter.data.any { it.name == name } }
        app.run { list.ui.rList.scrollToPosition(list.adapter.data.indexOfFirst { it.name == name }) } // a user scrolls to the row
        app.click(name)
        val page = app.top() as HouseholdDetailActivity
        waitUntil { page.ui.etUserName.text.toString() == name }
        return page
    }

    @Test
    fun householdIsCreatedEditedAndDeleted() {
        val server = StandInServer.shared()
        app.openWorkbench()
        app.click("住户管理")
        val list = app.top() as HouseholdListActivity
        waitUntil { list.adapter.data.size == 3 }

        app.click("新建住户")
        val created = app.top() as HouseholdDetailActivity
        // The check below compares by identity (!==), so only a replaced data object counts, not a
        // field changed in place.
        val blank = created.ui.data
        app.type("请输入手机号", "13800000009")
        // the app looks the number up before the name is typed (no user has it)
        waitUntil { created.ui.data !== blank }
        app.type("请输入姓名", "ChenJie")
        app.click("男")
        app.click("选择房间")
        assertEquals(CommunityStructureSelectActivity::class.java, app.top().javaClass)
        // The levels go building, unit, then room; picking the room closes the picker and returns
        // to the detail page, as the next line checks.
        for (level in listOf("Building 1", "Unit 1", "102室")) {
            waitUntil { app.texts().contains(level) }
            app.click(level)
        }
        assertEquals(created, app.top())
        assertTrue(app.texts().contains("Sample Garden Building 1 Unit 1 102室"))
        // The validity row is opened only after the page marks the data effective.
        waitUntil { created.ui.data!!.isEffective }
        app.click("有效期*")
        app.tap(dialog<SelectYearMonthDayDialog>().ui.timeComplement)

        // the face page's camera hands it a shot
        app.click("点击拍摄人脸照片")
        val camera = app.top() as FaceDetectorActivity
        // A 40 by 40 blank bitmap compressed to JPEG at quality 90 gives onPhoto real JPEG bytes.
        val shot = ByteArrayOutputStream().also {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }.toByteArray()
        app.run { camera.onPhoto(shot) }
        waitUntil { camera.isFinishing }
        app.run {}
        assertTrue(created.ui.data!!.photoUrl!!.contains("/files/"))

        app.click("保存")
        // The list grows from 3 to 4 once the save reaches the server; the store record then holds
        // sex 2 for 男 and room r1102 for the Building 1 Unit 1 102室 pick.
        waitUntil { list.adapter.data.size == 4 }
        val user = server.store.userByMobile("13800000009")
        assertEquals("ChenJie", user.get("hName").asString)
        assertEquals(2, user.get("sex").asInt)
        assertEquals("r1102", user.getAsJsonArray("rooms")[0].asJsonObject.get("rId").asString)
        assertEquals(created.ui.data!!.photoUrl, user.get("faceImg").asString)

        val edited = openRow(list, "ChenJie")
        app.type("请输入姓名", "ChenJ")
        app.click("女")
        app.click("保存")
        // The edit is read back from the same user object, which the server changes in place; 女 is
        // stored as sex 1.
        waitUntil { user.get("hName").asString == "ChenJ" }
        assertEquals(1, user.get("sex").asInt)

        openRow(list, "ChenJ")
        app.click("删除")
        app.tap(dialog<DefaultTextDialog>().ui.btnRight)
        // Deleting empties the user's room list rather than removing the user, and the detail page
        // returns to the list.
        waitUntil { user.getAsJsonArray("rooms").size() == 0 }
        assertTrue(app.top() is HouseholdListActivity)
    }
}
