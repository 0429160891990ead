package com.brirolor.meiguanggong.scan

import android.Manifest
import android.hardware.Camera
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.RoomsTestSupport.openWatchScan
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.roomSetting.ScanSuccessActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowCamera
import standin.server.StandInServer

/**
 * Adding a smart watch from "my family" with the phone's camera: a preview frame showing the watch's QR code is
 * decoded through CaptureHandler, and the scan screen hands the code back to the devices page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class CameraScanTest {
    private val app = StartApp()

    init {
        StandInServer.shared()
    }

    @After
    fun tearDown() {
        ShadowCamera.clearCameraInfo()
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /** A 640x480 YUV preview frame (the stand-in camera's preview size) whose luminance shows the watch's code. */
    private fun watchFrame(): ByteArray {
        val text = """{"sdMac":"A4:C1:38:00:00:01","sdManufacturer":"Alpha","sdModel":"W1"}"""
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val frame = ByteArray(640 * 480 * 3 / 2) { if (it < 640 * 480) -1 else -128 }
        for (x in 0 until 300) for (y in 0 until 300) if (matrix[x, y]) frame[(y + 90) * 640 + x + 170] = 0
        return frame
    }

    @Test
    fun aPreviewFrameWithTheWatchCodeIsScanned() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo())
        app.logIn()
        val scan = app.openWatchScan()
        app.run {
            val holder = shadowOf(scan.surfaceView).fakeSurfaceHolder
            holder.callbacks.toList().forEach { it.surfaceCreated(holder) }
            shadowOf(scan.cameraManager.openCamera.camera).invokePreviewCallback(watchFrame())
        }

        val named = app.top() as ScanSuccessActivity
        assertEquals("A4:C1:38:00:00:01", named.smartDevice.sdMac)
    }
}
