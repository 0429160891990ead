/*
 * Arranges children left to right and starts a new line when the next child, plus its horizontal
 * margins, would not fit in the width inside padding. onMeasure groups the visible children into
 * lines and records each line's height; onLayout then reads those lists to place each child. With
 * square, the width left over on a line with several children is split evenly into the gaps
 * between them. With showOneLine, only the first line is kept. Children come from the adapter,
 * whose DataSetObserver rebuilds every child view on change; registration follows window attach
 * and detach.
 */
package com.brirolor.meiguanggong.widgets.normallayout

import android.content.Context
import android.database.DataSetObserver
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import kotlin.math.max

/**
 * 流式布局
 * 按顺序排列子 View，一行放不下则换行；square 时每行子 View 均匀分布占满宽度，showOneLine 时只显示一行
 */
class XFlowLayout @JvmOverloads constructor(
    context: Context?,                    //上下文
    attrs: AttributeSet? = null,          //属性
    defStyleAttr: Int = 0                 //style 所在的 活动 style
) : ViewGroup(context, attrs, defStyleAttr) {


    private var observer: DataSetObserver? = null                   //观察者
    var adapter: XBaseAdapter? = null           //适配器
        set(value) {
            unregisterObserver()
            // Setting null throws only after the old observer has been unregistered, so the old
            // adapter stays in the field but no longer notifies this layout.
            field = value ?: throw NullPointerException("FlowBaseAdapter is null")
            // unregisterObserver above read the old field, so the old observer was removed from
            // the old adapter before this new one is made.
            observer = object : DataSetObserver() {
                override fun onChanged() {
                    refreshViews()
                }
            }
            registerObserver()
            refreshViews()
        }
    /**
     * Lets the observer be registered at most once, whether the call comes from the adapter setter
     * or from onAttachedToWindow.
     */
    private var observerRegistered = false
    var square = false //子view分布均匀
    var showOneLine = false//显示一行
    /**
     * onMeasure fills lines and lineHeights together, so index i of each list describes the same
     * line; onLayout and firstLineSize only read them.
     */
    private val lines = mutableListOf<MutableList<View>>()  // 存储每一行的子 View
    private val lineHeights = mutableListOf<Int>() // 存储每一行的高度


    /**
     * 测量子 View，并且计算行以及行高
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 清空之前的测量结果
        lines.clear()
        lineHeights.clear()
        // In EXACTLY mode (match_parent or a fixed size) the spec size becomes the final size;
        // otherwise the content size plus padding is used.
        val MATCH_PARENT_WIDTH = View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.EXACTLY
        val MATCH_PARENT_HEIGHT = View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.EXACTLY
        val selfWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        // 取出父控件的宽高
        val selfHeight = View.MeasureSpec.getSize(heightMeasureSpec)
        // 计算当前行的宽度和高度
        var lineWidth = 0
        var lineHeight = 0
        // 测量后的宽度
        var measuredWidth = 0
        // 测量后的高度
        var measuredHeight = 0

        // 遍历所有子元素
        val childCount = childCount
        var currentLine = mutableListOf<View>()
        // 遍历所有子元素
        for (i in 0 until childCount) {

            val childView = getChildAt(i)

            // 当控件消失时，不占据空间
            if (childView.visibility == View.GONE) {
                continue
            }
            // measureChild does not count margins, so they are added separately below when
            // checking the width.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            // 计算子元素的宽度和高度
            val childWidth = childView.measuredWidth
            val childHeight = childView.measuredHeight

            // 获取 margin 值
            val marginLayoutParams = childView.layoutParams as MarginLayoutParams
            val margWidth = marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
            val marginHeight = marginLayoutParams.topMargin + marginLayoutParams.bottomMargin

            // 判断是否需要换行
            if (lineWidth + childWidth + margWidth > selfWidth - paddingLeft - paddingRight) {
                // Under showOneLine the first wrap still stores line one. Children after it are
                // either skipped here or collected into a line that the check after the loop
                // drops.
                if (showOneLine && lines.size > 0) {
                    continue
                }
                // 如果需要换行，就将当前行的宽度和高度与总宽度、总高度比较，并计算新的行
                measuredWidth = max(measuredWidth, lineWidth)
                measuredHeight += lineHeight
                lines.add(currentLine)
                lineHeights.add(lineHeight)
                currentLine = mutableListOf()
                // The child that caused the wrap opens the new line, so its width and height seed
                // the counters instead of being added to them.
                lineWidth = childWidth + margWidth//新的一行从当前子元素开始
                lineHeight = childHeight + marginHeight
            } else {
                // 不需要换行或者是新的一行的第一个，就将子元素的宽度和高度累加到当前行中
                lineWidth += childWidth + margWidth
                lineHeight = max(lineHeight, childHeight + marginHeight)
            }
            // 添加子元素到当前行中
            currentLine.add(childView)
        }
        // 遍历结束后更新总宽度和总高度，并将最后一行的宽度和高度存入对应的列表中
        if (currentLine.isNotEmpty() && !(showOneLine && lines.size > 0)) {
            measuredWidth = max(measuredWidth, lineWidth)
            measuredHeight += lineHeight
            lines.add(currentLine)
            lineHeights.add(lineHeight)
        }
        // 加上父控件的 padding，得到控件的实际宽度和高度
        measuredWidth += paddingLeft + paddingRight
        measuredHeight += paddingTop + paddingBottom
        setMeasuredDimension(
            if (MATCH_PARENT_WIDTH) selfWidth else measuredWidth,
            if (MATCH_PARENT_HEIGHT) selfHeight else measuredHeight
        )
    }

    /**
     * 放置子 View
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {

        // Under showOneLine lineSize becomes 1, so the loop stops after lines[0].
        var lineSize= lineHeights.size
        // 记录当前行的左边界和上边界
        var currentLeft = paddingLeft
        var currentTop = paddingTop
        val parentWidth=this@XFlowLayout.measuredWidth
        // 遍历每一行
        for ((index, _) in lineHeights.withIndex()) {
            if (showOneLine) {
                lineSize = 1
            }
            if (index==lineSize) break
            val line = lines[index]
            val itemSize: Int = line.size// 获取子 View 的数量
            var space = 0//见 square
            if (square && itemSize > 1) {//超过一个就把剩余宽度平分到间隔中，占满容器
                val viewSize = sumViewWidths(line)//总宽
                val spaceWidth = parentWidth - paddingLeft - paddingRight - viewSize//剩余宽度
                // Example: parentWidth 320, padding 10 and 10, three children totalling 240 gives
                // spaceWidth 60 and space 30 added after each child. Integer division leaves
                // spaceWidth % (itemSize - 1) pixels at the right.
                space = spaceWidth / (itemSize - 1)//每个间隔的宽度
            }
            val aLineHeight = lineHeights[index]
            var mSpace: Int
            for (child in line) {
                // onMeasure never puts GONE children into lines, so this only matters if
                // visibility changed between measure and layout.
                if (child.visibility == View.GONE) {
                    continue
                }
                // 获取 margin 值
                val marginLayoutParams = child.layoutParams as MarginLayoutParams
                mSpace = space
                // 计算子 View 位置
                val left = currentLeft + marginLayoutParams.leftMargin
                val right =
                    left + child.measuredWidth + marginLayoutParams.rightMargin
                val top = currentTop + marginLayoutParams.topMargin
                val bottom = top + child.measuredHeight + marginLayoutParams.bottomMargin
                // 放置当前子元素
                child.layout(left, top, right, bottom)
                // 更新当前行的左边界
                currentLeft += marginLayoutParams.leftMargin + child.measuredWidth + marginLayoutParams.rightMargin + mSpace
            }

            // The next line starts at the left padding, one stored line height lower; that height
            // already includes the tallest child's vertical margins.
            currentLeft = paddingLeft//跳出for则换行 重制节点
            currentTop += aLineHeight

        }
    }

    /**
     * 统计一行子元素宽度之和
     */
    private fun sumViewWidths(views: List<View>): Int {//统计相加
        var leftSum = 0
        for (view in views) {
            val args = view.layoutParams as MarginLayoutParams
            val add = args.leftMargin + view.measuredWidth + args.rightMargin
            leftSum += add
        }
        return leftSum
    }


    private fun registerObserver() {
        if (adapter != null && observer != null && !observerRegistered) {
            adapter!!.registerDataSetObserver(observer!!)
            observerRegistered = true
        }
    }

    /**
     * Rebuilds every child from the adapter, passing this as the parent; addView then triggers a
     * new measure and layout.
     */
    private fun refreshViews() {
        if (adapter == null) return
        removeAllViews()
        for (i in 0 until adapter!!.count) {
            addView(adapter!!.getView(i, this))
        }
    }

    private fun unregisterObserver() {
        if (adapter != null && observer != null && observerRegistered) {
            observerRegistered = false
            adapter!!.unregisterDataSetObserver(observer!!)
        }
    }

    /**
     * Registers again after a detach; the flag stops a second registration when the setter already
     * did it.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerObserver()
    }

    override fun onDetachedFromWindow() {
        unregisterObserver()
        super.onDetachedFromWindow()
    }

    /**
     * Rebuilding the children forces a new measure, so lines is rebuilt for the toggled mode.
     */
    fun change(){
        showOneLine=!showOneLine
        refreshViews()
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return MarginLayoutParams(context, attrs) //自动设置属性
    }

    val firstLineSize:Int
        get() {
            // Returns 0 while lines is empty, for example before the first measure or when no
            // child is visible, because the index error is caught.
            return try {
                lines[0].size
            }catch (_:Throwable){
                0
            }
        }
}
