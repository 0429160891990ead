/*
 * Lays out adapter items as a horizontal row of slots spaced a third of the width apart, with item
 * 0 at the centre, and scales and fades each view by its distance from the centre.
 * onLayoutChildren builds the row once. scrollHorizontallyBy shifts every view; with four or more
 * items relayoutOnScroll moves the far-end view to the other end so the row loops. After each pass
 * refreshTransformation restyles the views and reports the centred item through centerItem.
 */
package com.brirolor.meiguanggong.pages.main2.animation

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.un.utils_.XLogUtils
import kotlin.math.abs
import kotlin.math.max

class LockLayoutManager(val centerItem: (Int) -> Unit) :
    RecyclerView.LayoutManager() {


    companion object {
        const val minScale = 0.4f
        const val minAlpha = 0.3f
        const val initLastSize = 1
    }

    /**
     * These are child indices, not adapter positions. relayoutOnScroll treats the children as a
     * ring and wraps both indices at childCount.
     */
    var startIndex = 0
    var endIndex = 0
    var isInit = false

    /**
     * This is the spacing between neighbouring centres and also the minimum slot width. Because it
     * is lazy it keeps the width seen on first read, e.g. 300 for a 900 px list.
     */
    val itemOffset: Int by lazy { (width / 3) }

    fun relayoutOnScroll(dx: Int, recycler: RecyclerView.Recycler?) {
        if (dx > 0) {
            //向左滚动
            val ec = getChildAt(endIndex) ?: return  //当前最后一个item
            // A gap opened at the right edge, so the leftmost view is laid out one spacing right
            // of the rightmost view's left edge and keeps its bound item. With four children,
            // start 0 and end 3 become start 1 and end 0. Only one view moves per call.
            if (ec.right < width) {
                val sc = getChildAt(startIndex) ?: return
                measureChildWithMargins(sc, 0, 0)
                val widthSpan = max(getDecoratedMeasuredWidth(sc), itemOffset)
                val heightSpan = getDecoratedMeasuredHeight(sc)
                val l = ec.left + itemOffset
                val r = l + widthSpan
                val t = 0
                val b = heightSpan
                layoutDecorated(sc, l, t, r, b)
                endIndex = startIndex
                startIndex++
                if (startIndex > childCount - 1) {
                    startIndex = 0
                }
            }
        } else {
            //向右滚动
            val sc = getChildAt(startIndex) ?: return
            // This is the mirror case: a gap at the left edge pulls the rightmost view in front of
            // the leftmost, and both indices step back.
            if (sc.left > 0) {
                val ec = getChildAt(endIndex) ?: return
                measureChildWithMargins(ec, 0, 0)
                val widthSpan = max(getDecoratedMeasuredWidth(ec), itemOffset)
                val heightSpan = getDecoratedMeasuredHeight(ec)
                val l = sc.left - itemOffset
                layoutDecorated(
                    ec, l, 0, l + widthSpan, heightSpan
                )
                startIndex = endIndex
                endIndex--
                if (endIndex < 0) {
                    endIndex = childCount - 1
                }
            }
        }
    }


    val centerX by lazy { (width / 2) }


    fun refreshTransformation() {
        val cc = childCount
        if (cc > 0) {
            for (index in 0 until cc) {
                val vc = getChildAt(index)!!
                // This only fires on an exact pixel match, so a scroll that stops off centre
                // reports nothing.
                if (vc.left + vc.width / 2 == centerX) {
                    val p = getPosition(vc) % childCount
                    XLogUtils.i("refreshTransformation: =$p", "LockLayoutManager")
                    centerItem.invoke(p)
                }
                transformation((vc.left + vc.width / 2), vc)
            }
        }
    }

    fun transformation(cvc: Int, vc: View) {
        val halfWidth = centerX
        // pct falls linearly from 1 at the centre to 0 at half a width away. With width 900, a
        // centre at 600 gives pct 0.67, scale 0.8 and alpha 0.77.
        val offset = abs(cvc - centerX)
        var factor = halfWidth - offset
        if (factor < 0) factor = 0
        val pct = factor.toFloat() / halfWidth.toFloat()
        // This only happens when centerX is 0, giving 0/0.
        if (pct.isNaN()) {
            XLogUtils.i("transformation: NaN 出现了", "LockLayoutManager")
            return
        }
        val deltaS: Float = minScale + 0.6f * pct
        val deltaA: Float = minAlpha + 0.7f * pct
        vc.scaleX = deltaS
        vc.scaleY = deltaS
        vc.alpha = deltaA
        // The shrunk view is moved down by half the height it lost, e.g. 0.1 of its height at
        // scale 0.8.
        val ch: Float = vc.height * (1.0f - deltaS)
        val gap: Float = ch / 2.0f
        vc.translationY = gap
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
    }

    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun endAnimation(view: View?) {
        super.endAnimation(view)
        XLogUtils.i("endAnimation: ", "LockLayoutManager")
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        // Layout runs only once; later passes leave the existing views and positions untouched.
        if (isInit) return
        isInit = true
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) return

        val cx = width / 2  //中间item的中点
        var ws = cx - itemOffset  //上一个item的中点

        var ls: Int = itemCount

        XLogUtils.i("onLayoutChildren: ${itemCount} ${childCount}", "LockLayoutManager")

        // With three or more items, the last item goes one spacing left of centre. The loop runs
        // exactly once because both bounds equal itemCount - 1.
        if (itemCount - 1 >= 2) {  //item总数大于2时, 把最后一个item放到中点左边
            ls = itemCount - 1
            for (index in itemCount - 1..ls) {
                val sc = recycler.getViewForPosition(index)
                addView(sc)
                measureChildWithMargins(sc, 0, 0) //获取width 和 height值
                val widthSpan = max(getDecoratedMeasuredWidth(sc), itemOffset)//获取的width 和 height值是包含margin的
                val heightSpan = getDecoratedMeasuredHeight(sc)
                val l = ws - widthSpan / 2
                layoutDecorated(sc, l, 0, l + widthSpan, heightSpan)
                ws -= itemOffset
            }
        }

        // Every remaining item gets a view, starting at the centre and stepping one spacing right.
        // Five items on a 900 px list put item 4 at 150 and items 0 to 3 at 450, 750, 1050 and
        // 1350.
        var rs = cx
        for (index in 0 until ls) {
            val sc = recycler.getViewForPosition(index)
            addView(sc)
            measureChildWithMargins(sc, 0, 0)
            val widthSpan = max(getDecoratedMeasuredWidth(sc), itemOffset)
            val heightSpan = getDecoratedMeasuredHeight(sc)
            val l = rs - widthSpan / 2
            layoutDecorated(sc, l, 0, l + widthSpan, heightSpan)
            rs += itemOffset
        }
        startIndex = 0
        endIndex = childCount - 1
        refreshTransformation()
    }

    var isScroll: () -> Boolean = {
        true
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        XLogUtils.i("scrollHorizontallyBy: ${itemCount} ${childCount}", "LockLayoutManager")
        // This is a caller-supplied switch; returning false blocks all scrolling.
        if (!isScroll.invoke()) {
            return 0
        }
        if (itemCount==1){  //默认两个以上才进行滚动
            return 0
        }

        // Two or three items don't loop. Dragging stops once the last view's centre reaches the
        // middle going left, or the first view's centre going right. In that case the whole dx is
        // refused rather than clamped.
        if (itemCount <= 3) {
            if (dx > 0) {
                //当前向左滑 就要看最后一个ca是不是比中点小.. 如果比中点小就return 如果不是就继续滑动
                val vc = getChildAt(childCount - 1) ?: return 0
                if (vc.left + vc.width / 2 <= centerX) {
                    XLogUtils.i("scrollHorizontallyBy: vc < centerX 直接return", "LockLayoutManager")
                    return 0
                }
            } else {
                //向右滑
                val vc = getChildAt(0) ?: return 0
                if (vc.left + vc.width / 2 >= centerX) {
                    XLogUtils.i("scrollHorizontallyBy: vc > centerX", "LockLayoutManager")
                    return 0
                }
            }
        }

        offsetChildrenHorizontal(-dx)
        if (itemCount >= 4) {
            relayoutOnScroll(dx, recycler)
        }
        refreshTransformation()
        return dx
    }
}
