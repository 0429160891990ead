/*
 * A LinearLayout that draws a rounded stroked border and clips its children to a rounded rectangle
 * of the same bounds. Both constructors read the attributes and build the stroke paint.
 * onSizeChanged builds the clip path, and dispatchDraw draws the border, clips to that path, then
 * draws the children. dispatchDraw needs onSizeChanged to have run first, because it dereferences
 * the path.
 */
package com.un.property.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.graphics.toColorInt
import com.un.property.R
import com.un.utils_.dp

class ShadowRoundFrameLayout : LinearLayout {
    companion object {
        val DEFAULT_BORDER_COLOR = "#046B77".toColorInt()
        val DEFAULT_SHADOW_COLOR = "#20000000".toColorInt()
        val DEFAULT_ROUND_RADIUS = 5.dp
        val DEFAULT_FILL_COLOR = "#ffffffff".toColorInt()
        val DEFAULT_SHADOW_RADIUS = 3.dp.toInt()
    }

    var shadowPaint: Paint? = null
    var path: Path? = null
    /**
     * Not read from attributes, and it is copied into the stroke paint only when initShadowPaint
     * runs.
     */
    var borderColor = DEFAULT_BORDER_COLOR
    var shadowColor = DEFAULT_SHADOW_COLOR
    var roundRadius = DEFAULT_ROUND_RADIUS
    var backgoundColor = DEFAULT_FILL_COLOR
    var shadowRadius = DEFAULT_SHADOW_RADIUS.toFloat()

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        loadAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        loadAttributes(attrs)
    }


    private fun initShadow() {
        initShadowPaint()
    }

    private fun loadAttributes(attrs: AttributeSet) {
        // Every attribute has a default from the companion object, so an absent attribute keeps
        // that value.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowRoundFrameLayout)
        shadowColor = typedArray.getColor(
            R.styleable.ShadowRoundFrameLayout_shadow_color,
            DEFAULT_SHADOW_COLOR
        )
        roundRadius = typedArray.getDimension(
            R.styleable.ShadowRoundFrameLayout_round_radius,
            DEFAULT_ROUND_RADIUS
        )
        backgoundColor = typedArray.getColor(
            R.styleable.ShadowRoundFrameLayout_background_color,
            DEFAULT_FILL_COLOR
        )
        shadowRadius = typedArray.getDimension(
            R.styleable.ShadowRoundFrameLayout_shadow_radius,
            DEFAULT_SHADOW_RADIUS.toFloat()
        )
        typedArray.recycle()
        initShadow()
    }

    private fun initShadowPaint() {
        // Forces software rendering for this view, the mode in which canvas path clipping works on
        // all API levels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        shadowPaint = Paint().apply {
            isAntiAlias = true
            color = borderColor
            style = Paint.Style.STROKE
            // The stroke is centred on a rectangle inset by 1dp, so it spans from 0 to 2dp and its
            // outer edge meets the view's edge.
            strokeWidth = 2.dp
        }
    }


    override fun dispatchDraw(canvas: Canvas) {
        canvas.drawRoundRect(
            RectF(
                1.dp,
                1.dp,
                measuredWidth - 1.dp,
                measuredHeight - 1.dp
            ), roundRadius, roundRadius, shadowPaint!!
        )
        // From API 26 the default intersect clip is used, and the Region.Op.REPLACE overload is
        // kept for older levels only.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            canvas.clipPath(path!!)
        } else {
            canvas.clipPath(path!!, Region.Op.REPLACE)
        }
        // Children are drawn after the clip, inside the rectangle inset by 1dp, so they can cover
        // the inner half of the border.
        super.dispatchDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Rebuilt on every size change. At density 2, a 100×40px view gives the rectangle (2, 2,
        // 98, 38).
        path = Path()
        path!!.reset()
        path!!.addRoundRect(
            RectF(
                1.dp,
                1.dp,
                measuredWidth - 1.dp,
                measuredHeight - 1.dp
            ), roundRadius, roundRadius, Path.Direction.CW
        )
    }
}
