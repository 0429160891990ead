/*
 * A dialog fragment that shows one of two layouts: a tip text with an acknowledge button, or a
 * header with a progress bar, chosen by isJustTips. setDisplayInit must be called before the view
 * is created, because onCreateView reads the stored fields only once; later calls do not change a
 * layout that is already shown. When isBackNoEffect is set, onResume makes the dialog
 * non-cancelable and consumes the search key.
 */
package com.brirolor.meiguanggong.widgets

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R

class ProgressAndTipsDialog: DialogFragment() {
    private var tv_tips:TextView? = null

    private var progressBar:ProgressBar? = null
    private var progress_linear:LinearLayout? = null
    private var tv_know:TextView? = null

    private var progress_update_head:TextView? = null

    private var onClickListener:View.OnClickListener? = null

    private var tips:String? = null
    private var isBackNoEffect = false

    /**
     * Because this defaults to true, a dialog shown without setDisplayInit opens in tips mode with
     * empty text.
     */
    private var isJustTips = true

    private var url:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the fragment builds its dialog.
        setStyle(STYLE_NO_FRAME, R.style.MyDimDialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.dialog_frag_progress_tips_layout, container, false)
        progress_update_head = layout.findViewById(R.id.progress_update_head)
        progressBar = layout.findViewById(R.id.app_update_progress)
        tv_tips = layout.findViewById(R.id.progress_tips)
        tv_know = layout.findViewById(R.id.progress_know)
        progress_linear = layout.findViewById(R.id.progress_linear)
        // In tips mode the header and bar are hidden; a null tips value leaves the text view
        // empty.
        if (isJustTips) {
            progress_update_head?.visibility = View.GONE
            progressBar?.visibility =View.GONE
            progress_linear?.visibility = View.VISIBLE
            tv_tips?.text = tips
        }
        else {
            progress_update_head?.visibility = View.VISIBLE
            progressBar?.visibility = View.VISIBLE
            progress_linear?.visibility = View.GONE
        }
        // A null listener clears any click handling on the button.
        tv_know?.setOnClickListener(onClickListener)
        return layout
    }

    override fun onResume() {
        super.onResume()
        // This runs in onResume because the dialog object exists only after it has been created,
        // and dialog is read null-safely.
        if (isBackNoEffect) {
            setBackNoEffect()
        }
    }

    /**
     * 设置弹窗显示的初始化
     * @param tipsString 显示的文字
     * @param isBackNoEffect 是否后退按钮可用
     * @param onClickListener 按钮监听
     * @param isJustTips 是否是提示,默认是，否则就按需求显示
     */
    fun setDisplayInit(tipsString:String?= null, onClickListener: View.OnClickListener?=null,
                       isBackNoEffect:Boolean= false,  isJustTips:Boolean= true) {
        this.isBackNoEffect = isBackNoEffect
        this.isJustTips = isJustTips
        this.tips = tipsString
        this.onClickListener = onClickListener
    }

    @Deprecated("不需要应用内更新APK")
    fun setDownloadUrl(downloadUrl:String?) {
        this.url = downloadUrl
    }

    private fun setBackNoEffect() {
        // Setting cancelable to false blocks cancelling with back or an outside touch. The key
        // listener returns true only for KEYCODE_SEARCH, consuming that key, and lets all other
        // keys pass through.
        dialog?.setCancelable(false)
        //搜索键无响应
        dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ -> KeyEvent.KEYCODE_SEARCH == keyCode })
    }

}
