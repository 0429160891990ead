/*
 * A full-screen, bottom-anchored dialog fragment shown over a blurred copy of the host activity's
 * screen, with close and scan-again buttons. The againScan callback passed to the constructor runs
 * only from the scan-again button, after dismiss. The style is set in onCreate, the views and blur
 * in onCreateView, and the window size in onStart once the dialog window exists.
 */
package com.syrevio.myapplication.ui.activity.effect.frostedGlass.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.util.blur.UtilBitmap
import com.brirolor.meiguanggong.util.blur.UtilUI
import com.un.mvvm.ui.util.onClick

// 磨砂玻璃的效果
@Deprecated("unused")
class ScanFailureDialog(val againScan : () -> Unit) : DialogFragment() {

    //背景模糊化
    private fun blurBackground(view: ImageView) {
        // The activity snapshot from UtilUI goes into the ImageView first, and then UtilBitmap
        // blurs that view using 25f and the given color.
        val drawing: Bitmap = UtilUI().getDrawing(activity)
        view.setImageBitmap(drawing) //设置Bitmap到ImageView上
        UtilBitmap().blurImageView(activity, view, 25f, Color.parseColor("#10FFFFFF"))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view =inflater.inflate(R.layout.dialog_scan_failure, container,false)

        view.findViewById<TextView>(R.id.scanFailureClose)!!.onClick {
            dismiss()
        }

        // Dismiss runs before the callback, so a new scan starts with this dialog already being
        // removed.
        view.findViewById<TextView>(R.id.scanFailureScanAgain)!!.onClick {
            dismiss()
            againScan.invoke()
        }

        // 背景模糊
        val markImageView = view.findViewById<ImageView>(R.id.markImageViewBg)!! // 在那个view上面进行背景模糊化
        blurBackground(markImageView)
        return view
    }

    override fun onStart() {
        super.onStart()
        //设置窗口大小
        val dialogWindow = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        // The window spans the full display width and height, and reassigning attributes applies
        // the edited params.
        lp?.width = resources.displayMetrics.widthPixels // 设置宽度
        lp?.height = resources.displayMetrics.heightPixels // 设置高度
        dialogWindow?.attributes = lp

        dialogWindow?.setGravity(Gravity.BOTTOM) // 底部展示
    }

}
