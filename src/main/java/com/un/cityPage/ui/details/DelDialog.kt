/*
 * Frameless confirmation dialog with a dim style: cancel only dismisses it, while confirm
 * dismisses it and then runs the onConfirm callback the caller passed in.
 */
package com.un.cityPage.ui.details

import android.os.Bundle
import com.un.cityPage.R
import com.un.cityPage.databinding.CityDialogDelBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

class DelDialog(private val onConfirm: Runnable) : BaseDialogFragment<CityDialogDelBinding>() {
    override fun setLayoutId(): Int = R.layout.city_dialog_del

    override fun initData() {

    }

    override fun initView() {
        ui.tvCancel.onClick {
            dismiss()
        }
        ui.tvConfirm.onClick {
            dismiss()
            onConfirm.run()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that it takes effect.
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog)
    }
}
