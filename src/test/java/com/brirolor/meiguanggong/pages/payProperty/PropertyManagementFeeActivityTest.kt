package com.brirolor.meiguanggong.pages.payProperty

import android.app.Activity
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.base.http.getServiceApi
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.bean.ToPayConfirmData
import com.un.await
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.signIn
import com.un.wallet.ui.WalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The property fee from the app's start: the Mine tab's wallet, its online payment (/propertyPay), the fee form and
 * the pay screen of each saved order: handed to WeChat where the wallet falls short (not installed here: unpaid), paid
 * from the wallet's balance where it covers the amount, and refused for an order paid meanwhile. The app's statics
 * live on between test methods, so the cases run in one pass from one start.
 */
class PropertyManagementFeeActivityTest : FromStart() {
    private fun payScreen(amount: String): PropertyPayInfoActivity {
        app.type("请输入缴费金额", amount)
        app.click("下一步")
        val pay = app.await<PropertyPayInfoActivity>()
        waitUntil { pay.ui.payColInfo.text.toString() == "Sample Garden101室-小区在线缴费" }
        return pay
    }

    private fun back(page: Activity) {
        page.finish()
        app.follow()
    }

    @Test
    fun paysTheFeeFromTheStart() {
        app.signIn()
        app.click("我的")
        app.click("llMyWallet")
        val wallet = app.await<WalletActivity>()
        waitUntil { wallet.ui.money == "35.00" }
        app.tap(wallet.ui.clOnlinePayment)
        val fee = app.await<PropertyManagementFeeActivity>()
        waitUntil { fee.ui.payOrderRoom.contentView.text == "Sample Garden101室" && fee.ui.flowlayout.childCount > 0 }
        app.tap(fee.ui.payConfirm)
        assertEquals("请输入缴费金额", latestToast())

        var pay = payScreen("40")
        assertEquals("微信支付5.00元", pay.ui.payTypeWeiXin.findViewById<TextView>(R.id.payTypeMidTv)!!.text.toString())
        app.tap(pay.ui.payConfirm)
        assertEquals("您还没有安装微信，请先到应用市场安装微信再使用", latestToast())
        assertTrue(app.top() === pay)
        back(pay)

        pay = payScreen("12.34")
        assertEquals("12.34", pay.ui.payMoneyCount.text.toString())
        assertEquals(-1, pay.payOrderViewModel.selectPayType)
        app.tap(pay.ui.payConfirm)
        assertEquals(pay.getString(R.string.pay_success), latestToast())
        assertTrue(app.top() is ChiTuMaWebViewActivity)
        back(app.top())

        pay = payScreen("20")
        val orderId = pay.payOrderViewModel.payOrderId!!
        Thread { getServiceApi().toPayProperty(ToPayConfirmData(orderId, true, -1)).execute() }.apply { start(); join() }
        app.tap(pay.ui.payConfirm)
        assertEquals(pay.getString(R.string.pay_failure), latestToast())
        assertTrue(app.top() === pay)
        back(pay)
        back(fee)
        waitUntil { wallet.ui.money == "2.66" }
    }
}
