/*
 * A full-screen, bottom-anchored dialog fragment confirming a scanned login, shown over a blurred
 * snapshot of the host activity. The router hands it a Bundle through setParameters, and
 * onCreateView reads its "id" into the view model's qrCodeUrl, so setParameters must run before
 * the view is created or bundle!! throws. The cancel and login buttons call the view model and
 * dismiss once the returned LiveData emits. eventListener hears onShow from show and onDismiss
 * from onDestroy.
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
import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.main2.scanResult.ScanSuccessViewModel
import com.brirolor.meiguanggong.util.blur.UtilBitmap
import com.brirolor.meiguanggong.util.blur.UtilUI
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.ui.util.onClick

// 磨砂玻璃的效果
@Deprecated("unused")
class ScanSuccessDialog : DialogFragment(),DialogInterface {

    var bundle: Bundle? = null


    /**
     * Created directly by the default factory and cached by lazy, so every click in this fragment
     * uses one instance.
     */
    private val viewModel: ScanSuccessViewModel by lazy {
        defaultViewModelProviderFactory.create(ScanSuccessViewModel::class.java)
    }


    //背景模糊化
    private fun blurBackground(view: ImageView) {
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

        // For id "42" this sets qrCodeUrl to "/saasLogin?id=42"; a missing id key gives
        // "/saasLogin?id=null".
        viewModel.qrCodeUrl = "/saasLogin?id=${bundle!!.getString("id")}"
        val view = inflater.inflate(R.layout.dialog_scan_success, container,false)

        view.findViewById<TextView>(R.id.scanSuccessClose)!!.onClick {
            dismiss()
        }

        view.findViewById<TextView>(R.id.scanSuccessCancel)!!.onClick {
            // Each click adds another observer tied to this fragment's lifecycle, and the dialog
            // dismisses whenever the result emits.
            viewModel.scanClickCancelLogin().observe(this){
                dismiss()
            }
        }

        view.findViewById<TextView>(R.id.scanSuccessLogin)!!.onClick {
            viewModel.scanClickLogin().observe(this){
                dismiss()
            }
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

    override fun onDestroy() {
        super.onDestroy()
        eventListener?.onDismiss()
    }

    override fun setParameters(bundle: Bundle?) {
        this.bundle = bundle
    }

    override var eventListener: DialogInterface.EventListener? = null

    override fun show(fm: FragmentManager) {
        show(fm, "scanSuccessDialog")
        // DialogFragment.show only commits a fragment transaction, so onShow fires before the
        // dialog's lifecycle callbacks run.
        eventListener?.onShow()
    }
}
