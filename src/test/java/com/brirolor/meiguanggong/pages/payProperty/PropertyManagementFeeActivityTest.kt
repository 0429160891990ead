package com.brirolor.meiguanggong.pages.payProperty

import android.app.Application
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PropertyManagementFeeActivityTest {
    @Test
    fun showsTheUsersRoomAndOpensThePayScreenOfTheSavedOrder() {
        startApp()
        logIn("13800000001", "abc123456")
        waitUntil { UserHouseDetailCache.instance.userData != null }
        val page = Robolectric.buildActivity(PropertyManagementFeeActivity::class.java).setup().get()
        waitUntil { page.ui.payOrderRoom.contentView.text == "Sample Garden101" && page.ui.flowlayout.childCount > 0 }

        page.ui.payOrderMoneyEdit.setText("12.34")
        page.ui.payConfirm.performClick()
        var intent = shadowOf(page).nextStartedActivity
        waitUntil {
            intent = intent ?: shadowOf(page).nextStartedActivity
            intent != null
        }
        assertEquals("com.brirolor.meiguanggong.pages.payProperty.PropertyPayInfoActivity", intent!!.component!!.className)
        assertEquals(16, intent!!.getStringExtra("pay_order_id")!!.length)
    }
}
