/*
 * A vertical ScrollView that decides, move by move, whether its parent may intercept the gesture.
 * dispatchTouchEvent compares each MOVE with the previous point and refreshes the atTop and
 * atBottom flags. It then calls requestDisallowInterceptTouchEvent so vertical drags stay here
 * until the content reaches an edge, while clearly horizontal drags are released to the parent.
 * onInterceptTouchEvent reads the same lastX, lastY and edge flags to decide whether the
 * ScrollView takes the gesture from its own children. UP, CANCEL and POINTER_UP always hand
 * control back to the parent.
 */
package com.brirolor.meiguanggong.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ScrollView
import com.un.utils_.XLogUtils
import com.un.utils_.dp
import kotlin.math.absoluteValue
import kotlin.math.atan2

/**
 * InViewPager专用ScrollView
 */
class InViewPagerScrollView : ScrollView {



    // region Value
    /**
     * 手指移动最小的滑动距离
     */
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    /**
     * 上次请求时手指的Y轴坐标
     */
    private var lastY: Float = 0f
    /**
     * 上次请求时手指的X轴坐标
     */
    private var lastX: Float = 0f
    /**
     * 当前ScrollView是否滑动到了顶部
     */
    private var atTop: Boolean = false
    /**
     * 当前ScrollView是否滑动到了底部
     */
    private var atBottom: Boolean = false
    // endregion

    // region Constructor
    constructor(context: Context) : super(context) {
        // 开始更新边缘值
        scheduleEdgeUpdate()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // 开始更新边缘值
        scheduleEdgeUpdate()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr) {
        // 开始更新边缘值
        scheduleEdgeUpdate()
    }
    // endregion

    // region 在主线程中计算滑动的顶部右侧值
    /**
     * 在主线程中计算滑动的顶部右侧值
     */
    fun scheduleEdgeUpdate() {

        // 使用post, 让Runnable依然执行在主线程中
        post { postUpdateScrollEdges() }
    }
    // endregion

    // region 更新是否滑动到边
    /**
     * 更新是否滑动到边
     */
    fun postUpdateScrollEdges() {
        // atTop holds whether the content can no longer scroll up (direction -1), and atBottom
        // whether it can no longer scroll down (1). Both are set only when this method runs.
        atTop = !canScrollVertically(-1) // 不能再往上滑
        atBottom = !canScrollVertically(1)// 不能再往下滑
    }
    // endregion

    // region 处理各种触摸事件,拦截父控件的触摸事件
    /**
     * 处理各种触摸事件,拦截父控件的触摸事件
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // A null event skips every branch and goes straight to the ScrollView's dispatch.
        ev?.let {
            when (it.action) {
                // 触摸事件开始
                MotionEvent.ACTION_DOWN -> {
                    // 记录事件点坐标（x,y）
                    parent.requestDisallowInterceptTouchEvent(true)
                    // These coordinates are the baseline for the first MOVE; onInterceptTouchEvent
                    // writes the same fields.
                    lastY = it.y
                    lastX = it.x
                    // DOWN is passed on to super, so the ScrollView and its children receive it.
                    return super.dispatchTouchEvent(it)
                }

                // 触摸事件移动
                MotionEvent.ACTION_MOVE -> {

                    // The edge flags are recomputed before the decision below, so they reflect the
                    // scroll position after earlier moves.
                    postUpdateScrollEdges()
                    // 获取移动后的触摸事件点
                    val y = it.y
                    val x = it.x
                    // 计算Y轴移动距离
                    val dy = y.minus(lastY)
                    // 计算x轴移动距离
                    val dx = x.minus(lastX)

                    // 把上次事件点赋值为这次事件点
                    lastX = x
                    // dx and dy are per-event deltas, not totals from DOWN, because the baseline
                    // is replaced on every MOVE.
                    lastY = y
                    // 如果x轴的移动距离小于y轴移动距离, Y轴移动使事件会被ScrollView消费掉
                    if (dx.absoluteValue < dy.absoluteValue) {
                        // Vertical-dominant moves above the 25.dp threshold (as an Int) are
                        // decided by direction and edge state; smaller ones fall to the angle test
                        // below. Within this branch, a dy between -touchSlop and touchSlop changes
                        // nothing.
                        if(dy.absoluteValue > 25.dp.toInt()){
                            // 确保Y轴的移动距离是大于触摸移动的最小距离的
                            if (dy > touchSlop) {
                                XLogUtils.i("dispatchTouchEvent: 向下滑动", "InViewPagerScrollView")
                                // 如果当前ScrollView已经滑到顶部
                                if (atTop) {
                                    XLogUtils.i("dispatchTouchEvent: ScrollView已经滑到顶部了，再向下滑动，那就不处理了，让父控件决定是否拦截事件", "InViewPagerScrollView")
                                    // 不拦截事件，让父控件决定是否拦截
                                    parent.requestDisallowInterceptTouchEvent(false)
                                    // 如果没有滑动到顶部
                                } else {
                                    // 不让父控件拦截事件
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }

                                // 确保Y轴向上的移动距离是大于触摸移动的最小距离的
                            } else if (dy < -touchSlop) {
                                // 如果当前ScrollView已经滑动到底部
                                if (atBottom) {
                                    XLogUtils.i(
                                        "dispatchTouchEvent: ScrollView已经滑到底部了，再向上滑动，那就不处理了，让父控件决定是否拦截事件",
                                        "InViewPagerScrollView"
                                    )
                                    // 不拦截事件，让父控件决定是否拦截
                                    parent.requestDisallowInterceptTouchEvent(false)
                                    // 向自身派发取消事件
                                    it.action = MotionEvent.ACTION_CANCEL
                                    // The event is rewritten in place to ACTION_CANCEL and passed
                                    // through this method again. That pass takes the CANCEL branch
                                    // and releases the parent, so the ScrollView's handling
                                    // receives a cancel instead of this move.
                                    dispatchTouchEvent(ev)
                                } else {
                                    // 不让父控件拦截事件
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                            }
                        }else{
                            // Angle of the move in degrees, from -180 to 180. Because this branch
                            // runs only when |dy| > |dx|, it lies between 45 and 135 or between
                            // -135 and -45. For example, dx = 3 and dy = 10 give about 73.3, a
                            // near-vertical move. dx = 8 and dy = 10 give about 51.3, which only
                            // logs and leaves the parent's last permission unchanged.
                            val angle = atan2(dy.toDouble(), dx.toDouble()) * 180 / Math.PI
                            // 接近竖直方向的滑动
                            if((angle >= 60 && angle <= 120) || (angle >=-120 && angle <= -60 )){
                                // 当前ScrollView已经滑动到底部或者顶部
                                if (atBottom || atTop) {
                                    // 不拦截事件，让父控件决定是否拦截
                                    parent.requestDisallowInterceptTouchEvent(false)
                                } else {
                                    // 不让父控件拦截事件
                                    parent.requestDisallowInterceptTouchEvent(true)
                                }
                                XLogUtils.i("dispatchTouchEvent: $angle","InViewPagerScrollView")
                            }else{
                                XLogUtils.i("dispatchTouchEvent: 虽然判定为向上滑动,但是dy = ${Math.abs(dy)} < 16dp 不响应上下滑动事件","InViewPagerScrollView")
                            }

                        }
                    } else {

                        // For horizontal-dominant moves, a vertical component under 25.dp keeps
                        // the parent blocked, and one of at least 25.dp lets the parent intercept.
                        val dyA = Math.abs(dy)
                        if (dyA < 25.dp.toInt()) {
                            XLogUtils.i("dispatchTouchEvent: 虽然 dx > dy 但是 dy < 16dp 所以不让父布局响应上下滑动事件","InViewPagerScrollView")
                            parent.requestDisallowInterceptTouchEvent(true)
                        }else{
                            // 不让父控件拦截事件
                            parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }
                }
                // 触摸事件取消或者终止
                MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_POINTER_UP -> {
                    // 不拦截事件，让父控件决定是否拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                }
                // 触摸事件抬起
                MotionEvent.ACTION_UP -> {
                    // 不拦截事件，让父控件决定是否拦截
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        // Every event also reaches the ScrollView's own handling.
        return super.dispatchTouchEvent(ev)
    }
    // endregion

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        XLogUtils.i("onInterceptTouchEvent: ${ev?.action}","InViewPagerScrollView")
        ev?.let {
            when (it.action) {
                // 当前控件触摸事件开始处理
                MotionEvent.ACTION_DOWN -> {
                    /*
                        1. 其实也就是记录一下当前事件的X，Y轴的坐标
                     */
                    // Down事件的Y坐标值
                    lastY = it.y
                    // Down事件的X坐标值
                    lastX = it.x
                }

                // 手指在屏幕上移动
                MotionEvent.ACTION_MOVE -> {
                    /*
                    1. 在经过ACTION_DOWN事件处理完之后，我们在这里判断是否要拦截这个事件
                    2. 自己写逻辑判定自己是否对事件进行拦截
                     */

                    // 获取移动后的触摸事件点
                    val y = it.y
                    val x = it.x
                    // 计算Y轴移动距离
                    val dy = y.minus(lastY)
                    // 计算x轴移动距离
                    val dx = x.minus(lastX)

                    // 把上次事件点赋值为这次事件点
                    lastX = x
                    // Both methods share lastX and lastY; dispatchTouchEvent stores the current
                    // point before calling super.dispatchTouchEvent, which is where this method
                    // runs.
                    lastY = y

                    // 只有y轴移动距离大于x轴移动距离时才考虑拦截
                    if (dx.absoluteValue < dy.absoluteValue) {

                        // 手指向下移动，即当前Y轴坐标大于上一个触摸的Y轴坐标
                        if (dy > touchSlop) {

                            // The gesture is taken from the children when dragging down past
                            // touchSlop at the top. Any other vertical-dominant move, upward or
                            // within touchSlop, is taken when at the bottom. For example, dy = -5
                            // and dx = 2 with atBottom true return true. The edge flags are not
                            // refreshed here.
                            if (atTop) return true
                        } else {

                            if (atBottom) return true
                        }
                    }

                }

            }

        }
        // Otherwise the ScrollView's own intercept logic decides.
        return super.onInterceptTouchEvent(ev)
    }

    companion object
}
