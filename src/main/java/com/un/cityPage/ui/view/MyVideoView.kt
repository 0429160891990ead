/*
 * Customizes the JzvdStd player with its own layout, a text label that shows and hides with the
 * loading spinner, endless looping, and an optional caller-supplied SeekBar.
 */
package com.un.cityPage.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import android.widget.TextView

import cn.jzvd.JzvdStd

import com.un.cityPage.R

class MyVideoView : JzvdStd {
    lateinit var tvLoading: TextView
    override fun getLayoutId(): Int {
        return R.layout.layout_jzstd_notitle
    }

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    override fun init(context: Context?) {
        super.init(context)
        // The !! fails at setup if the layout from getLayoutId lacks tvLoading.
        tvLoading = findViewById<TextView>(R.id.tvLoading)!!
    }

    override fun onCompletion() {
        super.onCompletion()
        // Restarting right after completion makes each clip loop without end.
        startVideo()
    }

    override fun setAllControlsVisiblity(
        topCon: Int,
        bottomCon: Int,
        startBtn: Int,
        loadingPro: Int,
        posterImg: Int,
        bottomPro: Int,
        retryLayout: Int
    ) {
        super.setAllControlsVisiblity(
            topCon,
            bottomCon,
            startBtn,
            loadingPro,
            posterImg,
            bottomPro,
            retryLayout
        )
        // loadingPro is a View visibility constant, so it applies to the label unchanged.
        tvLoading.visibility = loadingPro;
    }

    /**
     * 修改播放按钮的图片大小
     */
    override fun changeStartButtonSize(size: Int) {

    }

    fun setProgressBar(progressBar: SeekBar) {
        // Replaces the superclass progressBar field, so progress updates go to the caller's
        // SeekBar.
        this.progressBar = progressBar;
        // Registering this view as the listener lets drags on that SeekBar seek the video.
        progressBar.setOnSeekBarChangeListener(this)
    }
}
