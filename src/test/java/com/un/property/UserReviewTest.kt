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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The workbench's to-do of applications to review, Wang Fang's waiting; each answer in its own class, as the app's
 * statics outlive a test method.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class ReviewFromWorkbench {
    protected val app = StartApp()
    protected val server: StandInServer = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    protected fun openReview(): UserIdentifyActivity {
        app.openWorkbench()
        app.click("待审核住户")
        val review = app.top() as UserIdentifyActivity
        waitUntil { rows(review).data.size == 1 }
        assertEquals("Wang Fang", (rows(review).data[0] as UserVerifyBeanData).userName)
        return review
    }

    protected fun rows(review: UserIdentifyActivity) = review.ui.identifyRecycler.adapter as BaseQuickAdapter<*, *>

    protected fun applicantRooms() = server.store.userById("h1002").getAsJsonArray("rooms").map { it.asJsonObject.get("rId").asString }
}

/** An application passed with a validity period: the applicant gets the room. */
class UserReviewTest : ReviewFromWorkbench() {
    @Test
    fun applicationIsPassedAndTheApplicantGetsTheRoom() {
        val review = openReview()
        app.click("通过")
        waitUntil { review.supportFragmentManager.fragments.any { it is SelectYearMonthDayDialog } }
        app.tap(review.supportFragmentManager.fragments.filterIsInstance<SelectYearMonthDayDialog>().single().ui.timeComplement)
        waitUntil { rows(review).data.isEmpty() }
        assertEquals("r1201", applicantRooms().last())
    }
}

/** An application refused with the reason typed into its field: the applicant doesn't get the room. */
class UserRefusalTest : ReviewFromWorkbench() {
    @Test
    fun applicationIsRefusedWithAReason() {
        val review = openReview()
        app.click("拒绝")
        app.type("请输入拒绝原因", "资料不全")
        app.click("确定")
        waitUntil { rows(review).data.isEmpty() }
        assertTrue("r1201" !in applicantRooms())
    }
}
