/*
 * Sizes the pager from its children instead of from its parent. Each child is measured with the
 * pager's width and no height limit, and the last qualifying child's width sets the height. That
 * height is then imposed EXACTLY on the ViewPager's own measure pass.
 */
package com.brirolor.meiguanggong.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.scan.util.LogUtils

class WrapContentHeightViewPager : ViewPager {
    constructor(context: Context?) : super(context!!)
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var height = 0
        val childCount = childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val childAt = getChildAt(i)
                // An UNSPECIFIED height spec lets each child report its full natural height
                // instead of one clipped to the pager.
                childAt.measure(
                    widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )
                val h = childAt.measuredHeight + paddingTop + paddingBottom
                // The test compares a padded child height with a value that, after the first
                // match, is width-derived. For example, a child 900 wide sets height to 300, so a
                // later child qualifies only if its height plus padding exceeds 300.
                if (h > height) {
                    // height follows a third of the child's width
                    height = childAt.measuredWidth/3
                    LogUtils.d("======${childAt.measuredWidth}============${height}")
                }
            }
        }
        // With no children, height stays 0 and the pager is measured EXACTLY at zero height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))

    }
}
