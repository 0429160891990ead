/*
 * Shows a frameless tip dialog at 90% of screen width. The close button only dismisses it; the set
 * button dismisses it and then opens the device's permission settings through
 * goOpenPermissionSwitch. onStart widens the window, attaches a touch listener to the view
 * flipper, and then builds the gesture detector that listener feeds. Swipes flip pages by hand,
 * and touches pause auto-flipping.
 */
package com.brirolor.meiguanggong.pages.main2.oneProjectSetTip

import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.DialogOneProjectTipBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import kotlin.math.abs

class OneProjectSetTipDialog : BaseDialogFragment<DialogOneProjectTipBinding>() {

    companion object {}

    override fun initView() {
        ui.flDel.onClick {
            dismiss()
        }

        ui.tvSet.onClick {
            // The dialog is dismissed first; the settings screen is then opened from the host
            // activity, which is skipped when the fragment is detached.
            dismiss()
            activity?.let {
                goOpenPermissionSwitch(it)
            }
        }
    }

    override fun initData() {

    }

    override fun setLayoutId(): Int? {
        return R.layout.dialog_one_project_tip
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.CloseAbleDialog)
    }

    private lateinit var detector: GestureDetector
    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            val params = it.attributes
            if (params != null) {
                // For a screen 1080 pixels wide, 1080 * 9 / 10 gives 972 pixels.
                params.width = resources.displayMetrics.widthPixels * 9 / 10
            }
            it.attributes = params
        }
        // Pause auto-flipping while the user touches the flipper, resume on release
        ui.vf.setOnTouchListener {_,event->
            when(event?.action){
                MotionEvent.ACTION_DOWN ->{
                    ui.vf.stopFlipping()
                }
                MotionEvent.ACTION_UP ->{
                    ui.vf.startFlipping()
                }
            }
            // detector is assigned later in this same onStart call, before any touch can arrive,
            // so the lateinit field is already set when this runs.
            detector.onTouchEvent(event)
        }

        detector = GestureDetector(object :GestureDetector.SimpleOnGestureListener(){
            override fun onFling(e1: MotionEvent?, e2: MotionEvent,
                                 velocityX: Float, velocityY: Float): Boolean {

                if (e1 == null || e2 == null){
                    return true
                }
                // A leftward drag of over 100 pixels at over 200 pixels per second shows the next
                // page, and the mirror case shows the previous one; shorter or slower flings are
                // not consumed.
                if (e1.x - e2.x > 100 && abs(velocityX) > 200 ) {

                    ui.vf.showNext();
                    return true;

                } else if (e2.x - e1.x > 100 && abs(velocityX) > 200) {

                    ui.vf.showPrevious();
                    return true;

                }
                return false
            }

            // Returning true on down lets the detector receive the rest of the gesture, so onFling
            // can fire.
            override fun onDown(e: MotionEvent): Boolean {
                return true
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
