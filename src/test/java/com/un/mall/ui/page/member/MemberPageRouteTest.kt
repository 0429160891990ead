package com.un.mall.ui.page.member

import android.app.Activity
import android.view.View
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelpay.PayResp
import com.un.base.config.userConfig
import com.un.mall.ui.page.cardselect.CardSelectActivity
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.settle
import com.un.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The member card's jobs from the app's start, each in its own class as the app's statics outlive a test method. */
abstract class MemberCardFromStart : FromStart() {
    /** Signs in, opens the member card's pre-sale from the Mine tab and goes on to the card choice. */
    protected fun openCardSelect(): Pair<PreMemberActivity, CardSelectActivity> {
        app.signIn()
        assertEquals("h1001", userConfig.memberId)
        assertEquals(0, userConfig.memberType)

        app.click("我的")
        app.click("llMUCard")
        val page = app.await<PreMemberActivity>()
        waitUntil { page.ui.preMemberHadSale.text.toString() == "已售12张" }
        assertEquals("剩余88张", page.ui.preMemberRemain.text.toString())
        page.ui.preMemberCheck.isChecked = true
        app.tap(page.ui.preMemberPreSale)
        val cards = app.await<CardSelectActivity>()
        waitUntil { cards.viewModel.cardTypeList.value != null }
        return page to cards
    }
}

/**
 * From the app's start: the login chain's member hook takes the member status from the server; the Mine tab's
 * member card opens the pre-sale with the server's sold and remaining counts; buying a card asks the server for a
 * WeChat pay request and stays unpaid until WeChat's answer (handed in by the test) comes; once paid, the member
 * card opens the member page.
 */
class MemberPageRouteTest : MemberCardFromStart() {
    @Test
    fun memberCardFromTheMineTab() {
        val (page, cards) = openCardSelect()

        WXPayEntryActivity.wxPayListener = null
        app.tap(cards.ui.llWechatpay)
        app.tap(cards.ui.btnAuthorizeNow)
        assertNull(WXPayEntryActivity.wxPayListener)
        cards.ui.checkPrivacy.isChecked = true
        app.tap(cards.ui.btnAuthorizeNow)
        waitUntil { WXPayEntryActivity.wxPayListener != null }
        assertFalse(cards.isFinishing)

        // the test itself says WeChat took the payment, to the app and to the server
        server.mall.paidMembers.add("h1001")
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        waitUntil { cards.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(cards).resultCode)

        page.finish()
        app.settle()
        app.click("llMUCard")
        val member = app.await<MemberActivity>()
        waitUntil { member.ui.cardXufeiUsername.text.toString() == "13800000001" }
        assertEquals(View.VISIBLE, member.ui.cardHeadXufeiRelative.visibility)
        assertEquals(4, userConfig.memberType)
    }
}

/** The year card starts checked: tapped by its word away to the month card and back, it is still the year card that is charged. */
class TappedMemberCardTest : MemberCardFromStart() {
    @Test
    fun aTappedCardIsTheOneCharged() {
        val (_, cards) = openCardSelect()
        assertEquals(listOf("月卡", "年卡"), cards.listBinding.map { it.mCardType!!.cardT })
        app.click("月卡")
        assertEquals(listOf(true, false), cards.listBinding.map { it.mCardType!!.isChecked })
        app.click("年卡")
        app.click("微信支付")
        cards.ui.checkPrivacy.isChecked = true
        app.tap(cards.ui.btnAuthorizeNow)
        waitUntil { server.mall.cardsCharged.isNotEmpty() }
        assertEquals(listOf("c2"), server.mall.cardsCharged)
    }
}
