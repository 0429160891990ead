/*
 * Draws green outlines for the faces the camera reports. drawFaces maps each face rectangle from
 * the camera's -1000..1000 space into view pixels and stores it, and onDraw then strokes the
 * stored rectangles. Each call replaces the previous set.
 */
package com.brirolor.meiguanggong.viseface

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.hardware.Camera
import android.util.AttributeSet
import android.view.View

/**
 * 人脸框: 把相机检测到的人脸 (坐标 -1000..1000) 画成本控件上的矩形框
 */
@Suppress("DEPRECATION")
class FaceRectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.GREEN
    }
    private val rects = mutableListOf<RectF>()

    /** [mirror] for the front camera, [orientation] as given to Camera.setDisplayOrientation. */
    fun drawFaces(faces: Array<Camera.Face>, mirror: Boolean, orientation: Int) {
        // The matrix mirrors, rotates, scales 2000 units to the view size and moves the origin to
        // the centre. With no mirror or rotation, corner (-1000, -1000) lands at (0, 0).
        val matrix = Matrix().apply {
            setScale(if (mirror) -1f else 1f, 1f)
            postRotate(orientation.toFloat())
            postScale(width / 2000f, height / 2000f)
            postTranslate(width / 2f, height / 2f)
        }
        // An empty faces array clears every outline.
        rects.clear()
        faces.forEach {
            // mapRect keeps the bounding box of the mapped corners, which stays axis-aligned after
            // a 90 degree turn.
            rects.add(RectF(it.rect).also { rect -> matrix.mapRect(rect) })
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        rects.forEach { canvas.drawRect(it, paint) }
    }
}
