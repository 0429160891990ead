package com.brirolor.meiguanggong.pages.main2.scanResult

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import com.brirolor.meiguanggong.pages.RoomsTestSupport.pickFirstPicture
import android.widget.TextView
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitForPage
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.un.base.ui.widget.dialog.CustomDialog
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import standin.server.StandInServer

/** Scanning from the home page with a picture from the album: the web console's code logs it in once confirmed; a code the server does not know shows its message. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanFromHomeTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    /**
     * The web-socket connection on WSConnectUtil.wsConnectInstance is torn down after every test,
     * so it does not outlive the test that opened it.
     */
    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    /** Writes text as a QR code picture into the phone's Pictures folder (one picture at a time). */
    private fun qrPicture(text: String) {
        // A 400×400 BitMatrix in which get(x, y) is true for a dark module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        // Copies the matrix into the bitmap pixel by pixel: black for set modules, white for the
        // rest.
        for (x in 0 until 400) for (y in 0 until 400) bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        // The file name is fixed, so the second call replaces the first picture and the album's
        // first pick then yields the new code.
        FileOutputStream(File(dir, "code.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Home's scan button, the album button, the picture picked. */
    private fun scanPicture() {
        app.click("扫一扫")
        // The scanner must be on top before its album switch is looked up.
        assertEquals(CustomScanMultiActivity::class.java, app.top().javaClass)
        app.click("switchAlbum")
        assertEquals(MatisseActivity::class.java, app.top().javaClass)
        app.pickFirstPicture()
    }

    @Test
    fun aConsoleCodeIsConfirmedThenAnUnknownCodeIsRefused() {
        app.homeFromStart()
        // Camera and storage permissions are granted on the application before any scan, because
        // both the scanner and the album picker are opened later.
        shadowOf(app.app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        // The server creates a pending scan login whose JSON carries the qrCodeUrl to encode and
        // the id to look it up by.
        val login = server.home.newScanLogin()
        qrPicture(login.get("qrCodeUrl").asString)

        scanPicture()
        app.waitForPage(ScanLoginSuccessActivity::class.java)
        app.click("scanSuccessLogin")
        // Waits until the server's record for this id reaches state "confirmed", which follows the
        // tap on the success page.
        waitUntil { server.home.scanLogins[login.get("id").asString]!!.get("state").asString == "confirmed" }
        // The confirmed login is tied to the signed-in user, h1001.
        assertEquals("h1001", server.home.scanLogins[login.get("id").asString]!!.get("hId").asString)
        // The success page closes itself, so the wait ends once it is finishing or home is already
        // on top.
        waitUntil { app.top().isFinishing || app.top() is TabMainActivity }
        // An empty block, so only app.run's own processing happens before top() is checked again.
        app.run {}
        assertEquals(TabMainActivity::class.java, app.top().javaClass)

        // A plain web link that the server does not know as a scan login.
        qrPicture("https://example.org/poster")
        scanPicture()
        waitUntil { ShadowDialog.getShownDialogs().any { it is CustomDialog && it.isShowing } }
        // Earlier dialogs stay in the shown list, so the last CustomDialog is the one just raised.
        val dialog = ShadowDialog.getShownDialogs().last { it is CustomDialog }
        assertEquals("无效的二维码", dialog.findViewById<TextView>(com.un.base.R.id.tv_title)!!.text.toString())
        // The refusal leaves the scanner open.
        assertEquals(CustomScanMultiActivity::class.java, app.top().javaClass)
    }
}
