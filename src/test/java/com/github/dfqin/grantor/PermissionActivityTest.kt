/*
 * Drives the grantor PermissionActivity from a logged-in app. answerPermission plays the system's
 * reply to whatever request the screen on top made last. The test refuses the request the Mine
 * tab's avatar opens, dismisses the tip dialog and expects TabMainActivity back. It then taps
 * again, grants, and expects MatisseActivity.
 */
package com.github.dfqin.grantor

import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.zhihu.matisse.ui.MatisseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** The system's answer to the request of the permission screen on top, as the user gives it. */
fun StartApp.answerPermission(grant: Boolean) {
    val screen = top() as PermissionActivity
    // Holds the permissions and request code the screen last asked for; the reply below reuses
    // both, so it answers that very request.
    val asked = shadowOf(screen).lastRequestedPermission
    // A refusal leaves the shadow's permissions untouched, so a later check still finds them
    // missing.
    if (grant) shadowOf(app).grantPermissions(*asked.requestedPermissions)
    val result = if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    // One result per requested permission, all the same. For example, two permissions asked with
    // grant true give GRANTED, GRANTED.
    run(Runnable { screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { result }) })
}

/** The permission screen the Mine tab's avatar opens: refused, it shows the caller's tip and opens nothing; granted, the photo picker opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PermissionActivityTest {
    private val app = StartApp()

    @After
    fun tearDown() {
        // Closes the shared websocket connection after each test so it does not carry into the
        // next one.
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun refusedThenGranted() {
        StandInServer.shared()
        app.logInFromStart("13800000001", "abc123456")
        app.click("我的")
        app.click("mine_avatar")
        app.answerPermission(grant = false)
        assertTrue(app.texts().contains("请打开相机和存储权限，否则可能无法使用上传头像功能"))
        // The negative button closes the tip without opening anything, so the main tabs must be on
        // top again.
        app.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals(TabMainActivity::class.java, app.top().javaClass)

        // Asked again: the refusal granted nothing, so the avatar opens the permission screen a
        // second time.
        app.click("mine_avatar")
        app.answerPermission(grant = true)
        assertEquals(MatisseActivity::class.java, app.top().javaClass)
    }
}
