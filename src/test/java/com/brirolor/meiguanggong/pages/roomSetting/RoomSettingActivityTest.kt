package com.brirolor.meiguanggong.pages.roomSetting

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.databinding.DialogUserMachinePwdLayoutBinding
import com.brirolor.meiguanggong.pages.RoomsTestSupport.back
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.google.gson.JsonObject
import com.un.base.ui.widget.dialog.selectDateTime.SelectHourMinuteDialog
import com.un.base.ui.widget.loopview.LoopView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.server.StandInServer

/**
 * The room's settings from the home page's entry, in a community that asks members' ID numbers: do-not-disturb and its
 * hours, the personal door password, a new household member with his ID number and the default call receiver, each saved
 * on the server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the wheel measures its rows by the font
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class RoomSettingActivityTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    private fun membership(hId: String): JsonObject = server.store.userById(hId).getAsJsonArray("rooms")[0].asJsonObject

    /** A slow drag up by that many rows of the wheel, released without a fling. */
    private fun drag(wheel: LoopView, rows: Int) {
        val step = wheel.lineSpacingMultiplier * wheel.maxTextHeight
        val downTime = SystemClock.uptimeMillis()
        fun event(action: Int, at: Long, y: Float) = MotionEvent.obtain(downTime, downTime + at, action, 10f, y, 0).also { wheel.dispatchTouchEvent(it) }
        event(MotionEvent.ACTION_DOWN, 0, 400f)
        for (i in 1..10) event(MotionEvent.ACTION_MOVE, i * 100L, 400f - step * rows * i / 10)
        event(MotionEvent.ACTION_UP, 1500, 400f - step * rows)
    }

    @Test
    fun roomSettingsFromTheHomePage() {
        server.store.communities[0].asJsonObject.getAsJsonObject("communityConfig").addProperty("isScpCommunity", "1")
        app.logIn()
        waitUntil { app.texts().contains("房间设置") }
        app.click("房间设置")
        val settings = app.top() as RoomSettingActivity
        waitUntil { settings.ui.layAddFamily.rlSecond.isShown }

        // do-not-disturb: the switch turns video and phone calls off for this member
        app.click("消息免打扰")
        val disturb = app.top() as DisturbSettingActivity
        disturb.ui.switchDisturb.isPressed = true
        app.tap(disturb.ui.switchDisturb)
        waitUntil { membership("h1001").has("rhIsvideocall") }
        assertEquals("0", membership("h1001").get("rhIsvideocall").asString)
        assertEquals("0", membership("h1001").get("rhPhonetalkable").asString)
        // its hours: the start wheel is turned two rows on and the time confirmed
        app.tap(disturb.ui.disturbTimeSettingView)
        val time = disturb.supportFragmentManager.fragments.filterIsInstance<SelectHourMinuteDialog>().single()
        val start = time.ui.timeStartTV.text.toString()
        drag(time.ui.loopViewHour, rows = 2)
        waitUntil { time.ui.timeStartTV.text.toString() != start }
        app.tap(time.ui.timeComplement)
        waitUntil { membership("h1001").get("startHour")?.asInt == 2 }
        app.back()

        // the personal door password: four digits are refused, six are saved
        app.click("室内机密码")
        val dialog = settings.supportFragmentManager.findFragmentByTag(UserMachinePwdDialog::class.simpleName) as UserMachinePwdDialog
        val pwd = DataBindingUtil.getBinding<DialogUserMachinePwdLayoutBinding>(dialog.requireView())!!
        pwd.etPwd.setText("1234")
        pwd.etSurePwd.setText("1234")
        app.click("确定")
        assertFalse(membership("h1001").has("exclusivePwd"))
        pwd.etPwd.setText("123456")
        pwd.etSurePwd.setText("123456")
        app.click("确定")
        waitUntil { membership("h1001").has("exclusivePwd") }
        assertEquals("123456", membership("h1001").getAsJsonObject("exclusivePwd").get("exclusivePwd").asString)

        // a new household member
        app.tap(settings.ui.layAddFamily.btnAddFamily)
        val add = app.top() as SettingAddPersonActivity
        add.ui.etInputName.setText("Wang Fang")
        add.ui.etInputPhone.setText("13600000009")
        app.type("请输入证件号码", "330106199001011234")
        app.tap(add.ui.btSavePeople)
        waitUntil { server.store.userByMobile("13600000009") != null }
        assertEquals("r1101", server.store.userByMobile("13600000009").getAsJsonArray("rooms")[0].asJsonObject.get("rId").asString)

        // the default call receiver: the second member's "set default" is tapped
        app.click("默认接收机")
        val receiver = app.top() as SettingFamilyReceiverActivity
        val family = receiver.familyModelFragment
        waitUntil { family.accessFamilyList?.size == 3 }
        val list: RecyclerView = family.ui.rcAddFamily
        val row = family.accessFamilyList!!.indexOfFirst { it.familyID == "h1002" }
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        app.tap(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<TextView>(R.id.tv_set_default_use)!!)
        waitUntil { membership("h1002").has("rhIsDefaultSip") && membership("h1002").get("rhIsDefaultSip").asInt == 1 }
        assertEquals(0, membership("h1001").get("rhIsDefaultSip").asInt)
    }
}
