package com.un.mall

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.h5WxPay.WxPayH5Activity
import com.brirolor.meiguanggong.wxapi.WXPayEntryActivity
import android.os.SystemClock
import android.webkit.WebView
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.tencent.mm.opensdk.modelpay.PayResp
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebViewFragment
import com.un.base.ui.widget.view.WebviewUrls
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.fragment
import com.un.mall.ui.widget.PayTypeSelectDialog
import com.un.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The Mine tab's "my orders" H5 page, from the app's start, asks to pay orders through jsCall_payOrder: the
 * pay-type dialog asks the server for a WeChat pay request and nothing is paid until the test itself hands in
 * WeChat's answer; an unknown order closes the dialog without an answer; Alipay's own SDK answers an error, so the
 * order stays unpaid (payCode 3); a merchant's order (type 2) goes to
 * WeChat's H5 pay page, which tells nothing when left; the page closes itself (jsCall_closeWebView).
 */
class JsCallPayOrderTest : FromStart() {
    @Test
    fun ordersPaidFromTheMyOrdersPage() {
        app.signIn()
        app.click("我的")
        app.click("llMyOrder")
        val activity = app.await<ChiTuMaWebViewActivity>()
        waitUntil { activity.fragment<WebViewFragment>()?.myWebView != null }
        val page = activity.fragment<WebViewFragment>()!!
        val webView = page.myWebView!!
        assertEquals(WebviewUrls.my_Order_Url, shadowOf(webView).lastLoadedUrl)
        val native = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView
        val dialog = { page.childFragmentManager.findFragmentByTag("PayTypeSelectDialog") as PayTypeSelectDialog? }
        val answer = { shadowOf(webView).lastEvaluatedJavascript.orEmpty() }

        native.call("jsCall_payOrder", """{"orderId":"o1001","merchantType":1,"orderOwnerType":1}""", "cb_1")
        waitUntil { dialog()?.isResumed == true }
        app.tap(dialog()!!.ui.llWechatpay)
        waitUntil { WXPayEntryActivity.wxPayListener != null }
        assertTrue(dialog()!!.isAdded)
        assertFalse(answer().contains("payCode"))
        Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get().onResp(PayResp().apply { errCode = 0 })
        waitUntil { answer().contains("payCode") }
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_1\",\"{\\\"payCode\\\":1}\")", answer())

        native.call("jsCall_payOrder", """{"orderId":"nope","merchantType":1,"orderOwnerType":1}""", "cb_2")
        waitUntil { dialog()?.isResumed == true }
        app.tap(dialog()!!.ui.llAlipay)
        waitUntil { dialog() == null }
        assertFalse(answer().contains("cb_2"))

        // Alipay's SDK refuses any call within 3 s of the device's start (5000, repeated request) before its gateway
        assertTrue(SystemClock.elapsedRealtime() < 3000)
        native.call("jsCall_payOrder", """{"orderId":"o1001","merchantType":1,"orderOwnerType":1}""", "cb_3")
        waitUntil { dialog()?.isResumed == true }
        app.tap(dialog()!!.ui.llAlipay)
        waitUntil { answer().contains("cb_3") }
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_3\",\"{\\\"payCode\\\":3,\\\"errorCode\\\":-1}\")", answer())
        assertTrue(dialog() == null)

        native.call("jsCall_payOrder", """{"orderId":"o1001","merchantType":2,"orderOwnerType":1}""", "cb_4")
        waitUntil { dialog()?.isResumed == true }
        app.tap(dialog()!!.ui.llWechatpay)
        val h5 = app.await<WxPayH5Activity>()
        val payPage = h5.ui.rlRoot.getChildAt(h5.ui.rlRoot.childCount - 1) as WebView
        assertTrue(shadowOf(payPage).lastLoadedUrl.startsWith(server.url() + "/pay/h5?tradeNo="))
        h5.finish()
        app.tap(activity.window.decorView)
        assertFalse(answer().contains("cb_4"))

        native.call("jsCall_closeWebView", "{}", "cb_5")
        waitUntil { activity.isFinishing }
    }
}
