package com.brirolor.meiguanggong.activity

import android.content.Intent
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioButton
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.oldSignIn
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.activity.order.OrderActivity
import com.brirolor.meiguanggong.activity.payproperty.PayRecordsActivity
import com.brirolor.meiguanggong.activity.payproperty.PayWayActivity
import com.brirolor.meiguanggong.activity.payproperty.PropertyActivity
import com.brirolor.meiguanggong.activity.suggest.SuggestActivity
import com.brirolor.meiguanggong.bean.UserInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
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
        waitUntil { records.adapter?.count == 2 }
        app.tapRow(records, 0)
        assertTrue(app.top() is PropertyActivity)
        app.click("paybt")
        assertTrue(app.top() is PayWayActivity)
        app.run { app.top()!!.findViewById<RadioButton>(R.id.box_zfb)!!.performClick() }
        app.click("next")
        waitUntil { app.texts().contains("支付失败!") }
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
        assertEquals(account().orders.map { listOf(it.get("orderNum").asString, if (it.get("status").asInt == 0) "待支付" else "已完成") }, rows)
    }

    @Test
    fun aSuggestionIsSubmitted() {
        open(SuggestActivity::class.java)
        app.top()!!.findViewById<EditText>(R.id.title)!!.setText("Lift noise")
        app.top()!!.findViewById<EditText>(R.id.content)!!.setText("The lift of Building 1 squeaks.")
        app.click("send")
        waitUntil { app.texts().contains("感谢您的投诉建议,我们将竭诚为您服务!") }
        assertEquals("Lift noise", account().suggestions[0].get("title").asString)
    }

    @Test
    fun aSuggestionWithoutTitleIsRefused() {
        open(SuggestActivity::class.java)
        app.top()!!.findViewById<EditText>(R.id.title)!!.setText("")
        app.top()!!.findViewById<EditText>(R.id.content)!!.setText("The lift of Building 1 squeaks.")
        app.click("send")
        assertEquals("请完善标题信息", latestToast())
        assertTrue(account().suggestions.isEmpty())
    }
}
