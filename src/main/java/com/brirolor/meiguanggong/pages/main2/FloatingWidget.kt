/*
 * Places a draggable image over the activity's content area and reports taps on it. Construction
 * runs showView, which loads path into a new ImageView through Glide, adds it to the content
 * FrameLayout and parks it near the right edge. onTouch is registered on that image. It moves the
 * image by rewriting the margins of one shared LayoutParams and, on release, either calls
 * clickCallback or snaps the image back to the right. hideView detaches the image.
 */
package com.brirolor.meiguanggong.pages.main2

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.brirolor.meiguanggong.R
import com.un.base.network.http.GlideApp
import com.un.utils_.XLogUtils
import kotlin.math.abs

class FloatingWidget @JvmOverloads constructor(
    val mContext: Context,
    val path: String
) : View(mContext),View.OnTouchListener {
    private lateinit var contentFrame: FrameLayout

    private lateinit var moveImg: ImageView

    /**
     * One params object is shared by showView and onTouch; its left and top margins are the
     * image's offset inside the content frame, and reassigning it to moveImg applies each change.
     */
    private lateinit var moveImgLayoutParam: FrameLayout.LayoutParams

    var clickCallback: ClickCallback? = null

    /**
     * downRaw and downTime hold the press for the click test; lastRaw holds the previous pointer
     * position for per-move deltas.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var downTime:Long = 0

    init {
        initWidget()
    }

    private fun getStatusBarHeight():Int{
        val resourceId = resources.getIdentifier("status_bar_height","dimen","android")
        return resources.getDimensionPixelSize(resourceId)
    }

    fun initWidget(){
        showView()
    }

    fun hideView(){
        contentFrame.removeView(moveImg)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when(event.action){
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
                downRawX = event.rawX
                downRawY = event.rawY
                val curX = event.rawX
                val curY = event.rawY
                lastRawX = curX
                lastRawY = curY
                XLogUtils.d("startX = $curX;startY = $curY", *arrayOf("MoveWidget"))
            }
            MotionEvent.ACTION_MOVE -> {
                val moveX = event.rawX
                val moveY = event.rawY
                XLogUtils.d("moveX = $moveX;moveY = $moveY", *arrayOf("MoveWidget"))
                // Each branch adds the signed delta with its fraction dropped, e.g. moving from
                // 100.0 to 103.7 adds 3 and moving back subtracts 3.
                if (moveX - lastRawX >= 0){
                    moveImgLayoutParam.leftMargin += abs(moveX - lastRawX).toInt()
                }else{
                    moveImgLayoutParam.leftMargin -= abs(moveX - lastRawX).toInt()
                }
                if (moveY - lastRawY >= 0){
                    moveImgLayoutParam.topMargin += abs(moveY - lastRawY).toInt()
                }else{
                    moveImgLayoutParam.topMargin -= abs(moveY - lastRawY).toInt()
                }
                // Clamped to the screen: with width 1080, image 120, height 1920 and status bar
                // 60, leftMargin stays in 0..960 and topMargin in 0..1740.
                if (moveImgLayoutParam.leftMargin <= 0){
                    moveImgLayoutParam.leftMargin = 0
                }else if (moveImgLayoutParam.leftMargin >= resources.displayMetrics.widthPixels-moveImg.measuredWidth){
                    moveImgLayoutParam.leftMargin = resources.displayMetrics.widthPixels-moveImg.measuredWidth
                }
                if (moveImgLayoutParam.topMargin <= 0){
                    moveImgLayoutParam.topMargin = 0
                }else if (moveImgLayoutParam.topMargin >= resources.displayMetrics.heightPixels-moveImg.measuredHeight-getStatusBarHeight()){
                    moveImgLayoutParam.topMargin = resources.displayMetrics.heightPixels-moveImg.measuredHeight-getStatusBarHeight()
                }
                moveImg.layoutParams = moveImgLayoutParam
                lastRawX = moveX
                lastRawY = moveY
            }
            MotionEvent.ACTION_UP -> {
                val upX = event.rawX
                val upY = event.rawY

                XLogUtils.d("endX = $upX;endY = $upY;vMeasureWidth=${v.measuredWidth};vMeasureHeight=${v.measuredHeight}",
                    *arrayOf("MoveWidget")
                )

                // A short press that barely moved counts as a click
                if (System.currentTimeMillis() - downTime < 500 && abs(upX - downRawX) < 2 && abs(upY - downRawY) < 2){
                    // A click needs under 500 ms and less than 2 px drift on each axis from the
                    // press point.
                    clickCallback?.clickEvent()
                }else{
                    // After a drag only the horizontal position resets, 20 px from the right edge;
                    // v is the touched image, so 1080 - 120 - 20 = 940.
                    moveImgLayoutParam.leftMargin = resources.displayMetrics.widthPixels-v.measuredWidth-20
                    moveImg.layoutParams = moveImgLayoutParam
                }
            }
        }
        return true
    }

    fun showView(){
        // The context must be an AppCompatActivity, or the cast throws ClassCastException.
        contentFrame = (mContext as AppCompatActivity).window.decorView.findViewById<FrameLayout>(android.R.id.content)!!
        moveImg = ImageView(mContext).apply {
            GlideApp
                .with(this@FloatingWidget).load(path)
                .placeholder(
                    R.drawable.ic_app_icon
                )
                .error(
                    R.drawable.ic_app_icon
                )
                .into(this)
        }
        moveImgLayoutParam = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        contentFrame.addView(moveImg,moveImgLayoutParam)

        // Measuring unspecified in both dimensions gives the size of whatever drawable the image
        // holds at this moment, used for the default position.
        moveImg.measure(0,0)
        XLogUtils.d("moveImgWidth = ${moveImg.measuredWidth};moveImgHeight = ${moveImg.measuredHeight}", *arrayOf("MoveWidget"))

        val defaultMarginLeft = resources.displayMetrics.widthPixels - moveImg.measuredWidth-20
        // Integer division happens before the multiply: usable height 1860 minus image 120 gives
        // 1740, /4 is 435, *3 is 1305.
        val defaultMarginTop = ((resources.displayMetrics.heightPixels - getStatusBarHeight())-moveImg.measuredHeight)/4*3

        moveImgLayoutParam.leftMargin = defaultMarginLeft
        moveImgLayoutParam.topMargin = defaultMarginTop
        moveImg.layoutParams = moveImgLayoutParam
        moveImg.setOnTouchListener(this)
    }

    interface ClickCallback{
        fun clickEvent()
    }
}
