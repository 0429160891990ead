package com.brirolor.meiguanggong.util

import android.graphics.Bitmap
import android.graphics.Canvas

object WaterImgUtil {

    /**
     * Draws the watermark in the middle of a copy of the photo. Returns null when either bitmap is
     * missing.
     */
    fun createWaterMaskCenter(src: Bitmap?, watermark: Bitmap?): Bitmap? {
        if (src == null || watermark == null) return null
        val result = src.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(result)
        canvas.drawBitmap(
            watermark,
            ((src.width - watermark.width) / 2).toFloat(),
            ((src.height - watermark.height) / 2).toFloat(),
            null
        )
        return result
    }
}
