/*
 * Shows a frameless dialog built from dialog_explain_mu_layout that is dismissed when
 * explainDelete is clicked, while onStart stops a touch outside it from closing it.
 */
package com.un.mall.ui.page.member

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.un.mall.R
import com.un.mall.databinding.DialogExplainMuLayoutBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

class ExplainMUDialog : BaseDialogFragment<DialogExplainMuLayoutBinding>() {
    override fun setLayoutId() = R.layout.dialog_explain_mu_layout

    override fun initView() {
        ui.explainDelete.onClick {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle must be called here in onCreate, before the dialog is created, for
        // STYLE_NO_FRAME and MyBootomDialog to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    override fun onStart() {
        super.onStart()

        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {

    }

}
