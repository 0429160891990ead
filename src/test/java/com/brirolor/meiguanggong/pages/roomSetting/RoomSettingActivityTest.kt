package com.brirolor.meiguanggong.pages.roomSetting

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.brirolor.meiguanggong.databinding.DialogUserMachinePwdLayoutBinding
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.NewHomeOneFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomSettingActivityTest {

    private fun membership(server: StandInServer, hId: String): JsonObject =
        server.store.userById(hId).getAsJsonArray("rooms")[0].asJsonObject

    /** The home page's room-setting entry opens the room's settings, as a tap on it does. */
    private fun openRoomSetting(): RoomSettingActivity {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val home = NewHomeOneFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, home).commitNow()
        waitUntil { home.ui.layAddRoom.visibility == View.VISIBLE }
        home.ui.layAddRoom.performClick()
        val started = shadowOf(host).nextStartedActivity
        assertEquals(RoomSettingActivity::class.java.name, started.component!!.className)
        return Robolectric.buildActivity(RoomSettingActivity::class.java, started).setup().get()
    }

    @Test
    fun roomSettingsShowTheFamilyAndSwitchDoNotDisturbOn() {
        val server = startApp()
        logIn("13800000001", "abc123456")
        val settings = openRoomSetting()

        waitUntil { settings.ui.layAddFamily.rlSecond.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, settings.ui.layAddFamily.rlFirst.visibility)

        settings.ui.disturbView.performClick()
        val intent: Intent = shadowOf(settings).nextStartedActivity
        val disturb = Robolectric.buildActivity(DisturbSettingActivity::class.java, intent).setup().get()
        disturb.ui.switchDisturb.isPressed = true
        disturb.ui.switchDisturb.isChecked = true

        waitUntil { membership(server, "h1001").has("rhIsvideocall") }
        assertEquals("0", membership(server, "h1001").get("rhIsvideocall").asString)
        assertEquals("0", membership(server, "h1001").get("rhPhonetalkable").asString)
    }

    @Test
    fun thePersonalDoorPasswordMustBeSixDigitsAndIsSaved() {
        val server = startApp()
        logIn("13800000001", "abc123456")
        val settings = openRoomSetting()
        settings.ui.layoutSetUserCode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag(UserMachinePwdDialog::class.simpleName) as UserMachinePwdDialog
        val pwd = DataBindingUtil.getBinding<DialogUserMachinePwdLayoutBinding>(dialog.requireView())!!

        pwd.etPwd.setText("1234")
        pwd.etSurePwd.setText("1234")
        pwd.btnSure.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, membership(server, "h1001").has("exclusivePwd"))

        pwd.etPwd.setText("123456")
        pwd.etSurePwd.setText("123456")
        pwd.btnSure.performClick()

        waitUntil { membership(server, "h1001").has("exclusivePwd") }
        assertEquals("123456", membership(server, "h1001").getAsJsonObject("exclusivePwd").get("exclusivePwd").asString)
    }

    @Test
    fun aHouseholdMemberIsAddedAndTheDefaultReceiverChosen() {
        val server = startApp()
        logIn("13800000001", "abc123456")
        val settings = openRoomSetting()

        settings.ui.layAddFamily.btnAddFamily.performClick()
        val add = Robolectric.buildActivity(SettingAddPersonActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        add.ui.etInputName.setText("Wang Fang")
        add.ui.etInputPhone.setText("13600000009")
        add.ui.btSavePeople.performClick()
        waitUntil { add.isFinishing }
        assertEquals("r1101", server.store.userByMobile("13600000009").getAsJsonArray("rooms")[0].asJsonObject.get("rId").asString)

        settings.ui.layDefaultReceiver.performClick()
        val receiver = Robolectric.buildActivity(SettingFamilyReceiverActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        val family = receiver.familyModelFragment
        waitUntil { family.accessFamilyList?.size == 3 }
        family.clickDefaultPeo(family.accessFamilyList!!.indexOfFirst { it.familyID == "h1002" })

        waitUntil { membership(server, "h1002").has("rhIsDefaultSip") && membership(server, "h1002").get("rhIsDefaultSip").asInt == 1 }
        assertEquals(0, membership(server, "h1001").get("rhIsDefaultSip").asInt)
    }

    @Test
    fun myFamilyListsTheMembersOfTheUsersRoom() {
        startApp()
        logIn("13800000001", "abc123456")
        // the Mine tab starts it without extras
        val family = Robolectric.buildActivity(SettingFamilyGlobalRoomActivity::class.java).setup().get()

        waitUntil { family.familyModelFragment.accessFamilyList?.size == 2 }
        assertEquals(listOf("h1001", "h1002"), family.familyModelFragment.accessFamilyList!!.map { it.familyID!! }.sorted())
    }
}
