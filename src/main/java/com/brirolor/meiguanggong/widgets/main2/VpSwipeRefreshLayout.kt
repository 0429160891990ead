/*
 * Extends SwipeRefreshLayout so that a mostly horizontal drag is left to child views instead of
 * starting a pull to refresh. Each gesture starts at ACTION_DOWN, which records the start point
 * and clears the horizontal latch. Moves measured from that point decide whether interception is
 * refused, and every other case defers to SwipeRefreshLayout.
 */
package com.brirolor.meiguanggong.widgets.main2

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * 水平方向滑动时不拦截触摸事件的 SwipeRefreshLayout
 */
class VpSwipeRefreshLayout : SwipeRefreshLayout {
    private var touchSlop = 0
    private var initialX = 0f
    private var initialY = 0f
    private var isBeingDragged = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val configuration = ViewConfiguration.get(context)
        // touchSlop is the device's scaled minimum distance before a move counts as a drag.
        touchSlop = configuration.scaledTouchSlop
    }

    
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                initialY = event.y
                initialX = event.x
                isBeingDragged = false
            }

            MotionEvent.ACTION_MOVE -> {
                // Once latched, the rest of the gesture is never intercepted, even if it later
                // turns vertical.
                if (isBeingDragged) {
                    return false
                }
                val currentY = event.y
                val currentX = event.x
                val dx = Math.abs(currentX - initialX)
                val dy = Math.abs(currentY - initialY)

                // With touchSlop 16, dx 30 and dy 10 latches, while dx 30 and dy 40 or dx 10 and
                // dy 2 go to the superclass.
                if (dx > touchSlop && dx > dy) {
                    // 在水平方向上滑动的距离大于垂直方向且大于touchSlop，返回false
                    isBeingDragged = true
                    return false
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isBeingDragged = false
            }
        }
        return super.onInterceptTouchEvent(event)
    }
}
