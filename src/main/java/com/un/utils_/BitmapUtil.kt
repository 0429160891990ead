package com.un.utils_

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream

/**
 * Bitmap conversions.
 */
object BitmapUtil {

    /**
     * The bitmap as PNG bytes.
     */
    fun bitmapToByte(bitmap: Bitmap?): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, out)
        return out.toByteArray()
    }
}
