/*
 * Builds a small close image and attaches it directly to the given activity's content frame, near
 * the top-left corner. All the work happens in the constructor, so creating an instance is enough
 * to show the image, and the View itself is never added to any layout. Taps on the image are
 * forwarded to clickCallback, if one is set.
 */
package com.un.advertisement.feiniao

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

@SuppressLint("ViewConstructor")
class AdCloseView @JvmOverloads constructor(
    val mContext: Activity,
    private val imgResRight: Int,
) : View(mContext), View.OnClickListener {

    lateinit var moveImg: ImageView
    /**
     * Margins are written into this object after it has been attached and then re-applied through
     * moveImg.layoutParams so the new position takes effect.
     */
    lateinit var moveImgLayoutParam: FrameLayout.LayoutParams

    /**
     * When this is null, taps on the image do nothing.
     */
    var clickCallback: ClickCallback? = null

    interface ClickCallback {
        fun clickEvent()
    }

    init {
        setupMoveImg()
    }

    // Adds the close image directly to the activity's content frame
    private fun setupMoveImg() {
        val rootView = mContext.window.decorView.findViewById<FrameLayout>(android.R.id.content)!!
        moveImg = ImageView(mContext).also { img ->
            img.setImageResource(imgResRight)
        }
        // Sizes are raw pixels, not dp, so the image looks smaller on denser screens.
        moveImgLayoutParam = FrameLayout.LayoutParams(130, 60)
        rootView.addView(moveImg, moveImgLayoutParam)

        moveImg.measure(0, 0)
        moveImgLayoutParam.leftMargin = 40
        // The image sits one eleventh of the way down the screen, for example at 200 px on a
        // screen 2200 px high.
        moveImgLayoutParam.topMargin = (resources.displayMetrics.heightPixels * 1) / 11
        moveImg.layoutParams = moveImgLayoutParam

        moveImg.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        clickCallback?.clickEvent()
    }

}
