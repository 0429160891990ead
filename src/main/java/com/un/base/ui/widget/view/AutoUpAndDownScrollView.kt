/*
 * A ScrollView that blocks all touch input and instead loops its first child up and down by
 * animating the child's translationY rather than the scroll position. On every global layout it
 * recomputes the range as the child height minus the view height, floored at 0. The animator is
 * rebuilt only when that range changes. Detaching cancels the animation and resets the range, so
 * the next layout starts it fresh.
 */
package com.un.base.ui.widget.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ScrollView

/**自动上下两边滚动的ScrollView。*/
@SuppressLint("ClickableViewAccessibility")
class AutoUpAndDownScrollView : ScrollView {
    /**
     * Speed in pixels per second; it sets the duration of one down-and-back cycle.
     */
    public var secondToPx = 80
    private var scrollRange = 0
    private var animator: ValueAnimator? = null
    public constructor(context: Context) : super(context) {
        setOnTouchListener { v, event ->
            consumeTouch(v, event)
        }
        viewTreeObserver.addOnGlobalLayoutListener {
            startScrollAnimation()
        }
    }

    public constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        setOnTouchListener { v, event ->
            consumeTouch(v, event)
        }
        viewTreeObserver.addOnGlobalLayoutListener {
            startScrollAnimation()
        }
    }

    public constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        0
    ) {
        setOnTouchListener { v, event ->
            consumeTouch(v, event)
        }
        viewTreeObserver.addOnGlobalLayoutListener {
            startScrollAnimation()
        }
    }

    companion object {}

    private fun startScrollAnimation() {
        val childView = getChildAt(0)
        if (null != childView) {
            val detal = childView.height - height
            val localScrollRange = if (detal < 0) 0 else detal
            // The range starts at 0, so content that already fits never creates an animator.
            if (scrollRange != localScrollRange) {
                scrollRange = localScrollRange
                animator?.cancel()
                animator = ValueAnimator.ofFloat(0f, scrollRange.toFloat(), 0f)
                animator?.let {
                    // Integer arithmetic: a 1000 px child in a 600 px view gives range 400, and
                    // 800 / 80 * 1000 gives 10000 ms. A range of 100 gives 200 / 80 = 2, so the
                    // cycle is 2000 ms instead of 2500 ms.
                    it.duration = (scrollRange.times(2) / secondToPx * 1000).toLong()
                    it.interpolator = LinearInterpolator()
                    it.repeatCount = ValueAnimator.INFINITE
                    it.addUpdateListener { value ->
                        updateTranslation(childView, value)
                    }
                    it.start()
                }
            }
        } else {
            // Without a child there is nothing to move, so the range is cleared and the next child
            // layout counts as a change.
            animator?.cancel()
            scrollRange = 0
        }
    }


    private fun updateTranslation(childView: View, animation: ValueAnimator) {
        // The value is negated so the child slides upward by up to the range and then comes back.
        childView.translationY = -(animation.animatedValue as Float)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animator?.cancel()
        // Resetting the range makes the next layout after reattaching start a new animator.
        scrollRange = 0
    }

    private fun consumeTouch(v: View, event: MotionEvent): Boolean {
        // Returning true for every event consumes it, so the user cannot scroll or fling.
        return true
    }

}
