package com.brirolor.meiguanggong.pages.self

import android.app.Application
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import com.brirolor.meiguanggong.pages.self.editMachineName.EditMachineNameActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The name the door units show for the user: the saved one is shown, and a typed one is saved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditMachineNameActivityTest {

    @Test
    fun showsAndRenamesTheDoorUnitName() {
        val server = signIn()
        val screen = Robolectric.buildActivity(EditMachineNameActivity::class.java).setup().get()
        waitUntil { screen.ui.etMachineName.text.toString() == "Li Ming" }

        screen.ui.etMachineName.setText("李家")
        screen.ui.tvSave.performClick()
        waitUntil { screen.isFinishing }
        assertEquals("李家", server.store.userByMobile("13800000001")!!.get("eqDisplayName").asString)
    }
}
