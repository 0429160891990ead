/*
 * Gives an ImageView a frosted-glass look. Its bitmap is shrunk to an eighth of its size,
 * box-blurred horizontally and then vertically, tinted with a colour and set back on the view.
 */
package com.brirolor.meiguanggong.util.blur

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView

/**
 * 图片模糊(磨砂玻璃效果)
 */
class UtilBitmap {

    /**
     * 把imageView上的图片缩小后做模糊，再盖上一层颜色
     *
     * @param radius 模糊半径(缩小后图片上的像素)
     * @param color 盖在模糊图上的颜色
     */
    fun blurImageView(context: Context?, imageView: ImageView, radius: Float, color: Int) {
        // Only BitmapDrawable images are blurred; any other drawable leaves the view unchanged.
        val drawable = imageView.drawable as? BitmapDrawable ?: return
        val source = drawable.bitmap ?: return
        val scale = 8
        val small = Bitmap.createScaledBitmap(
            source,
            maxOf(1, source.width / scale),
            maxOf(1, source.height / scale),
            true
        )
        // The radius shrinks with the image, so radius 25 becomes 3 and anything under 16 becomes
        // 1.
        val blurred = blur(small, maxOf(1, (radius / scale).toInt()))
        // drawColor blends over the blur, so only a translucent colour leaves it visible.
        Canvas(blurred).drawColor(color)
        imageView.setImageBitmap(blurred)
    }

    /**
     * 横竖两遍均值模糊
     */
    fun blur(source: Bitmap, radius: Int): Bitmap {
        val w = source.width
        val h = source.height
        val pixels = IntArray(w * h)
        source.getPixels(pixels, 0, w, 0, 0, w, h)
        val temp = IntArray(w * h)
        // Two one-dimensional passes give a square box blur of side 2*radius+1 more cheaply than a
        // 2D window would. temp holds the result of the horizontal pass.
        boxBlur(pixels, temp, w, h, radius, true)
        boxBlur(temp, pixels, w, h, radius, false)
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        out.setPixels(pixels, 0, w, 0, 0, w, h)
        return out
    }

    private fun boxBlur(src: IntArray, dst: IntArray, w: Int, h: Int, radius: Int, horizontal: Boolean) {
        val lines = if (horizontal) h else w
        val length = if (horizontal) w else h
        for (line in 0 until lines) {
            for (i in 0 until length) {
                var a = 0
                var r = 0
                var g = 0
                var b = 0
                var count = 0
                // The window is clipped at the edges, and each channel is divided by the pixels
                // actually summed, so edges are not darkened. For example, radius 2 at i=0
                // averages 3 pixels.
                for (k in maxOf(0, i - radius)..minOf(length - 1, i + radius)) {
                    val p = src[if (horizontal) line * w + k else k * w + line]
                    // ushr keeps alpha in 0-255 even when the sign bit is set.
                    a += p ushr 24
                    r += (p shr 16) and 0xFF
                    g += (p shr 8) and 0xFF
                    b += p and 0xFF
                    count++
                }
                dst[if (horizontal) line * w + i else i * w + line] =
                    ((a / count) shl 24) or ((r / count) shl 16) or ((g / count) shl 8) or (b / count)
            }
        }
    }
}
