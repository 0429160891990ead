/*
 * A two-button prompt that dismisses itself and then runs the cancel or confirm Runnable given to
 * its constructor. It shows with the frameless dim dialog style from the base module.
 */
package com.un.cityPage.ui.dialog

import android.os.Bundle
import com.un.cityPage.R
import com.un.cityPage.databinding.CityDialogTipsBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

class CityTipsDialog (val onCancel: Runnable,val onConfirm: Runnable) : BaseDialogFragment<CityDialogTipsBinding>() {

    override fun initView() {
        ui.tvCancel.onClick {
            dismiss()
            onCancel.run()
        }
        ui.tvConfirm.onClick {
            dismiss()
            onConfirm.run()
        }
    }

    override fun initData() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog)
    }

    override fun setLayoutId(): Int = R.layout.city_dialog_tips
}
