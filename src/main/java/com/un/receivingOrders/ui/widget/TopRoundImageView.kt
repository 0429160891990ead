/*
 * Clips the image to a shape with rounded top corners and square bottom corners, then lets the
 * normal image drawing run inside it. onLayout caches the laid-out size, and onDraw reads that
 * cache to build the clip path. Until a layout pass has run, or while the view is no taller than
 * the radius, the image draws unclipped.
 */
package com.un.receivingOrders.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.un.utils_.dp

class TopRoundImageView : AppCompatImageView {

    companion object {
        // 默认圆角半径
        private val DEFAULT_RADIUS: Float = 10.dp
    }

    private var radius = 0
    var width = 0f // 记录ImageView的宽
    var height = 0f // 记录ImageView的高

    constructor(context: Context?) : this(context, null) {
        init(context, null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context?, attrs: AttributeSet?) {
        // The dp value is cut to whole pixels here, so the corner curves always use an integer
        // radius.
        radius = DEFAULT_RADIUS.toInt()
    }

    override fun onDraw(canvas: Canvas) {
        // For example, with a 30px radius a 200x100 view gets a path from (30,0) to (170,0),
        // curving to (200,30), then down to (200,100), across to (0,100), up to (0,30) and curving
        // back to (30,0).
        if (width >= radius && height > radius) {
            val path = Path()
            path.moveTo(radius.toFloat(), 0f)
            path.lineTo(width - radius, 0f)
            path.quadTo(width, 0f, width, radius.toFloat())
            path.lineTo(width, height)
            path.lineTo(0f, height)
            path.lineTo(0f, radius.toFloat())
            path.quadTo(0f, 0f, radius.toFloat(), 0f)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // These values are cached here so that onDraw can build the path without measuring again.
        width = getWidth().toFloat()
        height = getHeight().toFloat()
    }
}
