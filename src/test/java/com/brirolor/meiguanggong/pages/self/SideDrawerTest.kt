/*
 * Logs in, opens the side page behind the home avatar, and walks the whole profile flow in one
 * test. It edits the nickname and the signature, picks pictures for the background and the avatar,
 * and reopens the drawer to check that the sign-in counted once. It then taps each row by its
 * text. Every profile edit is polled on the server's user record with waitUntil. openDrawer is the
 * shared entry: it returns only once the sign-in label and the loading indicator have settled, so
 * callers act on a finished page.
 */
package com.brirolor.meiguanggong.pages.self

import android.Manifest
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.clickWhenShown
import com.brirolor.meiguanggong.pages.RoomsTestSupport.back
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.RoomsTestSupport.pickFirstPicture
import com.brirolor.meiguanggong.pages.RoomsTestSupport.picture
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.self.edit.EditAutographActivity
import com.brirolor.meiguanggong.pages.self.edit.EditNicknameActivity
import com.brirolor.meiguanggong.pages.self.sideSlip.SideSlipActivity
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.notificationMVVM.NotificationMvvmMainActivity
import com.brirolor.meiguanggong.pages.self.editMachineName.EditMachineNameActivity
import com.un.base.config.appConfig
import com.un.base.config.userConfig
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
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

/**
 * The side drawer from the home page's avatar: the daily sign-in (once a day), nickname, signature and its
 * history, a background and an avatar picked from the phone's pictures; then each row opens its page, tapped by its word.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SideDrawerTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    private fun openDrawer(): SideSlipActivity {
        app.clickWhenShown("homeHeadImg")
        val drawer = app.top() as SideSlipActivity
        // The label is only a wait condition here; how many sign-ins actually happened is checked
        // later through the server's points field.
        waitUntil { drawer.ui.tvSign.text == "已签到" && !drawer.loading.isShow }
        return drawer
    }

    @Test
    fun drawerEditsTheProfileAndOpensEachRow() {
        // The user record is looked up once by mobile number and then polled field by field; !!
        // fails the test at once if no user has that number.
        val user = server.store.userByMobile("13800000001")!!
        picture("me.jpg")
        // Camera and storage permissions are granted on the shadow application before login,
        // before any page asks for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.logIn()
        openDrawer()
        // Writes a screenshot of the opened drawer to target/side-drawer.png; nothing asserts on
        // it. GraphicsMode NATIVE on the class is what makes the drawing real.
        app.png(File("target/side-drawer.png"))

        // The nickname row is tapped by the current nickname text, so this relies on the server's
        // user being named Li Ming at the start.
        app.click("Li Ming")
        assertTrue(app.top() is EditNicknameActivity)
        app.type("请输入昵称", "小李")
        app.click("完成")
        waitUntil { user.get("hNickname")?.asString == "小李" }

        // After saving, the edit page must close back to the drawer before the next row can be
        // tapped.
        waitUntil { app.top() is SideSlipActivity }
        app.click("编辑签名")
        assertTrue(app.top() is EditAutographActivity)
        app.type("请输入个性签名", "今天也要开心")
        app.click("完成")
        waitUntil { user.get("hSignature")?.asString == "今天也要开心" }
        // The signature is checked in the local userConfig as well as on the server.
        assertEquals("今天也要开心", userConfig.userSignature)
        waitUntil { app.top() is SideSlipActivity }
        // the signature page lists it among the earlier ones
        app.click("今天也要开心")
        val again = app.top() as EditAutographActivity
        // The history list must hold exactly one item, the signature just saved.
        waitUntil { again.ui.recyclerAutograph.adapter!!.itemCount == 1 }
        app.back()

        app.click("更换背景")
        app.pickFirstPicture()
        // The upload is checked by the stored URL containing /files/. orEmpty turns a missing
        // field into a failed match instead of an exception, so waitUntil keeps polling.
        waitUntil { user.get("bg")?.asString.orEmpty().contains("/files/") }
        app.click("头像")
        app.pickFirstPicture()
        waitUntil { user.get("hHeadimage")?.asString.orEmpty().contains("/files/") }

        // opened again the same day, the drawer signs in no second time
        app.click("关闭")
        openDrawer()
        // A second open after closing must leave points at 1, so a second sign-in in the same day
        // would fail here.
        assertEquals(1, user.get("points").asInt)

        // each row opens its page
        for ((row, page) in listOf("签到" to ChiTuMaWebViewActivity::class.java, "门禁机显示昵称" to EditMachineNameActivity::class.java,
                "消息中心" to NotificationMvvmMainActivity::class.java, "我的积分" to ChiTuMaWebViewActivity::class.java, "设置" to SettingActivity::class.java)) {
            // Each pair maps a row's text to the page it must open; 签到 and 我的积分 both expect the
            // same web view activity. The row text is also the assertion message, so a failure
            // names the row.
            app.click(row)
            assertEquals(row, page, app.top().javaClass)
            app.back()
            // Each row's page is left with back, and the loop waits for the drawer to be on top
            // again before the next tap.
            waitUntil { app.top() is SideSlipActivity }
        }
        // customer service is a tab of the main page: the drawer closes onto it
        app.click("客服")
        // 客服 pushes no page of its own: the top becomes TabMainActivity, and its current tab's
        // name must equal appConfig.customServiceTitle.
        val main = app.top() as TabMainActivity
        assertEquals(appConfig.customServiceTitle, main.currentTab!!.tab.name)
    }
}
