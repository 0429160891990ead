package com.brirolor.meiguanggong.widgets.normallayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.brirolor.meiguanggong.R

/**
 * 栅格布局
 * 按固定列数平分宽度排列子 View
 */
class XGridLayout @JvmOverloads constructor(
    context: Context,                              //上下文
    attrs: AttributeSet? = null,                    //属性
    defStyleAttr: Int = 0                    //style 所在的 活动 style
) : AdapterLayout(context, attrs, defStyleAttr) {
    private var gridSpan = 1//网格跨度
    private var horizontalSpacing = 0//横向间距
    private var verticalSpacing = 0//纵向间距
    private var maxItem = 9 //展示的子View数量
    private val square: Boolean

    init {
        // Attributes are read by index, so each index must match its position in
        // R.styleable.XGridLayout.
        val array = context.obtainStyledAttributes(attrs, R.styleable.XGridLayout)
        gridSpan = array.getInteger(3, gridSpan)                                  //每行的子View数量
        horizontalSpacing = array.getDimension(
            0,
            horizontalSpacing.toFloat()
        ).toInt()              //子View 水平间距
        verticalSpacing = array.getDimension(
            4,
            verticalSpacing.toFloat()
        ).toInt()              //子View 垂直间距
        maxItem = array.getInteger(2, maxItem)                       //最多显示多少个子View
        square = array.getBoolean(1,false)                       //子View 是否为正方形
        array.recycle()                                                           //释放 资源调用
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children past maxItem are neither measured nor placed.
        val minOf = minOf(childCount, maxItem)//限制最大数量
        if (minOf <= 0) return//无子view不做处理
        var accumulateStartX = paddingLeft//初始累加x跟padding有关
        var accumulateStartY = paddingTop//初始累加y跟padding有关
        // 遍历所有子元素
        (0 until minOf).forEach {
            val child = getChildAt(it)
            // A GONE child is skipped but still counts as a cell, because the row break below goes
            // by index; one that ends a row goes on to that break (it is not drawn).
            if (child.visibility == View.GONE && (it + 1) % gridSpan != 0) return@forEach
            val childW = child.measuredWidth
            val childH = child.measuredHeight
            //放置当前子元素
            child.layout(
                accumulateStartX,
                accumulateStartY,
                accumulateStartX + childW,
                accumulateStartY + childH
            )
            //累加横向间距
            accumulateStartX += childW + horizontalSpacing
            //索引 从 0开始 加 1 0->1 1->2  取要取的网格跨度数
            if ((it + 1) % gridSpan == 0) {//获取要的下标 累加换行
                // After every gridSpan-th index the next row starts at the left padding, below
                // this row's first child plus verticalSpacing, as onMeasure counts it.
                accumulateStartX = paddingLeft
                accumulateStartY += getChildAt(it + 1 - gridSpan).measuredHeight + verticalSpacing
            }
        }
    }


    /**
     * gridSpan must be at least 1, since childW divides by it. Example: width 320, padding 20,
     * span 3, spacing 10 gives (300 - 20) / 3 = 93.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        //宽
        val selfWidth = MeasureSpec.getSize(widthMeasureSpec)
        //当前的总边距
        val padding = paddingLeft + paddingRight
        //总宽减去 padding
        val config = selfWidth - padding
        //初步算出子 view 宽高
        //添加固定的item间距
        val childW = (config - ((gridSpan - 1) * horizontalSpacing)) / gridSpan
        val minOf = minOf(childCount, maxItem)//限制最大数量
        if (minOf <= 0) {//无子view时尺寸为0
            // With no children the layout takes no space, padding included.
            setMeasuredDimension(0, 0)
            return
        }
        var allH = 0
        (0 until minOf).forEach {
            val child = getChildAt(it)
            val widthPar = MeasureSpec.makeMeasureSpec(childW, MeasureSpec.EXACTLY)
            //如果是正方形元素
            if (square) {//宽高都使用子view宽度
                child.measure(widthPar, widthPar)
            } else {//正常
                child.measure(widthPar, getChildMeasureSpec(heightMeasureSpec, paddingTop + paddingBottom, child.layoutParams.height))
                //用于推断自身高度：每一行取该行第一个元素的高度
                if (it == 0) {
                    // Without square, height sums the first child of each row, plus
                    // verticalSpacing for each new row.
                    allH += child.measuredHeight//累计第一行的高度
                } else {//根据跨度更新间隔
                    if (it % gridSpan == 0) {
                        allH += (child.measuredHeight + verticalSpacing)//累加新一行的高度+垂直间距
                    }
                }
            }
        }
        if (square) {//如果是正方形则修正 allH
            // Example: 7 items with span 3 give 3 rows and (7 - 1) / 3 = 2 gaps, so allH = 3 *
            // childW + 2 * verticalSpacing.
            var maxItemY =//行数，不能整除时多一行
                if (minOf % gridSpan == 0) minOf / gridSpan else minOf / gridSpan + 1
            var hPart = childW * maxItemY//所有行的高度
            allH = hPart + (verticalSpacing * ((minOf - 1) / gridSpan))//间距 向下取整
        }
        // Width always takes the spec size, whatever its mode.
        val measuredWidth = selfWidth//外层已经给出来了 直接拿
        val measuredHeight = allH + paddingTop + paddingBottom
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun resetLayout() {
        //重置布局 先移除 之前全部，再重新绑定
        if (mAdapter == null) return
        removeAllViews()//移除所有子view
        // Only the first maxItem adapter items get views.
        var size = minOf(mAdapter!!.count, maxItem)
        (0 until size).forEach {
            addView(mAdapter!!.getView(it, this))
        }
    }

    fun setGridSpan(mSpanx: Int) {
        gridSpan = mSpanx
        requestLayout()
        invalidate()
    }

    fun setMaxItem(maxItem: Int) {
        this.maxItem = maxItem
        // Rebuilds the children so the new limit applies to the adapter items.
        resetLayout()
    }
}
