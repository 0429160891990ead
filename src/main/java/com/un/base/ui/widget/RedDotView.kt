/*
 * Shows a red dot whose visibility and count live in the binding's hideRedDot and redDotCount
 * variables; initView seeds both from XML attributes at construction, and the two setters
 * overwrite them afterwards.
 */
package com.un.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.un.base.R
import com.un.base.databinding.WidgetRedDotLayoutBinding

class RedDotView @JvmOverloads constructor(
    context: Context,
    private val attrSet: AttributeSet? = null,
    private val defStyle: Int = 0
) : FrameLayout(context, attrSet, defStyle) {

    var binding: WidgetRedDotLayoutBinding? = null
    private val mContext: Context = context

    init {
        initView()
    }

    fun initView() {
        // The layout is attached to this view, and binding is assigned during init, so it is
        // already non-null whenever a setter is called.
        binding = WidgetRedDotLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        //获取自定义属性集合
        val array = mContext.obtainStyledAttributes(
            attrSet, R.styleable.RedDotView, defStyle, 0
        )
        //获取红点配置数据
        val hideRedDot = array.getBoolean(R.styleable.RedDotView_hideRedDot, true)
        // With no attributes set, the dot starts hidden (hideRedDot defaults to true) and the
        // count is 0.
        val redDotCount = array.getInteger(R.styleable.RedDotView_redDotCount, 0)

        binding?.hideRedDot = hideRedDot
        binding?.redDotCount = redDotCount

        //使用完后释放资源
        array.recycle()
    }

    fun setHideRedDot(hideRedDot: Boolean) {
        binding?.hideRedDot = hideRedDot
    }

    fun setRedDotCount(redDotCount: Int) {
        binding?.redDotCount = redDotCount
    }

}
