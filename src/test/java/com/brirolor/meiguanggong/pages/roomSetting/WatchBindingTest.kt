/*
 * Binds and unbinds a watch for room r1101 through the app's scan page, with the QR code fed in as
 * a picked picture rather than from the camera. watchCode encodes a JSON payload with a MAC
 * address into a PNG. The test finds the picker intent the scan page sent out and answers it with
 * that file's URI, which leads to the naming page. devices() reads what the server stored for the
 * room, so every step is checked on the server's side. A second watch with a new MAC but the same
 * name must be refused. The first one is then unbound through its swipe menu.
 */
package com.brirolor.meiguanggong.pages.roomSetting

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import com.brirolor.meiguanggong.AccountTestSupport.latestToast
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.deleteBySwipe
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.RoomsTestSupport.openWatchScan
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.google.gson.JsonArray
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import standin.server.Store

/**
 * Binding a smart watch from the Mine tab's "my family": the devices page scans the watch's QR code (a picture of
 * it, as the phone's picker hands it over), names the watch and binds it to the room; its swipe menu unbinds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WatchBindingTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        // Closes the web-socket connection left by the login.
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /** The QR code a watch shows, as a PNG. */
    private fun watchCode(mac: String = "A4:C1:38:00:00:01"): File {
        // The payload the scan page decodes: MAC, manufacturer and model; only the MAC changes
        // between calls.
        val text = """{"sdMac":"$mac","sdManufacturer":"Alpha","sdModel":"W1"}"""
        // A 200×200 matrix whose [x, y] is true for a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        for (x in 0 until 200) for (y in 0 until 200) bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        // Written to the app's cache dir under a fixed name, so a later call overwrites the
        // earlier code.
        return File(app.app.cacheDir, "watch.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    /**
     * Falls back to an empty array when the room has no smartDevices entry, so size checks read 0
     * instead of failing.
     */
    private fun devices(): JsonArray = Store.find(server.store.rooms, "rId", "r1101").getAsJsonArray("smartDevices") ?: JsonArray()

    @Test
    fun aWatchIsScannedBoundAndUnbound() {
        // Camera permission is granted before the scan page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        app.logIn()
        val code = watchCode()
        val scan = app.openWatchScan()
        // app.outside holds intents that left the app; the last one must be the content picker the
        // scan page launched.
        val pick = app.outside.last()
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        // Delivers the PNG's file URI as the picker's OK result to the scan activity, inside
        // app.run.
        app.run { shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(code))) }

        // A decoded code moves on to the naming page.
        val named = app.top() as ScanSuccessActivity
        named.ui.etEditName.setText("奶奶的手表")
        app.tap(named.ui.tvBtnSave)
        waitUntil { devices().size() == 1 }
        assertEquals("奶奶的手表", devices()[0].asJsonObject.get("sdName").asString)
        // The MAC stored on the server comes from the QR payload, here watchCode's default.
        assertEquals("A4:C1:38:00:00:01", devices()[0].asJsonObject.get("sdMac").asString)

        // Saving returns to the family room page, and its device list must show the new watch
        // before going on.
        waitUntil { (app.top() as? SettingFamilyGlobalRoomActivity)?.feviceModelFragment?.ui?.rcAddDevice?.adapter?.itemCount == 1 }
        // a second watch given the first one's name is refused and not bound
        app.click("添加设备")
        // A second code with MAC ending :02, answered to whichever page is on top through the
        // picker intent it sent.
        app.run { shadowOf(app.top()).receiveResult(app.outside.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(watchCode("A4:C1:38:00:00:02")))) }
        val again = app.top() as ScanSuccessActivity
        again.ui.etEditName.setText("奶奶的手表")
        app.tap(again.ui.tvBtnSave)
        // The duplicate name is refused with the dont_same_name toast, and the device count stays
        // at 1.
        assertEquals(app.app.getString(R.string.dont_same_name), latestToast())
        assertEquals(1, devices().size())
        // The refused naming page is closed by hand to get back to the device list.
        app.run { again.finish() }
        val family = app.top() as SettingFamilyGlobalRoomActivity
        val list = family.feviceModelFragment.ui.rcAddDevice
        // Lays the list out so row 0 exists for the swipe.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        app.deleteBySwipe(list.getChildAt(0))
        // Unbinding removes the watch from the room on the server.
        waitUntil { devices().size() == 0 }
    }
}
