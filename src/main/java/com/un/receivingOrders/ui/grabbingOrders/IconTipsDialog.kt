/*
 * Shows a modal tip with the given text and drawable that closes only through its confirm button.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.os.Bundle
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.OrderDialogTipsIconBinding

class IconTipsDialog(val text :String, val icon:Int) : BaseDialogFragment<OrderDialogTipsIconBinding>() {
    override fun setLayoutId(): Int = R.layout.order_dialog_tips_icon

    override fun initView() {
        ui.text = text
        ui.ivIcon.setImageResource(icon)
        ui.tvEnter.onClick {
            dismiss()
        }
        // Turning off cancel makes back presses and outside taps leave the dialog open, so tvEnter
        // is the only way to close it.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so the frameless dim style is in place before the dialog is
        // built.
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog);
    }


    override fun initData() {

    }
}
