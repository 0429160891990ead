/*
 * A bottom dialog that lets the user choose between posting a video and posting pictures. Each
 * choice opens IWannaActivity with a "type" extra and any bundle given through setParameters, then
 * dismisses the dialog. If UploadService reports a running task, the choice instead shows a toast
 * and the dialog stays open. onCreate sets a frameless style, and onResume stretches the window to
 * the screen width and pins it to the bottom.
 */
package com.un.cityPage.ui.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import com.un.base.service.UploadService
import com.un.cityPage.R
import com.un.cityPage.databinding.DialogCitySendSelectTypeBinding
import com.un.cityPage.ui.iwanna.IWannaActivity
import com.un.mvvm.route.DialogInterface
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast

class CitySendSelectTypeDialog : BaseDialogFragment<DialogCitySendSelectTypeBinding>(),DialogInterface {

    /**
     * Extras given through setParameters. They are copied into each launch intent after the type
     * extra, so a "type" key in this bundle would replace the chosen type.
     */
    var bundle:Bundle?=null

    override fun initView() {
        ui.btnCancel.onClick {
            dismiss()
        }
        ui.btnVideo.onClick {
            // Checked on every tap, so an upload that starts while the dialog is open is still
            // caught.
            if(UploadService.isTaskRun()){
                toast("当前有上传任务正在进行中，请稍后再试。。。")
                return@onClick
            }
            startActivity(Intent(it.context, IWannaActivity::class.java).apply {
                putExtra("type",IWannaActivity.TYPE_VIDEO)
                bundle?.also { this.putExtras(it) }
            })
            dismiss()
        }
        ui.btnPicture.onClick {
            if(UploadService.isTaskRun()){
                toast("当前有上传任务正在进行中，请稍后再试。。。")
                return@onClick
            }
            startActivity(Intent(it.context, IWannaActivity::class.java).apply {
                putExtra("type",IWannaActivity.TYPE_IMAGE)
                bundle?.also { this.putExtras(it) }
            })
            dismiss()
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onResume() {
        super.onResume()
        // The window width is set to the full display width in pixels, and the attributes are
        // assigned back so the change is applied.
        val window = dialog?.window
        val layoutParams = window?.attributes
        layoutParams?.width = resources.displayMetrics.widthPixels
        window?.attributes = layoutParams
        window?.setGravity(Gravity.BOTTOM)
    }

    override fun setLayoutId(): Int = R.layout.dialog_city_send_select_type
    override fun setParameters(bundle: Bundle?) {
        this.bundle = bundle
    }
}
