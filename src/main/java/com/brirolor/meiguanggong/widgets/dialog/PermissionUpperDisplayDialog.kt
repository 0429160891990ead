/*
 * Shows a bottom-anchored, frameless dialog with a bundled image loaded through Glide and two
 * buttons: confirm calls VivoPermissionUtil.startUpperDisplay and then dismisses, while cancel
 * only dismisses. The style is set in onCreate, before the dialog exists, and the bottom gravity
 * is set in onResume, once the dialog's window is available.
 */
package com.brirolor.meiguanggong.widgets.dialog

import android.os.Bundle
import android.view.Gravity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.DialogPermissionUpperDisplayBinding
import com.un.base.network.http.GlideApp
import com.un.base.utils.VivoPermissionUtil
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

/**
 * vivo显示在其他应用上层权限提示弹窗
 */
class PermissionUpperDisplayDialog : BaseDialogFragment<DialogPermissionUpperDisplayBinding>() {

    override fun setLayoutId(): Int = R.layout.dialog_permission_upper_display

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when it is called before the dialog is created, which is why
        // it sits in onCreate.
        setStyle(STYLE_NO_FRAME, com.brirolor.meiguanggong.R.style.MyBootomDialog)
    }

    override fun initView() {
        GlideApp.with(requireContext()).load(R.mipmap.permission_upper_display_vivo)
            .into(ui.ivContent)
    }

    override fun initData() {
        ui.confirm.onClick {
            // The context is taken here while the fragment is still attached, before dismiss()
            // below runs.
            VivoPermissionUtil.startUpperDisplay(requireContext())
            dismiss()
        }
        ui.cancel.onClick {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        val dialogWindow = dialog?.window
        val layoutParams = dialogWindow?.attributes
        dialogWindow?.attributes = layoutParams
        //设置对话框置底显示
        dialogWindow?.setGravity(Gravity.BOTTOM)

    }

}
