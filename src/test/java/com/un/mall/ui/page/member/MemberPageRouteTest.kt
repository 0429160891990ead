package com.un.mall.ui.page.member

import android.app.Application
import com.un.ModulesTestEnv
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** /muVipPage opens the member card pre-sale with the server's sold and remaining counts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MemberPageRouteTest {
    @Test
    fun muVipPageShowsThePreSale() {
        ModulesTestEnv.start()
        val page = ModulesTestEnv.open<PreMemberActivity>("/muVipPage")
        ModulesTestEnv.until { page.ui.preMemberHadSale.text.toString() == "已售12张" }
        assertEquals("已售12张", page.ui.preMemberHadSale.text.toString())
        assertEquals("剩余88张", page.ui.preMemberRemain.text.toString())
    }
}
