package com.brirolor.meiguanggong.pages.self

import android.app.Application
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import com.brirolor.meiguanggong.pages.self.edit.AutographHistoryActivity
import com.brirolor.meiguanggong.pages.self.edit.EditAutographActivity
import com.un.base.config.userConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A new signature is saved, kept in the history, and the history lists it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EditAutographActivityTest {

    @Test
    fun savesASignatureAndListsItInTheHistory() {
        val server = signIn()
        val edit = Robolectric.buildActivity(EditAutographActivity::class.java).setup().get()
        edit.ui.editAutograph.setText("今天也要开心")
        edit.ui.editConfirm.performClick()
        waitUntil { edit.isFinishing }
        assertEquals("今天也要开心", server.store.userByMobile("13800000001")!!.get("hSignature").asString)
        assertEquals("今天也要开心", userConfig.userSignature)

        val history = Robolectric.buildActivity(AutographHistoryActivity::class.java).setup().get()
        waitUntil { history.ui.recyclerAutograph.adapter!!.itemCount == 1 }
    }
}
