/*
 * Opens the about-us page and calls jsCall_getLocationInfo through the web view's bridge,
 * answering the permission prompt each time. The page's answer is read from the last JavaScript
 * the web view evaluated. Refused, the settings tip shows and its cancel button gives callback
 * cb_1 result 3 with empty coordinates. Granted, the answer for cb_2 is result 2 and the location
 * log carries ErrCode=13.
 */
package com.brirolor.meiguanggong

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.github.dfqin.grantor.answerPermission
import com.github.lzyzsd.jsbridge.BridgeWebView
import com.un.base.ui.widget.view.WebViewFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The H5 bridge's jsCall_getLocationInfo, called by the page the Mine tab's "about us" row opens: refused the
 * permission (the tip's cancel), the page gets result 3; granted, the served AMap SDK finds no cell or WiFi data
 * here (errorCode 13) and the page gets result 2.
 */
class JsCallLocationTest : FromStart() {
    @Test
    fun refusedThenGranted() {
        app.logIn()
        app.click("我的")
        app.click("llAboutUs")
        val webView = (app.top() as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single().myWebView!!
        val native = shadowOf(webView).getJavascriptInterface("WebViewJavascriptBridgeNative") as BridgeWebView
        // orEmpty gives "" before the web view has evaluated any script.
        val answer = { shadowOf(webView).lastEvaluatedJavascript.orEmpty() }
        fun ask(callbackId: String, grant: Boolean) {
            app.run { native.call("jsCall_getLocationInfo", "", callbackId) }
            // The prompt is answered after the call, because the call raises it.
            app.answerPermission(grant)
        }

        ask("cb_1", grant = false)
        // The tip says to go to settings to change the location permission.
        assertTrue(app.texts().contains("前往设置中修改定位权限"))
        app.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE))
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_1\",\"{\\\"result\\\":3,\\\"longitude\\\":\\\"\\\",\\\"latitude\\\":\\\"\\\"}\")", answer())

        ask("cb_2", grant = true)
        // Each round moves the main looper's clock by one second so delayed posts run. waitUntil
        // sleeps 20 ms between rounds and fails after 20 s of real time.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); answer().contains("cb_2") }
        assertEquals("WebViewJavascriptBridge._handleResponse(\"cb_2\",\"{\\\"result\\\":2}\")", answer())
        assertTrue(ShadowLog.getLogsForTag(JsCallLocation.TAG).any { it.msg.contains("location Error, ErrCode=13,") })
    }
}
