/*
 * Horizontal row holding a description TextView that takes all spare width and a status TextView,
 * sized to its text, at the right end.
 */
package com.un.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 设置页的一行入口：左侧说明文字，右侧状态文字
 */
class CommonEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private val descView = TextView(context)
    private val statusView = TextView(context)

    var descText: String?
        get() = descView.text?.toString()
        set(value) {
            descView.text = value
        }

    init {
        orientation = HORIZONTAL
        // Width 0 with weight 1 gives the description whatever space the status text leaves.
        addView(descView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(statusView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // 说明文字可由布局的 android:text 给出
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        // Null when the layout sets no android:text, which leaves the description empty.
        descText = a.getString(0)
        a.recycle()
    }

    fun setStatusText(text: String?) {
        statusView.text = text
    }
}
