package com.brirolor.meiguanggong.pages.self

import android.Manifest
import android.graphics.Bitmap
import android.view.View
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.back
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.roomSetting.SettingFamilyGlobalRoomActivity
import com.brirolor.meiguanggong.pages.self.editMachineName.EditMachineNameActivity
import com.brirolor.meiguanggong.pages.self.face.AddFaceFamilyActivity
import com.brirolor.meiguanggong.pages.self.face.FaceDataActivity
import com.brirolor.meiguanggong.pages.self.face.FaceFamilyShowActivity
import com.brirolor.meiguanggong.pages.self.face.FaceDetectorActivity
import java.io.ByteArrayOutputStream
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer
import standin.server.Store

/**
 * The Mine tab from the app's start: the user and a red dot for an unread notice; renaming the door-unit name;
 * my family; the user's face and a family member's, taken, shown and deleted (the community offers face entry).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTabTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        // Closes the web-socket connection left by the login.
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun mineTabRows() {
        // Set before logIn, so the community already offers face entry when the app loads it.
        Store.find(server.store.communities, "coId", "co1").addProperty("coFunControl", 1)
        // One unread notice, which should make the Mine tab's red dot visible.
        server.self.publishNotice("co1", "停水通知", "明天停水", 1700000100)
        // The server's own record; later waits read fields the server updates on this same object.
        val user = server.store.userByMobile("13800000001")!!
        app.logIn()
        app.click("我的")
        // The red dot is looked up on the activity on top after switching to the tab.
        val mine = app.top().findViewById<View>(com.brirolor.meiguanggong.R.id.redDotView)!!
        waitUntil { mine.visibility == View.VISIBLE }
        assertTrue(app.texts().contains("Li Ming"))

        // Saves a screenshot of the tab; native graphics mode makes it a real rendering.
        app.png(File("target/mine-tab.png"))
        app.click("门禁机显示昵称")
        val rename = app.top() as EditMachineNameActivity
        // The rename field starts with the current name, Li Ming.
        waitUntil { rename.ui.etMachineName.text.toString() == "Li Ming" }
        app.type("请输入门禁机显示的昵称", "李家")
        app.click("保存")
        // The new name is saved on the user's eqDisplayName.
        waitUntil { user.get("eqDisplayName").asString == "李家" }

        app.click("我的家人")
        val family = app.top() as SettingFamilyGlobalRoomActivity
        waitUntil { family.familyModelFragment.accessFamilyList?.size == 2 }
        // Sorted, so the check does not depend on the order the list comes in.
        assertEquals(listOf("h1001", "h1002"), family.familyModelFragment.accessFamilyList!!.map { it.familyID!! }.sorted())
        app.back()

        // Camera permission is granted before the face pages open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.click("人脸录入")
        app.click("重新拍摄")
        val detector = app.top() as FaceDetectorActivity
        // the camera is a device: its shot arrives as the preview hands it on
        val shot = ByteArrayOutputStream().also { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The 40×40 JPEG's bytes, compressed at quality 90, are handed to onPhoto inside app.run,
        // as a camera preview would deliver them.
        app.run { detector.onPhoto(shot.toByteArray()) }
        // The upload is saved as a URL under /files/ on the user's hRkeFaceimg.
        waitUntil { user.get("hRkeFaceimg").asString.contains("/files/") }
        waitUntil { app.top() is FaceDataActivity }
        val face = app.top() as FaceDataActivity
        // The delete button shows once the saved face is displayed.
        waitUntil { face.ui.facePhotoDelete.isShown }
        app.png(File("target/face-data.png"))
        app.click("删除")
        // Deleting leaves hRkeFaceimg as an empty string.
        waitUntil { user.get("hRkeFaceimg").asString.isEmpty() }

        // a family member's face: added, its picture shown from the list, then deleted
        app.click("添加家人")
        val add = app.top() as AddFaceFamilyActivity
        add.ui.addFamilyEdit.setText("奶奶")
        app.click("addFamilyNextStep")
        val familyShot = app.top() as FaceDetectorActivity
        // The same JPEG bytes are used for the family member's photo.
        app.run { familyShot.onPhoto(shot.toByteArray()) }
        // familyFaces is keyed by the user's hId; orEmpty treats a missing entry as no faces.
        waitUntil { server.self.familyFaces[user.get("hId").asString].orEmpty().size == 1 }
        // The stored URL is kept so the show page can be checked against it.
        val url = server.self.familyFaces[user.get("hId").asString]!![0].get("faceUrl").asString
        waitUntil { app.top() is FaceDataActivity }
        val rows = (app.top() as FaceDataActivity).ui.addFamilyFaceRecycler
        waitUntil { rows.adapter!!.itemCount == 1 }
        // Lays the list out so row 0 exists to tap.
        rows.measure(0, 0); rows.layout(0, 0, 1080, 1920)
        app.tap(rows.getChildAt(0))
        val shown = app.top() as FaceFamilyShowActivity
        // The show page receives the server's faceUrl in its "url" extra.
        assertEquals(url, shown.intent.getStringExtra("url"))
        app.png(File("target/face-family-show.png"))
        app.click("删除")
        app.click("btn_cancel")
        // After the dialog, the member's face must be gone from the server's map.
        waitUntil { server.self.familyFaces[user.get("hId").asString].orEmpty().isEmpty() }
    }
}
