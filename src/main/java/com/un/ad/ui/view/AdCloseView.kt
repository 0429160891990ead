/*
 * Places a tappable image near the top-right corner of the host activity's content FrameLayout
 * while the view is being constructed, and forwards taps on it to clickCallback. The view itself
 * is not added to any layout; only its ImageView is, and the view serves as that image's click
 * listener.
 */
package com.un.ad.ui.view

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

class AdCloseView @JvmOverloads constructor(val mContext: Context, private val imgResRight:Int) :View(mContext),View.OnClickListener
{
    lateinit var moveImg:ImageView
    private lateinit var moveImgLayoutParam:FrameLayout.LayoutParams

    interface ClickCallback{
       fun clickEvent()
    }
    init {
        addCloseImage()
    }
    override fun onClick(v: View?) {
        clickCallback?.clickEvent()
    }

    fun addCloseImage(){
        // The context must be an Activity, or this cast throws.
        val mActivity = mContext as Activity
        val layout =
            mActivity.window.decorView.findViewById<FrameLayout>(android.R.id.content)!!
        val imageView = ImageView(mContext).also {
            moveImg = it
            moveImg.setImageResource(imgResRight)
        }
        moveImgLayoutParam = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {params ->
            layout.addView(imageView,params)
            // Measuring with unspecified specs gives the image's natural size, which the margin
            // below needs.
            imageView.measure(0, 0)// 进行测量
            val width = resources.displayMetrics.widthPixels// 获取屏幕宽度
            // For example, on a screen 1080 px wide, an image 60 px wide gets a leftMargin of
            // 1000, which leaves 20 px on the right.
            params.leftMargin =  width - imageView.measuredWidth-20
            // For example, on a screen 2200 px high, the top margin is 200.
            params.topMargin = (resources.displayMetrics.heightPixels*1)/11 // 屏幕高度的 1/11 处
            imageView.layoutParams = params // 设置布局
            // 设置点击事件
            imageView.setOnClickListener(this)
        }
    }

    // The safe call in onClick makes taps do nothing until a callback is assigned.
    var clickCallback:ClickCallback? = null



}
