/*
 * Hosts a barcode scanner that reads codes from the live camera or from one picture picked in the
 * album, and reports every outcome through callbackResult as (failed, error text, content). Camera
 * scanning is started from onResume and startScan, which build a CameraSource with a
 * BarcodeScannerProcessor and start the preview. Album scanning sets curScanType to 2 so onResume
 * leaves the camera off; onActivityResult then decodes the chosen file, fits it to the preview
 * size and feeds it to a separate image processor. When the camera finds several codes, their
 * boxes are mapped onto the overlay and shown in resultCodeView so the user can tap one.
 */
package com.syrevio.multiscan.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.RectF
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.mlkit.vision.barcode.Barcode
import com.syrevio.multiscan.BarcodeScannerProcessor
import com.syrevio.multiscan.CameraSource
import com.syrevio.multiscan.CameraSourcePreview
import com.syrevio.multiscan.GraphicOverlay
import com.syrevio.multiscan.R
import com.syrevio.multiscan.VisionImageProcessor
import com.syrevio.multiscan.util.BitmapUtils
import com.syrevio.multiscan.util.DimensionUtil
import com.syrevio.multiscan.widget.ResultCodeView
import com.syrevio.multiscan.widget.ResultCodeView.ClickMultiResult
import com.syrevio.multiscan.widget.ScanLightFlashView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.ui.MatisseActivity

import java.io.IOException
import kotlin.math.max
import kotlin.math.min

/**
 * The lambda receives true with an error text on failure, or false with the decoded raw value on
 * success; it may also be called from resultCodeView when the user confirms one of several codes.
 */
class ScanMultiCodeFragment(val callbackResult: (isFail: Boolean, errorInfo: String?, content: String?) -> (Unit)) : Fragment() {

  companion object
  private var cameraSource: CameraSource? = null
  /**
   * Preview width and height, captured when a picked image is fitted to the screen in
   * detectFromBitmap.
   */
  private var previewSize: Pair<Int, Int>? = null
  private var isBitmapScaled = false

  private lateinit var graphicOverlay: GraphicOverlay
  private lateinit var previewView: CameraSourcePreview
  private lateinit var scanLightFlashView: ScanLightFlashView
  private lateinit var resultCodeView: ResultCodeView
  private var imageProcessor: VisionImageProcessor? = null
  private var imageUri: Uri? = null
  /**
   * 1 means camera scanning, so onResume restarts the preview; openAlbum sets 2 so that returning
   * from the picker does not start the camera over the image result.
   */
  private var curScanType: Int = 1

  private val requestCodeImageUri = 1002

  private val requestCodeAlbum = 777

  private val cameraPermissions = arrayListOf("android.permission.CAMERA")

  private val storagePermissions = arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")

  private val requestCodeCamera = 1

  private val requestCodeStorage = 2

  /**
   * Returns false at the first permission in the list that is not granted.
   */
  private fun hasCameraPermissions(): Boolean {
    for (permission in cameraPermissions) {
      if (!hasPermission(requireContext(), permission)) {
        return false
      }
    }
    return true
  }

  private fun hasStoragePermissions(): Boolean {
    for (permission in storagePermissions) {
      if (!hasPermission(requireContext(), permission)) {
        return false
      }
    }
    return true
  }

  /**
   * Returns the largest power of two such that half the image, divided by it, still exceeds both
   * requested sides; e.g. a 3000x4000 image with request 1080x1920 gives halves 1500x2000, which
   * pass at 1 and fail at 2, so the result is 2.
   */
  private fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    // 原始大小
    val height = options.outHeight
    val width = options.outWidth
    var inSampleSize = 1

    // An image already within both limits keeps a sample size of 1.
    if (height > reqHeight || width > reqWidth) {
      val halfHeight = height / 2
      val halfWidth = width / 2

      // 计算开始两个的inSampleSize大小
      while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
        inSampleSize *= 2
      }
    }

    return inSampleSize
  }

  /**
   * The first decode only fills outWidth and outHeight without allocating pixels, so the real
   * decode can be subsampled and avoid loading the full-size image into memory.
   */
  private fun decodeSampledBitmap(path: String, reqWidth: Int, reqHeight: Int): Bitmap {
    // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
    val options = BitmapFactory.Options().apply {
      inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(path, options)
    options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
    options.inJustDecodeBounds = false
    return BitmapFactory.decodeFile(path, options)
  }

  private fun scaleImageValue(imagePixel: Float): Float {
    return imagePixel * graphicOverlay.scaleFactor
  }

  private fun hasPermission(context: Context, permission: String): Boolean {
    return if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
      Log.i("ScanMultiCodeActivity", "Permission granted: $permission")
      true
    } else {
      Log.i("ScanMultiCodeActivity", "Permission NOT granted: $permission")
      false
    }
  }

  /**
   * Maps an image y to overlay space by scaling, then removing the vertical crop offset.
   */
  private fun translateY(y: Float): Float {
    var finalY = scaleImageValue(y)
    finalY -= graphicOverlay.postScaleHeightOffset
    return finalY
  }

  /**
   * For a front-facing mirrored image the x is reflected about the overlay width; e.g. with
   * scaleFactor 2 and offset 10, x=100 maps to 190, or to 1080-190=890 on a flipped 1080-wide
   * overlay.
   */
  private fun translateX(x: Float): Float {
    return if (graphicOverlay.isImageFlipped) {
      graphicOverlay.width - (scaleImageValue(x) - graphicOverlay.postScaleWidthOffset)
    } else {
      scaleImageValue(x) - graphicOverlay.postScaleWidthOffset
    }
  }

  /**
   * Converts a barcode box from image pixels to overlay pixels and asks resultCodeView to place a
   * selectable marker there; the returned flag tells whether the view accepted it.
   */
  private fun addBarcodeToResultView(barcode: Barcode): Boolean {
    val rect = RectF(barcode.boundingBox)
    val left = translateX(rect.left)
    val right = translateX(rect.right)
    // Mirroring swaps the two edges, so min and max restore left below right before the width is
    // computed.
    rect.left = min(left, right)
    rect.right = max(left, right)
    rect.top = translateY(rect.top)
    rect.bottom = translateY(rect.bottom)
    return resultCodeView.addResultView(rect.left, rect.top, rect.width(), rect.height(), barcode.rawValue)
  }

  /**
   * The CameraSource is reused across resumes; only the frame processor is replaced each time.
   */
  private fun createCameraProcessor() {
    if (cameraSource == null) {
      cameraSource = CameraSource(requireActivity(), graphicOverlay)
    }

    try {
      cameraSource!!.setMachineLearningFrameProcessor(
        BarcodeScannerProcessor(
          requireContext()
        ) { scanResultType: Int, barcodes: List<Barcode>? ->
          when (scanResultType) {
            // Success: the flash animation and all processing stop first, so no further frames
            // deliver results while the codes are handled.
            1 -> {
              Log.d("ScanMultiCodeActivity", "scan_success")
              scanLightFlashView.visibility = View.GONE
              stopProcessing()
              // A single code is returned at once without drawing any marker.
              if (barcodes!!.size == 1) {
                callbackResult(false, null, barcodes[0].rawValue)
                return@BarcodeScannerProcessor
              }
              var lastRawValue: String? = null
              var totalMatchCount = 0
              for (barcode in barcodes) {
                if (addBarcodeToResultView(barcode)) {
                  totalMatchCount++
                  lastRawValue = barcode.rawValue
                }
              }
              // If no code could be placed on the overlay, scanning restarts; if exactly one was
              // placed it is returned directly; with two or more, the fragment waits for the user
              // to tap one in resultCodeView.
              if (totalMatchCount == 0) {
                startScan()
              } else if (totalMatchCount == 1) {
                callbackResult(false, null, lastRawValue)
              }
            }
            // Result type 2 is reported to the caller as a scan error.
            2 -> {
              callbackResult(true, "扫码遇到错误", null)
            }
          }
        }
      )
    } catch (e: Exception) {
      Log.e("ScanMultiCodeActivity", "Can not create camera processor: ", e)
      Toast.makeText(requireContext().applicationContext, "Can not create camera processor: " + e.message, 1).show()
    }
  }

  /**
   * Used for album images: every result stops processing, type 1 returns the first code, type 2
   * reports an error and any other type reports that no valid code was found.
   */
  private fun createImageProcessor() {
    try {
      imageProcessor = BarcodeScannerProcessor(
        requireContext()
      ) { scanResultType: Int, barcodes: List<Barcode>? ->
        Log.d("ScanMultiCodeActivity", "createImageProcessor curScanType = $curScanType;scanResult = $scanResultType : $barcodes")
        scanLightFlashView.visibility = View.GONE
        stopProcessing()
        when (scanResultType) {
          1 -> {
            callbackResult(false, null, barcodes!![0].rawValue)
          }

          2 -> {
            callbackResult(true, "扫码遇到错误", null)
          }

          else -> {
            callbackResult(true,"未识别到有效的二维码~", null)
          }
        }
      }
    } catch (e: Exception) {
      Log.e("ScanMultiCodeActivity", "Can not create image processor: ", e)
      Toast.makeText(requireContext().applicationContext, "Can not create image processor: " + e.message, 1).show()
    }
  }

  /**
   * If the preview cannot start, the camera is released and cleared so the next
   * createCameraProcessor builds a fresh one.
   */
  private fun startCameraPreview() {
    if (cameraSource != null) {
      try {
        previewView.start(cameraSource, graphicOverlay)
      } catch (e: IOException) {
        Log.e("ScanMultiCodeActivity", "Unable to start camera source.", e)
        cameraSource!!.release()
        cameraSource = null
      }
    }
  }

  /**
   * Switching curScanType to 2 before leaving keeps onResume from restarting the camera when the
   * picker returns.
   */
  private fun openAlbum() {
    curScanType = 2
    Matisse.from(activity)
      .choose(MimeType.ofImage())
      .showSingleMediaType(true)
      .gridExpectedSize(DimensionUtil.dpTopx(requireContext(), 120F))
      .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
      .imageEngine(GlideEngine())
      .also {
        startActivityForResult(Intent(activity, MatisseActivity::class.java), requestCodeAlbum)
      }
  }

  /**
   * Loads the image either from imageUri or from the given bitmap, fits it to the preview and runs
   * the image processor; returns false when there is no source, no processor or loading fails.
   */
  private fun detectFromBitmap(needUri: Boolean = true, bitmap: Bitmap? = null): Boolean {
    Log.d("ScanMultiCodeActivity", "Try reload and detect image")
    try {
      if (imageUri == null && needUri) {
        return false
      }
      Log.d("ScanMultiCodeActivity", "load img start uri=$imageUri")
      var imageBitmap = if (needUri) {
        BitmapUtils.getBitmapFromContentUri(requireActivity().contentResolver, imageUri) ?: return false
      } else {
        bitmap!!
      }
      Log.d("ScanMultiCodeActivity", "load img end width=${imageBitmap.width};height=${imageBitmap.height}")
      graphicOverlay.clear()
      // The bitmap is scaled by the larger of the two image-to-preview ratios so it fits inside
      // the preview; e.g. 2000x1500 on a 1080x1920 preview gives ratios 1.85 and 0.78, so it
      // becomes 1080x810, while a smaller image is scaled up the same way.
      if (!isBitmapScaled) {
        previewSize = Pair(previewView.width, previewView.height)
        val widthRatio = imageBitmap.width.toFloat() / previewSize!!.first
        val heightRatio = imageBitmap.height.toFloat() / previewSize!!.second
        val max = max(widthRatio, heightRatio)
        imageBitmap = Bitmap.createScaledBitmap(imageBitmap, (imageBitmap.width / max).toInt(), (imageBitmap.height / max).toInt(), true)
      }
      if (imageProcessor != null) {
        // Tells the overlay the fitted size, unflipped, so scaleFactor and the offsets used by
        // translateX and translateY match this bitmap.
        graphicOverlay.setImageSourceInfo(imageBitmap.width, imageBitmap.height, false)
        imageProcessor!!.processBitmap(imageBitmap, graphicOverlay)
      } else {
        Log.e("ScanMultiCodeActivity", "Null imageProcessor, please check adb logs for imageProcessor creation error")
        return false
      }
    } catch (e: IOException) {
      Log.e("ScanMultiCodeActivity", "Error retrieving saved image")
      imageUri = null
      return false
    }
    return true
  }

  /**
   * Handles both a content-uri image request and the album picker result; any other outcome resets
   * curScanType to 1 so the camera resumes.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode == requestCodeImageUri && resultCode == Activity.RESULT_OK) {
      imageUri = data!!.data
      createImageProcessor()
      detectFromBitmap()
    } else if (requestCode != requestCodeAlbum) {
      curScanType = 1
      super.onActivityResult(requestCode, resultCode, data)
    }
    // The album path gives file paths; the first one is decoded subsampled toward 1080x1920 before
    // detection.
    if (requestCode == requestCodeAlbum && resultCode == Activity.RESULT_OK) {
      val result = Matisse.obtainPathResult(data)
      createImageProcessor()
      detectFromBitmap(false, decodeSampledBitmap(result[0], 1080, 1920))
    } else {
      curScanType = 1
      super.onActivityResult(requestCode, resultCode, data)
    }

  }

  /**
   * Inflates the scanner layout, wires the album and close buttons, and asks for camera permission
   * at once, closing the host activity if it is denied.
   */
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.activity_scan_multi_code, container, false)
    previewView = view.findViewById<CameraSourcePreview>(R.id.previewView)!!
    graphicOverlay = view.findViewById<GraphicOverlay>(R.id.graphicOverlay)!!
    scanLightFlashView = view.findViewById<ScanLightFlashView>(R.id.scanLightFlashView)!!
    resultCodeView = view.findViewById<ResultCodeView>(R.id.resultCodeView)!!
    // Called when the user picks one of several codes shown after a camera scan.
    resultCodeView.clickMultiResult = object : ClickMultiResult {
      override fun clickConfirm(content: String) {
        callbackResult(false, null, content)
      }
    }
    // Album access needs the storage permissions; when missing they are requested and the album
    // opens only after they are granted.
    view.findViewById<ConstraintLayout>(R.id.switchAlbum)!!.setOnClickListener {
      if (hasStoragePermissions()) {
        openAlbum()
      } else {
        PermissionsUtil.requestPermission(
          requireActivity(), object : PermissionListener {
            override fun permissionGranted(permission: Array<out String>) {
              openAlbum()
            }

            override fun permissionDenied(permission: Array<out String>) {
            }

          }, arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
          ), true, PermissionsUtil.TipInfo("帮助", "请打存储权限，否则可能无法相册扫码功能", "取消", "去设置")
        )
      }
    }
    view.findViewById<ImageView>(R.id.closeImg)!!.setOnClickListener {
      requireActivity().finish()
    }
    PermissionsUtil.requestPermission(
      requireActivity(), object : PermissionListener {
        override fun permissionGranted(permission: Array<out String>) {
        }

        override fun permissionDenied(permission: Array<out String>) {
          requireActivity().finish()
        }

      }, arrayOf(
        Manifest.permission.CAMERA
      ), true, PermissionsUtil.TipInfo("帮助", "请打开相机权限，否则可能无法使用扫码功能", "取消", "去设置")
    )
    return view
  }

  /**
   * Releases the camera and stops the image processor when the fragment is destroyed.
   */
  override fun onDestroy() {
    super.onDestroy()
    if (cameraSource != null) {
      cameraSource!!.release()
    }
    if (imageProcessor != null) {
      imageProcessor!!.stop()
    }
  }


  /**
   * 停止处理线程
   */
  private fun stopProcessing() {
    // Stops the image processor, the preview and the camera frame processor; called before any
    // result is delivered.
    if (imageProcessor != null) {
      imageProcessor!!.stop()
    }
    previewView.stop()
    if (cameraSource != null) {
      cameraSource!!.stopProcessor()
    }
  }

  /**
   * Stops the preview and image processor while the fragment is hidden; the camera is started
   * again from onResume only in camera mode.
   */
  override fun onPause() {
    super.onPause()
    previewView.stop()
    if (imageProcessor != null) {
      imageProcessor!!.stop()
    }
    scanLightFlashView.visibility = View.GONE
  }

  /**
   * Closes the host activity when the camera request is answered without the camera being granted,
   * and opens the album once the storage request succeeds.
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    Log.d("ScanMultiCodeActivity", "onRequestPermissionsResult")
    if (!hasCameraPermissions() && requestCode == requestCodeCamera) {
      requireActivity().finish()
    }
    if (hasStoragePermissions() && requestCode == requestCodeStorage) {
      openAlbum()
    }
  }

  /**
   * Restarts camera scanning only in camera mode, so coming back from the album picker does not
   * cover its result.
   */
  override fun onResume() {
    super.onResume()
    Log.d("ScanMultiCodeActivity", "onResume curScanType = $curScanType")
    if (curScanType == 1) {
      scanLightFlashView.visibility = View.VISIBLE
      createCameraProcessor()
      startCameraPreview()
    }
  }

  /**
   * Clears any markers from a previous multi-code result and starts camera scanning again; also
   * called internally when no code could be placed.
   */
  fun startScan() {
    curScanType = 1
    scanLightFlashView.visibility = View.VISIBLE
    resultCodeView.clearView()
    createCameraProcessor()
    startCameraPreview()
  }
}
