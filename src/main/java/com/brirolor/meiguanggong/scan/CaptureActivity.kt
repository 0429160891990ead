/*
 * Scans a code and returns its text as the SCAN_RESULT extra with RESULT_OK, or RESULT_CANCELED
 * when nothing was read. When a camera exists, onResume opens it once the preview surface is
 * ready, and CaptureHandler reports decoded frames through onHandleDecode. onPause stops the
 * handler and releases the camera. With no camera, or when opening it throws, the user picks an
 * image instead and decode() reads it with ZXing.
 */
package com.brirolor.meiguanggong.scan

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.hardware.Camera
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.Result
import com.google.zxing.common.HybridBinarizer
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.scan.camera.CameraManager
import com.un.base.utils.resString
import com.un.utils_.ToastUtil

/**
 * 扫码：相机预览帧经 CaptureHandler 识别二维码（没有相机或相机打不开时识别所选图片），结果以 SCAN_RESULT 返回；
 * 识别成功时 BeepManager 按其设置响铃、振动
 */
@Suppress("DEPRECATION")
class CaptureActivity : AppCompatActivity(), OnCaptureListener, SurfaceHolder.Callback {
    private lateinit var beepManager: BeepManager
    lateinit var cameraManager: CameraManager
    lateinit var surfaceView: SurfaceView
    private lateinit var viewfinderView: ViewfinderView
    /**
     * Created in initCamera and set back to null in onPause, so each resume builds a new handler.
     */
    private var captureHandler: CaptureHandler? = null
    /**
     * True from surfaceCreated until surfaceDestroyed. It tells onResume whether the camera can
     * open now or must wait for the surface callback.
     */
    private var hasSurface = false

    /**
     * A null uri (the pick was cancelled) finishes without a toast. An image with no readable code
     * shows a toast first, and both cases cancel.
     */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val text = uri?.let { decode(it) }
        if (text == null) {
            if (uri != null) ToastUtil.show(this, resString(R.string.scan_failed))
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            returnResult(text)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beepManager = BeepManager(this)
        if (Camera.getNumberOfCameras() == 0) {
            // Launches only on a fresh start, so recreating the activity does not open a second
            // picker.
            if (savedInstanceState == null) {
                pickImage.launch("image/*")
            }
            // No layout is set and cameraManager stays uninitialized, which onResume and onPause
            // check before touching the camera.
            return
        }
        setContentView(R.layout.activity_capture)
        surfaceView = findViewById<SurfaceView>(R.id.preview_view)!!
        viewfinderView = findViewById<ViewfinderView>(R.id.viewfinder_view)!!
        cameraManager = CameraManager(application)
    }

    override fun onResume() {
        super.onResume()
        if (!::cameraManager.isInitialized) return
        if (hasSurface) initCamera(surfaceView.holder) else surfaceView.holder.addCallback(this)
    }

    override fun onPause() {
        captureHandler?.quitSynchronously()
        captureHandler = null
        if (::cameraManager.isInitialized) {
            cameraManager.closeDriver()
            // If the surface never arrived, the waiting callback is removed so it cannot open the
            // camera while the activity is paused.
            if (!hasSurface) surfaceView.holder.removeCallback(this)
        }
        super.onPause()
    }

    private fun initCamera(holder: SurfaceHolder) {
        try {
            cameraManager.openDriver(holder)
            if (captureHandler == null) {
                captureHandler = CaptureHandler(this, viewfinderView, this, null, null, null, cameraManager)
            }
        } catch (e: Exception) {
            // Any failure to open, including the IOException thrown when Camera.open returns null,
            // releases the camera and falls back to picking an image.
            cameraManager.closeDriver()
            pickImage.launch("image/*")
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        // Guards against a second surfaceCreated opening the camera twice.
        if (!hasSurface) {
            hasSurface = true
            initCamera(holder)
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {}

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        hasSurface = false
    }

    override fun onHandleDecode(result: Result, barcode: Bitmap?, scaleFactor: Float) {
        returnResult(result.text)
    }

    private fun returnResult(text: String) {
        beepManager.playBeepAndVibrate()
        setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        finish()
    }

    override fun onDestroy() {
        beepManager.close()
        super.onDestroy()
    }

    private fun decode(uri: Uri): String? {
        // A uri that cannot be opened or decoded as an image gives null, which the picker callback
        // treats like an unreadable code.
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        // Holds one ARGB int per pixel, row by row; for example, a 1000x800 image needs 800,000
        // ints.
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: Exception) {
            null
        }
    }
}
