package com.un.property

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.un.base.ui.widget.dialog.selectDateTime.SelectYearMonthDayDialog
import com.un.property.entity.data.UserVerifyBeanData
import com.un.property.ui.activity.userVerify.UserIdentifyActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The workbench's to-do of applications to review: one passed with a validity period, and the applicant gets the room. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class UserReviewTest {
    private val app = StartApp()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun applicationIsPassedAndTheApplicantGetsTheRoom() {
        val server = StandInServer.shared()
        app.openWorkbench()
        app.click("待审核住户")
        val review = app.top() as UserIdentifyActivity
        val rows = review.ui.identifyRecycler.adapter as BaseQuickAdapter<*, *>
        waitUntil { rows.data.size == 1 }
        assertEquals("Wang Fang", (rows.data[0] as UserVerifyBeanData).userName)

        app.click("identifyPass")
        waitUntil { review.supportFragmentManager.fragments.any { it is SelectYearMonthDayDialog } }
        app.tap(review.supportFragmentManager.fragments.filterIsInstance<SelectYearMonthDayDialog>().single().ui.timeComplement)
        waitUntil { rows.data.isEmpty() }
        val rooms = server.store.userById("h1002").getAsJsonArray("rooms")
        assertEquals("r1201", rooms[rooms.size() - 1].asJsonObject.get("rId").asString)
    }
}
