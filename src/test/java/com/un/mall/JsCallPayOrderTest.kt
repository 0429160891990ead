package com.un.mall

import android.app.Application
import com.brirolor.meiguanggong.wxapi.WXPayEntryActivity
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.tencent.mm.opensdk.modelpay.PayResp
import com.un.ModulesTestEnv
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebViewFragment
import com.un.mall.ui.widget.PayTypeSelectDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An H5 page asks to pay an order through jsCall_payOrder: the pay-type dialog asks the server for a WeChat pay
 * request; WeChat is not there, so nothing is paid until the test itself hands in WeChat's answer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsCallPayOrderTest {
    private lateinit var page: WebViewFragment
    private lateinit var webView: BridgeWebView

    @Before
    fun setUp() {
        ModulesTestEnv.start()
        val activity = ModulesTestEnv.open<ChiTuMaWebViewActivity>("/web?url=https%3A%2F%2Fh5.example%2Fshop")
        ModulesTestEnv.until { activity.supportFragmentManager.fragments.isNotEmpty() }
        page = activity.supportFragmentManager.fragments.first() as WebViewFragment
        webView = page.myWebView!!
    }

    private fun callFromPage(name: String, data: String) {
        val native = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView
        native.call(name, data, "cb_1")
    }

    private fun payDialog(): PayTypeSelectDialog? =
        page.childFragmentManager.findFragmentByTag("PayTypeSelectDialog") as PayTypeSelectDialog?

    @Test
    fun orderStaysUnpaidUntilWeChatAnswersPaid() {
        callFromPage("jsCall_payOrder", """{"orderId":"o1001","merchantType":1,"orderOwnerType":1}""")
        ModulesTestEnv.until { payDialog()?.isResumed == true }
        payDialog()!!.ui.llWechatpay.performClick()
        ModulesTestEnv.until { WXPayEntryActivity.wxPayListener != null }
        assertTrue(payDialog()!!.isAdded)
        assertFalse(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("payCode"))

        val wxEntry = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        wxEntry.onResp(PayResp().apply { errCode = 0 })
        ModulesTestEnv.until { shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("payCode") }
        assertEquals(
            "WebViewJavascriptBridge._handleResponse(\"cb_1\",\"{\\\"payCode\\\":1}\")",
            shadowOf(webView).lastEvaluatedJavascript
        )
    }

    @Test
    fun unknownOrderClosesTheDialogWithoutAnAnswer() {
        callFromPage("jsCall_payOrder", """{"orderId":"nope","merchantType":1,"orderOwnerType":1}""")
        ModulesTestEnv.until { payDialog()?.isResumed == true }
        payDialog()!!.ui.llAlipay.performClick()
        ModulesTestEnv.until { payDialog() == null }
        assertEquals(null, payDialog())
        assertFalse(shadowOf(webView).lastEvaluatedJavascript.orEmpty().contains("payCode"))
    }
}
