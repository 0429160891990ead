package com.brirolor.meiguanggong.scan

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.brirolor.meiguanggong.R
import com.un.base.utils.resString
import com.un.utils_.ToastUtil

/**
 * 扫码：识别所选图片中的二维码，结果以 SCAN_RESULT 返回；识别成功时 BeepManager 按其设置响铃、振动
 */
class CaptureActivity : AppCompatActivity() {
    private lateinit var beepManager: BeepManager

    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        val text = uri?.let { decode(it) }
        if (text == null) {
            if (uri != null) ToastUtil.show(this, resString(R.string.scan_failed))
            setResult(Activity.RESULT_CANCELED)
        } else {
            beepManager.playBeepAndVibrate()
            setResult(Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", text))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beepManager = BeepManager(this)
        if (savedInstanceState == null) {
            pickImage.launch("image/*")
        }
    }

    override fun onDestroy() {
        beepManager.close()
        super.onDestroy()
    }

    private fun decode(uri: Uri): String? {
        val bitmap = contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        return try {
            MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        } catch (e: Exception) {
            null
        }
    }
}
