/*
 * Lays out the children in a single row so that they overlap. Every child after the first moves
 * right by overlapRatio of its own width. onMeasure adds up the widths in the same way and takes
 * the tallest child's height unless the parent gives exact sizes. When reverseOrder is set, the
 * drawing order is flipped so the first child is painted last and sits on top.
 */
package com.brirolor.meiguanggong.widgets.normallayout

import android.content.Context
import android.util.AttributeSet
import com.brirolor.meiguanggong.R

class LineLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AdapterLayout(context, attrs, defStyleAttr) {
    //重叠率
    private var overlapRatio = 0.5f

    //反序显示吗
    private var reverseOrder = true


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.LineLayout)
        overlapRatio = array.getFloat(1, 0.5f)
        reverseOrder = array.getBoolean(0, reverseOrder)

        array.recycle()
        // Without this, getChildDrawingOrder is never consulted.
        this.setChildrenDrawingOrderEnabled(true)
    }

    /**
     * With 3 children and reverseOrder, drawing steps 0, 1 and 2 map to children 2, 1 and 0, so
     * child 0 is drawn last.
     */
    override fun getChildDrawingOrder(childCount: Int, i: Int): Int {
        return if (reverseOrder) childCount - 1 - i else i
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val count = childCount
        var paddingLeft = this.paddingLeft
        val paddingTop = this.paddingTop
        for (i in 0 until count) {
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val cw = child.measuredWidth
                val ch = child.measuredHeight

                if (i > 0) {
                    // The step uses the current child's width. For example, with widths 100 then
                    // 60 and ratio 0.5, the second child starts at paddingLeft + 30 and covers 70
                    // pixels of the first.
                    paddingLeft += (cw * overlapRatio).toInt()
                }
                child.layout(paddingLeft, paddingTop, paddingLeft + cw, paddingTop + ch)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //父类建议的宽和高
        val pWideMode = MeasureSpec.getMode(widthMeasureSpec)
        val pHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        val pWidth = MeasureSpec.getSize(widthMeasureSpec)
        val pHeight = MeasureSpec.getSize(heightMeasureSpec)

        var haveW = 0
        var haveH = 0


        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            // Measures each child against this layout's specs minus padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec)

            val cw = child.measuredWidth
            if (i == 0) {
                haveW = cw
            } else {
                haveW += (cw * overlapRatio).toInt()
            }
            haveH = haveH.coerceAtLeast(child.measuredHeight)
        }

        haveW += paddingLeft + paddingRight
        haveH += paddingTop + paddingBottom
        // Only EXACTLY is honoured. Under AT_MOST, the content size is reported even if it is
        // larger than the offered size.
        setMeasuredDimension(if (pWideMode == MeasureSpec.EXACTLY) pWidth else haveW,
            if (pHeightMode == MeasureSpec.EXACTLY) pHeight else haveH)
    }
}
