package com.brirolor.meiguanggong.pages.main2.scanResult

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Environment
import android.widget.ListView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.zhihu.matisse.ui.MatisseActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.un.base.ui.widget.dialog.CustomDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CustomScanMultiActivityTest {

    /** Writes text as a QR code picture into the phone's Pictures folder. */
    private fun qrPicture(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
        for (x in 0 until 400) for (y in 0 until 400) {
            bitmap.setPixel(x, y, if (matrix.get(x, y)) Color.BLACK else Color.WHITE)
        }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        val file = File(dir, "console-login.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Scans the picked picture: the album button, the picker, back to the scanner. */
    private fun scanPicture(): CustomScanMultiActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val scanner = Robolectric.buildActivity(CustomScanMultiActivity::class.java).setup().get()
        scanner.findViewById<android.view.View>(R.id.switchAlbum)!!.performClick()
        val pick = shadowOf(scanner).nextStartedActivityForResult
        assertEquals(MatisseActivity::class.java.name, pick.intent.component!!.className)
        val picker = Robolectric.buildActivity(MatisseActivity::class.java, pick.intent).setup().get()
        val list = picker.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        return scanner
    }

    @Test
    fun aConsoleCodeFromTheAlbumIsCheckedAndOpensItsRoute() {
        val server = startApp()
        logIn("13800000001", "abc123456")
        val login = server.home.newScanLogin()
        qrPicture(login.get("qrCodeUrl").asString)

        val scanner = scanPicture()

        waitUntil { scanner.isFinishing }
        assertEquals("scanned", server.home.scanLogins[login.get("id").asString]!!.get("state").asString)
    }

    @Test
    fun aCodeTheServerDoesNotKnowShowsItsMessageAndKeepsScanning() {
        startApp()
        logIn("13800000001", "abc123456")
        qrPicture("https://example.org/poster")

        val scanner = scanPicture()

        waitUntil { ShadowDialog.getShownDialogs().any { it is CustomDialog && it.isShowing } }
        val dialog = ShadowDialog.getShownDialogs().last { it is CustomDialog }
        assertEquals("无效的二维码", dialog.findViewById<TextView>(com.un.base.R.id.tv_title)!!.text.toString())
        assertFalse(scanner.isFinishing)
    }
}
