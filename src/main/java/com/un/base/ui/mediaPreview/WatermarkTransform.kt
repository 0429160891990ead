package com.un.base.ui.mediaPreview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

/**
 * Writes "@text" into the lower right corner of the image; with no text the image stays as it is.
 */
class WatermarkTransform(private val inflater: LayoutInflater, private val text: String?) : BitmapTransformation() {

    override fun transform(context: Context, resource: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        if (text.isNullOrEmpty()) return resource
        val result = resource.copy(Bitmap.Config.ARGB_8888, true)
        val density = inflater.context.resources.displayMetrics.density
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = maxOf(result.width / 24f, 12 * density)
            setShadowLayer(2 * density, 0f, 0f, Color.BLACK)
            textAlign = Paint.Align.RIGHT
        }
        val margin = paint.textSize / 2
        Canvas(result).drawText("@$text", result.width - margin, result.height - margin, paint)
        return result
    }
}
