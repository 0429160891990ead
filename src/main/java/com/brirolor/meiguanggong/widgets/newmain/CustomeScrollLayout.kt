/*
 * Makes a ScrollView that turns a vertical swipe into a single page change reported to listener,
 * while leaving horizontal drags to its children. onInterceptTouchEvent and onTouchEvent share
 * downX and downY. Each gesture fires at most one pageUp or pageDown, until ACTION_UP or
 * ACTION_CANCEL clears isPageSwiping. Separately, scroll changes and attachment check whether the
 * content sits at its top or bottom edge, set isTopSent or isBottomSent, and clear them 200 ms
 * later through mHandler.
 */
package com.brirolor.meiguanggong.widgets.newmain

import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView

class CustomeScrollLayout : ScrollView {
    var listener: ScrollListener? = null
    private var downY = 0f
    private var downX = 0f
    private var isHorizontalDrag = false
    private var touchSlop = 0

    /**
     * 是否向上已经触发滚动动作
     */
    private var isTopSent = false

    /**
     * 是否向下已经触发滚动动作
     */
    private var isBottomSent = false


    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        //获取系统默认滑动触发距离
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }


    /**
     * Callbacks fired from onTouchEvent: an upward finger movement calls pageDown and a downward
     * one calls pageUp.
     */
    interface ScrollListener {
        fun pageDown()
        fun pageUp()
    }


    val MSG_SCROLL_TOP = 0x01
    val MSG_SCROLL_BOTTOM = 0x02
    /**
     * Handler() binds to the looper of the thread constructing the view; each delayed message
     * clears the matching flag so that edge can be flagged again.
     */
    val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_SCROLL_TOP) {
                isTopSent = false
            } else if (msg.what == MSG_SCROLL_BOTTOM) {
                isBottomSent = false
            }
        }
    }


    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        checkScrollState()
    }


    private fun checkScrollState() {
        val scorllView = getChildAt(0)
        // Content exactly as tall as the view means nothing can scroll, so both flags are set and
        // no clearing message is sent from here.
        if (scrollY == 0 && scorllView != null && scorllView.measuredHeight == scrollY + height) {
            isTopSent = true
            isBottomSent = true
            Log.i("CustomeScrollLayout", "initScrollState: scorllView 已经填充饱满,无需滚动")
            return
        }
        if (scrollY == 0) {
            Log.i("CustomeScrollLayout", "onScrollChanged: 已经滚动到顶部")
            // The flag debounces: while a clear is pending, repeated top positions schedule
            // nothing more.
            if (!isTopSent) {
                isTopSent = true
                mHandler.sendEmptyMessageDelayed(MSG_SCROLL_TOP, 200)
            }
        } else {
            val scorllView = getChildAt(0)
            // The bottom is reached when the child's measured height equals the scroll offset plus
            // the view height, e.g. a 3000 px child in a 1000 px view at scrollY 2000.
            if (scorllView != null && scorllView.measuredHeight == scrollY + height) {
                Log.i("CustomeScrollLayout", "onScrollChanged: 已经滚动到底部")
                if (!isBottomSent) {
                    isBottomSent = true
                    mHandler.sendEmptyMessageDelayed(MSG_SCROLL_BOTTOM, 200)
                }
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Runs the edge check on attach as well, before any scroll change has been reported.
        checkScrollState()
    }

    private var isPageSwiping = false
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        when (ev!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = ev.y
                downX = ev.x
            }

            MotionEvent.ACTION_MOVE -> {
                val currentY = ev.y
                val currentX = ev.x
                val dx: Float = Math.abs(currentX - downX)
                val dy: Float = Math.abs(currentY - downY)
                Log.i("CustomeScrollLayout", "onTouchEvent: $dy")
                // dy must pass touchSlop and exceed dx. With a touchSlop of 16, dx 20 and dy 40
                // triggers, and so does dx 5 and dy 80.
                if (dy > touchSlop && dx < dy) {
                    // Later moves of the same swipe are consumed without firing again.
                    if (isPageSwiping) {
                        return true
                    } else {
                        isPageSwiping = true
                        Log.i(
                            "CustomeScrollLayout",
                            "onTouchEvent: ${if (currentY - downY < 0) "向上滑动" else "向下滑动"}"
                        )
                        // A finger moving up, e.g. downY 500 to currentY 420, gives -80 and calls
                        // pageDown; returning true keeps ScrollView from scrolling for this move.
                        if (currentY - downY < 0) {
                            listener?.pageDown()
                        } else if (currentY - downY > 0) {
                            listener?.pageUp()
                        }
                    }
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing here lets the next gesture fire a page change, since ACTION_DOWN
                // doesn't reset this flag.
                isPageSwiping = false
            }
        }
        return super.onTouchEvent(ev)
    }


    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        when (event!!.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                downX = event.x
                // Resets the horizontal latch and the start point that onTouchEvent also measures
                // from.
                isHorizontalDrag = false
            }

            MotionEvent.ACTION_MOVE -> {
                if (isHorizontalDrag) {
                    return false
                }
                val currentY = event.y
                val currentX = event.x

                val dx: Float = Math.abs(currentX - downX)
                val dy: Float = Math.abs(currentY - downY)
                Log.i("CustomeScrollLayout", "onInterceptTouchEvent: $dx $dy")
                if (dx > touchSlop && dx > dy) {
                    // 在水平方向上滑动的距离大于垂直方向且大于touchSlop，返回false，不拦截事件
                    isHorizontalDrag = true
                    return false
                }
                // Reached only when dx passes touchSlop but dy is at least dx, so a diagonal or
                // vertical drag is taken from the children and routed to onTouchEvent. With
                // touchSlop 16, dx 20 and dy 30 is intercepted here, while dx 10 and dy 30 falls
                // to ScrollView's own decision.
                if (dx > touchSlop) {
                    Log.i("CustomeScrollLayout", "onInterceptTouchEvent: 开始拦截触摸事件")
                    // 在水平方向上滑动超过touchSlop，拦截事件
                    return true
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isHorizontalDrag = false
            }
        }
        return super.onInterceptTouchEvent(event)
    }

    companion object
}
