/*
 * Single-button tip dialog. Title, content and button text replace the layout's text only when
 * they are non-null. Tapping the button dismisses the dialog and then runs the optional callback.
 */
package com.un.base.ui.widget.dialog

import com.un.base.R
import com.un.base.databinding.DialogWithSingleBtnBinding
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick

class SingleBtnTipsDialog(
    val title: String? = null,
    val tipsContent: String? = null,
    val btnText: String? = null,
    val clickCallback: (() -> Unit)?=null
) :
    BaseDialogFragment<DialogWithSingleBtnBinding>() {
    override fun setLayoutId(): Int = R.layout.dialog_with_single_btn

    override fun initData() {
        ui.dialogTipBtn.onClick {
            dismiss()
            clickCallback?.invoke()
        }
    }

    override fun initView() {
        // A null argument leaves the text from the layout unchanged.
        title?.let {
            ui.dialogTipTitle.text = it
        }
        tipsContent?.let {
            ui.dialogTipContent.text = it
        }
        btnText?.let {
            ui.dialogTipBtn.text = it
        }
    }
}
