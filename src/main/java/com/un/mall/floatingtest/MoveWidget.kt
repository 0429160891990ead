/*
 * Places a draggable floating image over the hosting activity's content frame and moves it by
 * touch. Construction casts the context to AppCompatActivity, adds an ImageView to the
 * android.R.id.content frame and parks it at the right edge, three quarters of the way down the
 * usable height. onTouch, set on that image, shifts its FrameLayout margins by raw-coordinate
 * deltas and clamps them to the screen. On release it either reports a tap through ClickCallback
 * or snaps the image to the nearer side with a matching drawable.
 */
package com.un.mall.floatingtest

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.un.mall.R
import com.un.utils_.XLogUtils
import kotlin.math.abs

class MoveWidget @JvmOverloads constructor(
    val mContext: Context
) : View(mContext), View.OnTouchListener {
    /**
     * Raw coordinates of the previous event, so each ACTION_MOVE applies only the delta since the
     * last one.
     */
    private var lastRawX = 0f
    private var lastRawY = 0f
    private lateinit var moveImg: ImageView
    private lateinit var moveImgLayoutParam: FrameLayout.LayoutParams
    /**
     * Where and when the gesture started; ACTION_UP compares against these to tell a tap from a
     * drag.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var downTime: Long = 0L
    var clickCallback: ClickCallback? = null
    // 顶部状态栏高度单独处理
    private val statusBarHeight: Int
        get() = resources.getDimensionPixelSize(resources.getIdentifier("status_bar_height", "dimen", "android"))

    /**
     * Runs during construction, so the context must already be an AppCompatActivity with a content
     * frame, or the cast or the !! throws.
     */
    init {
        addMoveImage()
    }

    /**
     * 添加可移动view
     */
    fun addMoveImage() {
        val contentLayout = (mContext as AppCompatActivity).window.decorView.findViewById<FrameLayout>(android.R.id.content)!!
        moveImg = ImageView(mContext)
        moveImg.setImageResource(R.drawable.spring_right)
        moveImgLayoutParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        contentLayout.addView(moveImg, moveImgLayoutParam)
        // Measuring with unspecified specs gives the drawable's own size before any layout pass,
        // which the margins below and the clamping in onTouch rely on.
        moveImg.measure(0, 0)
        XLogUtils.d("moveImgWidth = ${moveImg.measuredWidth};moveImgHeight = ${moveImg.measuredHeight}",
            "MoveWidget")
        //剩余的右半屏宽度就是 屏幕宽度-moveImg.measuredWidth
        val moveViewCanFlodToRightMaxWidth = resources.displayMetrics.widthPixels - moveImg.measuredWidth
        moveImgLayoutParam.leftMargin = moveViewCanFlodToRightMaxWidth
        //剩余的移动高度，就是屏幕高度减去状态栏高度
        val heightPixels = resources.displayMetrics.heightPixels
        val statusBarHeight = this.statusBarHeight
        val moveViewPreIndexHeight = heightPixels-  statusBarHeight

        // Integer math divides before multiplying: height 2000, status bar 80, image 200 gives
        // (1920 - 200) / 4 * 3 = 1290.
        moveImgLayoutParam.topMargin = (moveViewPreIndexHeight-moveImg.measuredHeight)/4*3
        moveImg.layoutParams = moveImgLayoutParam
        moveImg.setOnTouchListener(this)
    }

    /**
     * GONE keeps the margins, so showView brings the image back where it was.
     */
    fun hideView() {
        moveImg.visibility = GONE
    }

    fun showView() {
        moveImg.visibility = VISIBLE
    }

    /**
     * Returning true for every action keeps the whole gesture on this image.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val action = event.action
        when (action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downRawX = event.rawX
                downRawY = event.rawY
                lastRawX = event.rawX
                lastRawY = event.rawY
                XLogUtils.d("startX = $lastRawX;startY = $lastRawY", "MoveWidget")
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX
                val moveY = event.rawY
                XLogUtils.d("moveX = $moveX;moveY = $moveY", "MoveWidget")
                // Both branches add the signed delta truncated toward zero: lastRawX 100.0 and
                // moveX 103.7 move leftMargin by 3, and the 0.7 is lost.
                if (moveX - lastRawX >= 0) {
                    moveImgLayoutParam.leftMargin = moveImgLayoutParam.leftMargin + abs(moveX - lastRawX).toInt()
                } else {
                    moveImgLayoutParam.leftMargin = moveImgLayoutParam.leftMargin - abs(moveX - lastRawX)
                        .toInt()
                }
                if (moveY - lastRawY >= 0) {
                    moveImgLayoutParam.topMargin = moveImgLayoutParam.topMargin + abs(moveY - lastRawY).toInt()
                } else {
                    moveImgLayoutParam.topMargin = moveImgLayoutParam.topMargin - abs(moveY - lastRawY).toInt()
                }
                // Keeps the image on screen: left within 0..width minus image width, top within
                // 0..height minus image height minus status bar.
                if (moveImgLayoutParam.leftMargin <= 0) {
                    moveImgLayoutParam.leftMargin = 0
                } else if (moveImgLayoutParam.leftMargin
                    >= resources.displayMetrics.widthPixels - moveImg.measuredWidth
                ) {
                    moveImgLayoutParam.leftMargin = resources.displayMetrics.widthPixels - moveImg.measuredWidth
                }
                if (moveImgLayoutParam.topMargin <= 0) {
                    moveImgLayoutParam.topMargin = 0
                } else if (moveImgLayoutParam.topMargin
                    >= resources.displayMetrics.heightPixels - moveImg.measuredHeight - statusBarHeight
                ) {
                    moveImgLayoutParam.topMargin =
                        resources.displayMetrics.heightPixels - moveImg.measuredHeight - statusBarHeight
                }
                moveImg.layoutParams = moveImgLayoutParam
                // Updated even after clamping, so dragging past an edge builds no offset and
                // reversing moves the image at once.
                lastRawX = moveX
                lastRawY = moveY
            }
            MotionEvent.ACTION_UP -> {
                val endX = event.rawX
                val endY = event.rawY
                XLogUtils.d("endX = $endX;endY = $endY;vMeasureWidth=${v.measuredWidth};vMeasureHeight=${v.measuredHeight}", "MoveWidget"
                )
                // A tap is under 500 ms with under 2 px travel on each axis: down at (300, 800),
                // up at (301.5, 800) after 200 ms calls clickEvent.
                if (System.currentTimeMillis() - downTime < 500 && abs(endX - downRawX) < 2 && abs(endY - downRawY) < 2) {
                    clickCallback?.clickEvent()
                } else {
                    // The side is chosen by where the finger lifts, not by the image's center; v
                    // is the image, the only view this listener is set on.
                    if (endX >= resources.displayMetrics.widthPixels /2) {
                        moveImg.setImageResource(R.drawable.spring_right)
                        moveImgLayoutParam.leftMargin = resources.displayMetrics.widthPixels - v.measuredWidth
                    } else {
                        moveImg.setImageResource(R.drawable.spring_left)
                        moveImgLayoutParam.leftMargin = 0
                    }
                    moveImg.layoutParams = moveImgLayoutParam
                }
            }
        }
        return true
    }

    /**
     * Taps are dropped while clickCallback is null.
     */
    interface ClickCallback {
        fun clickEvent()
    }

}
