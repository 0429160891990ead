/*
 * Sweeps a scan-light bitmap down the view, 5px per frame roughly every 15ms, and jumps back to
 * the top limit at the bottom limit. Both limits come from XML ratios clamped to 0..1.
 * onSizeChanged must run before onDraw because it creates newBitmap, a width-fitted copy of the
 * light image, and resets scanY.
 */
package com.syrevio.multiscan.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.syrevio.multiscan.R

class ScanLightFlashView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : View(context, attributeSet, defStyleAttr, defStyleRes) {
    private var scanY: Float = 0f
    private var bottomOffsetRatio: Float = 0.0f

    private lateinit var newBitmap: Bitmap
    private val lightBitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.light_scan_img)
    /**
     * Overwritten in init; bottomOffsetRatio is still 0f here.
     */
    private var topOffsetRatio: Float = bottomOffsetRatio


    init {
        context.obtainStyledAttributes(attributeSet, R.styleable.ScanLightFlashView, defStyleAttr, defStyleRes)
            .apply {
                topOffsetRatio = getFloat(R.styleable.ScanLightFlashView_TopOffsetRatio, 0.0f)
                // Without a bottom attribute the bottom ratio mirrors the top one.
                bottomOffsetRatio = getFloat(R.styleable.ScanLightFlashView_BottomOffsetRatio, topOffsetRatio)
                // Clamps to 0..1, e.g. 1.3 becomes 1 and -0.2 becomes 0.
                topOffsetRatio = if (topOffsetRatio <= 0) {
                    0f
                } else if (topOffsetRatio >= 1) {
                    1f
                } else {
                    topOffsetRatio
                }
                bottomOffsetRatio = if (bottomOffsetRatio <= 0) {
                    0f
                } else if (bottomOffsetRatio >= 1) {
                    1f
                } else {
                    bottomOffsetRatio
                }
                recycle()
            }

    }

    private fun scaleBitmap(rootImg: Bitmap, goalW: Int, goalH: Int): Bitmap {
        val width = rootImg.width
        val height = rootImg.height
        val matrix = Matrix()
        // The factors map the source exactly onto goalW by goalH, e.g. a 300px-wide image with
        // goalW 1040 scales by about 3.47.
        val scaleW = 1f * goalW / width
        val scaleH = 1f * goalH / height
        matrix.postScale(scaleW, scaleH)
        return Bitmap.createBitmap(rootImg, 0, 0, width, height, matrix, true)
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawBitmap(newBitmap, (width - newBitmap.width) / 2f, scanY, null)
        scanY += 5
        // E.g. height 1000, top 0.1, bottom 0.2: the light runs from y 100 until y reaches 800,
        // then jumps back to 100.
        if (scanY >= height * (1 - bottomOffsetRatio)) {
            scanY = height * topOffsetRatio
        }
        // Rescheduling from onDraw keeps the animation running for as long as the view draws.
        postInvalidateDelayed(15L)
    }

    @SuppressLint("LogNotTimber")
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        Log.d(
            "zbv_view",
            "oldW = $oldw - w = $w - width = $width - height = $height - bitmapWidth = ${lightBitmap.width} - bitmapHeight = ${lightBitmap.height}"
        )
        scanY = height * topOffsetRatio
        // Width minus 40 leaves 20px on each side once centered; the image height is kept.
        newBitmap = scaleBitmap(lightBitmap, width - 40, lightBitmap.height)
    }
}
