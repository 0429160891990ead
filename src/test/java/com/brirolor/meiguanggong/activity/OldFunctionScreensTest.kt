/*
 * Each test signs in with oldSignIn in @Before, opens a function screen by its class, and checks
 * its effect in the per-user account record from server.oldFunctions. account() looks that record
 * up by the current UserInfo id on every call, so it follows whoever is signed in at that moment.
 * The screens covered are bills and payment, the order list and its tabs, suggestions, the SF
 * pick-up form, the wallet exchange's house choice and phone top-ups.
 */
package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.widget.GridView
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.oldSignIn
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.function.PayCostActivity
import com.brirolor.meiguanggong.activity.function.SFActivity
import com.brirolor.meiguanggong.activity.order.OrderActivity
import com.brirolor.meiguanggong.activity.payproperty.PayRecordsActivity
import com.brirolor.meiguanggong.activity.payproperty.PayWayActivity
import com.brirolor.meiguanggong.activity.payproperty.PropertyActivity
import com.brirolor.meiguanggong.activity.suggest.SuggestActivity
import com.brirolor.meiguanggong.activity.wallet.WalletExchangeActivity
import com.brirolor.meiguanggong.bean.UserInfo
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import standin.server.StandInServer

/**
 * The oldest version's function screens, each opened by its class after the old sign-in
 * (DataManager.login), against the stand-in server's OldFunctionRoutes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class OldFunctionScreensTest {
    private val server = StandInServer.shared()
    private val app = StartApp()

    @Before
    fun signIn() {
        app.setUp()
        oldSignIn("13800000001")
    }

    private fun open(screen: Class<*>) = app.launch(Intent(app.app, screen))

    private fun account() = server.oldFunctions.account(UserInfo.getInstance().userId.toString())

    @Test
    fun payingAPropertyBillEndsUnpaid() {
        open(PayRecordsActivity::class.java)
        // the unpaid bill (first) opens its page, and its pay button the choice of payment ways
        val records = app.top()!!.findViewById<ListView>(R.id.payrecords)!!
        // Two bill records must load, and the first one is the unpaid bill.
        waitUntil { records.adapter?.count == 2 }
        app.tapRow(records, 0)
        assertTrue(app.top() is PropertyActivity)
        app.click("paybt")
        assertTrue(app.top() is PayWayActivity)
        // The box_zfb radio is clicked directly on the top activity.
        app.run { app.top()!!.findViewById<RadioButton>(R.id.box_zfb)!!.performClick() }
        app.click("next")
        waitUntil { app.texts().contains("支付失败!") }
        // The payment ends in failure, so the bill's status stays 0 on the server.
        assertEquals(0, account().bills[0].get("status").asInt)
    }

    @Test
    fun orderListShowsTheServersOrders() {
        open(OrderActivity::class.java)
        val list = app.top()!!.findViewById<ListView>(R.id.orderList)!!
        waitUntil { list.adapter?.count == 2 }
        val rows = (0..1).map { i ->
            val row = list.adapter.getView(i, null, list)
            listOf(R.id.number, R.id.status).map { row.findViewById<TextView>(it)!!.text.toString() }
        }
        // The expected rows are built from the server's orders, pairing each order number with one
        // label for status 0 and another for any other status, so the list must keep the server's
        // order.
        assertEquals(account().orders.map { listOf(it.get("orderNum").asString, if (it.get("status").asInt == 0) "待支付" else "已完成") }, rows)
        // the tabs: the unpaid one alone, then all again
        app.click("进行中")
        // The filter tab leaves only the order whose status is 0, and the all tab brings both
        // back.
        assertEquals(1, list.adapter.count)
        app.click("全部")
        assertEquals(2, list.adapter.count)
        // the unpaid order's pay way is chosen on its page
        app.tapRow(list, 0)
        app.click("请选择支付方式")
        // Item 0 of the pay-way dialog is chosen, and its label must then appear in payTypeTx.
        app.run { shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0) }
        assertEquals("支付宝支付", app.top()!!.findViewById<TextView>(R.id.payTypeTx)!!.text.toString())
    }

    @Test
    fun aSuggestionIsSubmitted() {
        open(SuggestActivity::class.java)
        app.type("请输入标题", "Lift noise")
        app.type("请输入内容", "The lift of Building 1 squeaks.")
        app.click("提交")
        waitUntil { app.texts().contains("感谢您的投诉建议,我们将竭诚为您服务!") }
        assertEquals("Lift noise", account().suggestions[0].get("title").asString)
    }

    @Test
    fun aSuggestionWithoutTitleIsRefused() {
        open(SuggestActivity::class.java)
        app.type("请输入内容", "The lift of Building 1 squeaks.")
        app.click("提交")
        // The toast is read without waiting, and the server's suggestions must stay empty.
        assertEquals("请完善标题信息", latestToast())
        assertTrue(account().suggestions.isEmpty())
    }

    @Test
    fun anSFPickUpIsOrderedFromTheChosenArea() {
        open(SFActivity::class.java)
        app.type("请输入姓名", "Li Ming")
        app.type("请输入手机号", "13800000001")
        app.click("选择地区")
        app.type("省", "Guangdong")
        app.type("市", "Shenzhen")
        app.type("区/县", "Nanshan")
        app.click("确定")
        // The three typed parts are joined with single spaces in the city field.
        assertEquals("Guangdong Shenzhen Nanshan", app.top()!!.findViewById<TextView>(R.id.city)!!.text.toString())
        app.type("请输入详细地址", "Building 1 Unit 1 101")
        app.click("提交")
        waitUntil { account().sfOrders.size == 1 }
        // cityName on the server holds only the city part of the chosen area.
        assertEquals("Shenzhen", account().sfOrders[0].get("cityName").asString)
    }

    @Test
    fun theExchangesHouseIsChosenFromTheHouses() {
        // 13800000001 also lives in 102 as a tenant
        server.store.userByMobile("13800000001").getAsJsonArray("rooms").add(JsonObject().apply {
            addProperty("rId", "r1102"); addProperty("rhIshouseholder", 0)
        })
        open(WalletExchangeActivity::class.java)
        app.click("选择房屋")
        val houses = app.top()!!.findViewById<ListView>(R.id.communityListOther)!!
        waitUntil { houses.adapter?.count == 1 }
        app.tapRow(houses, 0)
        assertTrue(app.top() is WalletExchangeActivity)
        // After the house is chosen, the exchange screen is on top again and shows that house's
        // name, which ends with the room.
        assertTrue(app.top()!!.findViewById<TextView>(R.id.houseName)!!.text.endsWith("102室"))
    }

    @Test
    fun aPhoneNumberTypedListsItsTopUpsOfEachKind() {
        open(PayCostActivity::class.java)
        val prices = app.top()!!.findViewById<GridView>(R.id.type)!!
        app.type("请输入手机号", "13900000009")
        // The first kind lists three prices for the typed number, and switching tabs must reload
        // the grid to two.
        waitUntil { prices.adapter?.count == 3 }
        app.click("流量")
        waitUntil { prices.adapter?.count == 2 }
    }
}
