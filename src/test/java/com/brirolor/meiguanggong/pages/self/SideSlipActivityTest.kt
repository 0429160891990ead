package com.brirolor.meiguanggong.pages.self

import android.app.Application
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import com.brirolor.meiguanggong.pages.self.sideSlip.SideSlipActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The side drawer signs the user in once a day; opening it again the same day is no second sign-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SideSlipActivityTest {

    @Test
    fun signsInOnceADay() {
        val server = signIn()
        val user = server.store.userByMobile("13800000001")!!
        repeat(2) {
            val drawer = Robolectric.buildActivity(SideSlipActivity::class.java).setup().get()
            waitUntil { drawer.ui.tvSign.text == "已签到" && !drawer.loading.isShow }
        }
        assertEquals(1, user.get("points").asInt)
    }
}
