/*
 * A transparent overlay view that outlines a `Rect` given through `transmitData` in blue. Nothing
 * is drawn while no rect has been supplied.
 */
package com.brirolor.meiguanggong.pages.self.face

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * 功能介绍：自定义方形
 */
class DrawSquareView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr:
    Int = 0
) : View(context, attrs, defStyleAttr) {
    /**
     * This stays null until `transmitData` is called. `onDraw` skips drawing while it is null.
     */
    private var rect: Rect? = null
    private var paint: Paint
    private var width = 0

    init {
        paint = Paint()
        paint.isAntiAlias = true
        // `onDraw` switches the style to STROKE, so only the outline is drawn.
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.color = Color.BLUE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (null == rect) return
        paint.style = Paint.Style.STROKE
        canvas?.drawRect(rect!!, paint)
    }

    /**
     * This stores the caller's `Rect` object itself and does not request a redraw. Changes show on
     * the next draw pass.
     */
    fun transmitData(rect: Rect, width: Int) {
        this.rect = rect
        this.width = width
    }

}
