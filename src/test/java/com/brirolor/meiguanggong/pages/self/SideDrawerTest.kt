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
import com.brirolor.meiguanggong.pages.self.edit.AutographHistoryActivity
import com.brirolor.meiguanggong.pages.self.edit.EditAutographActivity
import com.brirolor.meiguanggong.pages.self.edit.EditNicknameActivity
import com.brirolor.meiguanggong.pages.self.sideSlip.SideSlipActivity
import com.un.base.config.userConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The side drawer from the home page's avatar: the daily sign-in (once a day), nickname, signature and its
 * history, a background and an avatar picked from the phone's pictures.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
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
        waitUntil { drawer.ui.tvSign.text == "已签到" && !drawer.loading.isShow }
        return drawer
    }

    @Test
    fun drawerEditsTheProfile() {
        val user = server.store.userByMobile("13800000001")!!
        picture("me.jpg")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        app.logIn()
        openDrawer()

        app.click("tvNickname")
        val nick = app.top() as EditNicknameActivity
        nick.ui.editNickname.setText("小李")
        app.click("editConfirm")
        waitUntil { user.get("hNickname")?.asString == "小李" }

        waitUntil { app.top() is SideSlipActivity }
        app.click("tvSignature")
        val sign = app.top() as EditAutographActivity
        sign.ui.editAutograph.setText("今天也要开心")
        app.click("editConfirm")
        waitUntil { user.get("hSignature")?.asString == "今天也要开心" }
        assertEquals("今天也要开心", userConfig.userSignature)
        waitUntil { app.top() is SideSlipActivity }
        app.click("tvSignature")
        app.click("tvMore")
        val history = app.top() as AutographHistoryActivity
        waitUntil { history.ui.recyclerAutograph.adapter!!.itemCount == 1 }
        app.back()
        app.back()

        app.click("ivEditBg")
        app.pickFirstPicture()
        waitUntil { user.get("bg")?.asString.orEmpty().contains("/files/") }
        app.click("ivIcon")
        app.pickFirstPicture()
        waitUntil { user.get("hHeadimage")?.asString.orEmpty().contains("/files/") }

        // opened again the same day, the drawer signs in no second time
        app.click("ivDel")
        openDrawer()
        assertEquals(1, user.get("points").asInt)
        assertTrue(app.top() is SideSlipActivity)
    }
}
