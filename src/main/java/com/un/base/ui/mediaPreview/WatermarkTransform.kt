/*
 * Glide bitmap transformation that copies the image into a mutable ARGB_8888 bitmap, lays out the
 * inflated watermark TextView at its measured size, and draws it so its bottom right corner meets
 * the image's.
 */
package com.un.base.ui.mediaPreview

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.un.base.R

/**
 * Draws the watermark text (layout_watermark) into the bottom right corner of an image; without a text the
 * image stays as it is.
 */
class WatermarkTransform(private val inflater: LayoutInflater, private val watermarkText: String?) :
    BitmapTransformation() {

    override fun transform(context: Context, resource: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Null or empty text returns the input bitmap itself, with no copy.
        if (watermarkText.isNullOrEmpty()) return resource
        val mark = inflater.inflate(R.layout.layout_watermark, null) as TextView
        mark.text = watermarkText
        // Canvas can only draw into a mutable bitmap, so the drawing goes into a copy rather than
        // into the input.
        val result = resource.copy(Bitmap.Config.ARGB_8888, true)
        mark.measure(
            View.MeasureSpec.makeMeasureSpec(result.width, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(result.height, View.MeasureSpec.AT_MOST)
        )
        mark.layout(0, 0, mark.measuredWidth, mark.measuredHeight)
        val canvas = Canvas(result)
        // Example: a 1080x720 image and a 300x60 mark shift the canvas by (780, 660).
        canvas.translate((result.width - mark.measuredWidth).toFloat(), (result.height - mark.measuredHeight).toFloat())
        mark.draw(canvas)
        return result
    }
}
