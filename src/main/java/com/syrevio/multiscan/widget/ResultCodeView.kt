/*
 * Overlays tappable 40dp circular markers on detected code positions and keeps each one pulsing.
 * addResultView centers a marker in a code's box and rejects it if it would leave the view. It
 * reports taps through clickMultiResult and starts a self-restarting AnimatorSet tracked in
 * animatorSets. clearView, detaching and becoming non-visible cancel every tracked set and remove
 * all markers.
 */
package com.syrevio.multiscan.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.syrevio.multiscan.R
import com.syrevio.multiscan.util.DimensionUtil

class ResultCodeView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Checked by each set's end listener; once true, pulsing sets stop rescheduling themselves.
     */
    private var isHidden = false

    /**
     * Receives the resultValue of a tapped marker; while null, taps are ignored.
     */
    var clickMultiResult: ClickMultiResult? = null
    /**
     * Holds one set per marker so they can be cancelled together; teardown nulls the entries
     * before clearing the list.
     */
    private var animatorSets: MutableList<AnimatorSet?> = mutableListOf()

    init {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                android.R.color.transparent
            )
        )
    }

    interface ClickMultiResult {
        fun clickConfirm(content: String)
    }

    /**
     * Returns false without adding anything when the marker would fall outside the view; since
     * width and height are 0 before layout, calls made then always fail.
     */
    fun addResultView(
        left: Float, top: Float, codeWidth: Float? = null,
        codeHeight: Float? = null, resultValue: String
    ): Boolean {
        val resultView = ImageView(context).apply {
            setImageResource(R.drawable.shape_circle_green_with_border)
        }
        val resultViewWidth =
            DimensionUtil.dpTopx(context.applicationContext, 40f)
        val resultViewHeight =
            DimensionUtil.dpTopx(context.applicationContext, 40f)
        val layoutParams = LayoutParams(resultViewWidth, resultViewHeight)
        // With a box width the marker is centered in it: at density 2 the marker is 80px, so left
        // 100 and codeWidth 200 give 100 + (200 - 80) / 2 = 160; without a box width, left is the
        // marker's own edge.
        if (codeWidth != null) {
            layoutParams.leftMargin =
                (left +
                        (codeWidth -
                                DimensionUtil.dpTopx(
                                    context.applicationContext,
                                    40f
                                ))
                            .div(2)).toInt()
        } else {
            layoutParams.leftMargin = left.toInt()
        }
        if (codeHeight != null) {
            layoutParams.topMargin =
                (top +
                        (codeHeight -
                                DimensionUtil.dpTopx(
                                    context.applicationContext,
                                    40f
                                ))
                            .div(2)).toInt()
        } else {
            layoutParams.topMargin = top.toInt()
        }

        if (layoutParams.leftMargin < 0 ||
            layoutParams.leftMargin + DimensionUtil.dpTopx(context.applicationContext, 40f) > width
        ) {
            return false
        }
        if (layoutParams.topMargin < 0 ||
            layoutParams.topMargin + DimensionUtil.dpTopx(context.applicationContext, 40f) > height
        ) {
            return false
        }
        // The value is captured per marker, so each tap reports its own code content.
        resultView.setOnClickListener {
            clickMultiResult?.clickConfirm(resultValue)
        }
        addView(resultView, layoutParams)
        startPulseAnimation(resultView)
        return true
    }

    fun clearView() {
        // Listeners are removed before cancel because cancelling an Animator also fires
        // onAnimationEnd, which would otherwise restart the set.
        animatorSets.forEach {
            it?.removeAllListeners()
            it?.cancel()
        }
        animatorSets.clear()
        removeAllViews()
    }

    @SuppressLint("Recycle")
    private fun startPulseAnimation(view: View) {
        val set = AnimatorSet()
        animatorSets.add(set)
        // Shrinks to 0.9 and back in 200ms; repeatCount 1 plays it twice, 400ms in all.
        val scale1: ValueAnimator = ValueAnimator.ofFloat(1f, 0.9f, 1f).apply {
            duration = 200
            repeatCount = 1
            addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                view.scaleX = value
                view.scaleY = value
            }
        }
        // Animates nothing visible; it only adds a 1000ms pause, so one cycle lasts about 1.4s
        // before restarting.
        val scale2: ValueAnimator = ValueAnimator.ofFloat(1f).apply {
            duration = 1000
        }
        set.playSequentially(scale1, scale2)
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                Log.d("ResultCodeView", "onAnimationEnd animation = $animation")
                // Keep pulsing until the view has been hidden
                if (!isHidden) {
                    // Restarting from the end callback is what makes the pulse repeat.
                    animation?.start()
                }
            }

            override fun onAnimationCancel(animation: Animator) {
                Log.d("ResultCodeView", "onAnimationCancel")
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
        set.start()
    }

    @SuppressLint("LogNotTimber")
    override fun onDetachedFromWindow() {
        Log.d("ResultCodeView", "ResultCodeView onDetachedFromWindow")
        // Set before cancelling so that the onAnimationEnd fired by each cancel does not start the
        // set again.
        isHidden = true
        var count = 0
        animatorSets.size.let { total ->
            if (total > 0) {
                // Walks indices 0 to total - 1; the total > 0 guard keeps the do-while from
                // indexing an empty list.
                do {
                    count++
                    animatorSets[count - 1]?.cancel()
                    animatorSets[count - 1] = null
                } while (count < total)
            }
        }
        removeAllViews()
        animatorSets.clear()
        super.onDetachedFromWindow()
    }

    @SuppressLint("LogNotTimber")
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        Log.d("ResultCodeView", "ResultCodeView onVisibilityChanged visibility=$visibility")
        // Covers INVISIBLE and GONE, whether set on this view or on an ancestor passed as
        // changedView.
        if (visibility != View.VISIBLE) {
            isHidden = true
            var count = 0
            animatorSets.size.let { total ->
                if (total > 0) {
                    do {
                        count++
                        animatorSets[count - 1]?.cancel()
                        animatorSets[count - 1] = null
                    } while (count < total)
                }
            }
            removeAllViews()
            animatorSets.clear()
        }
    }
}
