package com.un.mall.ui.page.member

import android.app.Application
import com.brirolor.meiguanggong.wxapi.WXPayEntryActivity
import com.un.ModulesTestEnv
import com.un.mall.ui.page.cardselect.CardSelectActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * /muVipPage opens the member card pre-sale with the server's sold and remaining counts; buying a card asks the
 * server for a WeChat pay request and stays unpaid until WeChat answers.
 */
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

    @Test
    fun cardPurchaseWaitsForWeChat() {
        ModulesTestEnv.start()
        val page = ModulesTestEnv.open<PreMemberActivity>("/muVipPage")
        ModulesTestEnv.until { page.ui.preMemberHadSale.text.toString() == "已售12张" }
        page.ui.preMemberCheck.isChecked = true
        page.ui.preMemberPreSale.performClick()
        val started = shadowOf(page).nextStartedActivity
        val cards = Robolectric.buildActivity(CardSelectActivity::class.java, started).setup().get()
        ModulesTestEnv.until { cards.viewModel.cardTypeList.value != null }

        WXPayEntryActivity.wxPayListener = null
        cards.ui.llWechatpay.performClick()
        cards.ui.btnAuthorizeNow.performClick()
        assertEquals(null, WXPayEntryActivity.wxPayListener)
        cards.ui.checkPrivacy.isChecked = true
        cards.ui.btnAuthorizeNow.performClick()
        ModulesTestEnv.until { WXPayEntryActivity.wxPayListener != null }
        assertTrue(WXPayEntryActivity.wxPayListener != null)
        assertFalse(cards.isFinishing)
    }
}
