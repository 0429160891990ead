/*
 * A ViewFlipper that cycles through one inflated row per ExtensionData item, switching every 3000
 * ms with the marquee in and out animations loaded when the view is built. setViews replaces all
 * rows and starts flipping. Each row's click passes its list index to whichever
 * OnItemClickListener is set at the moment of the click.
 */
package com.brirolor.meiguanggong.pages.main2.spread

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ViewFlipper
import com.bumptech.glide.Glide
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication

class AutoVerticalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null)
    : ViewFlipper(context, attrs){
    private var context: Context? = null

    /**
     * Delay between flips in milliseconds, handed to setFlipInterval in init.
     */
    private val flipInterval = 3000

    init {
        init(context, attrs, 0)
    }

    /**
     * Runs from the init block, so the interval and animations are set before setViews adds any
     * child; defStyleAttr is not used.
     */
    fun init(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        this.context = context
        setFlipInterval(flipInterval)
        inAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_in)
        outAnimation = AnimationUtils.loadAnimation(context, R.anim.anim_marquee_out)
    }

    /**
     * 初始化View及数据
     */
    fun setViews(datas: List<ExtensionData>?) {
        // A null or empty list returns without touching the current rows, so the previous items
        // keep flipping.
        if (!datas.isNullOrEmpty()) {
            removeAllViews() //清空View
            for (i in datas.indices) {
                val data = datas[i]
                val view = LayoutInflater.from(context).inflate(R.layout.item_auto_vertical_scroll, null)
                val layout = view as LinearLayout

                val tvTitle: TextView = layout.findViewById<TextView>(R.id.tvTitle)!!
                val ivIcon: ImageView = layout.findViewById<ImageView>(R.id.ivIcon)!!
                // jumpType 0 shows the weather text and icon; any other value shows only the hint
                // text and hides the icon.
                if (data.jumpType == 0){
                    tvTitle.text = data.weatherDisplay //设置标题
                    // The image loads through the application context, and a failed load shows
                    // ic_weather instead.
                    Glide.with(UnApplication.context)
                        .load(data.weatherIconUrl)
                        .error(R.drawable.ic_weather)
                        .into(ivIcon)
                    ivIcon.visibility = View.VISIBLE
                }else{
                    tvTitle.text = data.headChineseHint
                    ivIcon.visibility = View.GONE
                }
                // Captures the row's index i; listener is read at click time, so a listener set
                // after setViews still gets the clicks.
                layout.setOnClickListener { listener?.onItemClick(i) }
                //添加到View中
                addView(layout)
            }
            // Starts cycling only after every row has been added.
            startFlipping()
        }
    }

    /**
     * 设置点击回调
     */
    private var listener: OnItemClickListener? = null
    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    /**
     * 点击回调
     */
   interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
