/*
 * Shows a frameless, closable tip dialog at 90% of the screen width. The close button only
 * dismisses it, while the set button dismisses it and then opens the vendor-specific permission
 * screen through goOpenPermissionSwitch. Its paged content flips automatically, pauses while
 * touched, and can be swiped between pages through a GestureDetector created in onStart.
 */
package com.un.base.oneProjectSetTip

import android.content.DialogInterface
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import com.un.base.R
import com.un.base.databinding.DialogOneProjectTipBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

class OneProjectSetTipDialog : BaseDialogFragment<DialogOneProjectTipBinding>() {

    companion object {}

    override fun setLayoutId(): Int? {
        return R.layout.dialog_one_project_tip
    }

    override fun initView() {
        ui.flDel.onClick {
            dismiss()
        }
        ui.tvSet.onClick {
            dismiss()
            // The dialog is closed first. The settings page opens only if activity is
            // non-null.
            activity?.let { it1 -> goOpenPermissionSwitch(it1) }
        }
    }

    override fun initData() {
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Only cancellation, such as a back press or an outside touch, reaches this listener; the
        // dismiss() calls in initView do not pass through onCancel.
        eventListener?.onDismiss()
    }

    //支持点滑动查看
    lateinit var detector: GestureDetector
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called in
        // onCreate.
        setStyle(STYLE_NO_FRAME, R.style.CloseAbleDialog)

    }

    override fun onStart() {
        super.onStart()
        // 获取对话框Window并设置宽度为屏幕宽度的90%
        dialog?.window?.apply {
            attributes = attributes?.also {
                // For example, a screen 1080 px wide gives 1080 * 9 / 10 = 972 px; integer
                // division drops any fraction.
                it.width = resources.displayMetrics.widthPixels * 9 / 10
            }
        }
        ui.vf.setOnTouchListener { view, event ->
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    ui.vf.stopFlipping()
                }

                MotionEvent.ACTION_UP -> {
                    ui.vf.startFlipping()
                }
            }
            // The listener only reads detector when a touch arrives, after onStart has assigned it
            // below, and its return value decides whether the touch is consumed.
            detector.onTouchEvent(event)
            //必须有判断能否够支持点击事件。
        }
        detector = GestureDetector(object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(
                e1: MotionEvent?,
                e2: MotionEvent,
                velocityX: Float,
                velocityY: Float
            ): Boolean {
                if (e1 == null || e2 == null) return true
                // A swipe needs more than 100 px of horizontal travel and a speed above 200: e1.x
                // 500, e2.x 350 and velocityX -800 give 150 and 800, so the next page is shown.
                if (e1.x - e2.x > 100 && Math.abs(velocityX) > 200) {
                    //左滑
                    ui.vf.showNext()
                    return true
                } else if (e2.x - e1.x > 100 && Math.abs(velocityX) > 200) {
                    //右滑
                    ui.vf.showPrevious()
                    return true
                }
                return false
            }

            override fun onDown(e: MotionEvent): Boolean {
                //返回true才能继续收到滑动事件
                return true
            }
        })
    }
}
