/*
 * Shows a modal text-only tip that stays open until its confirm button is tapped.
 */
package com.un.receivingOrders.ui.grabbingOrders

import android.os.Bundle
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.OrderDialogTipsBinding

class TipsDialog(val text :String) : BaseDialogFragment<OrderDialogTipsBinding>() {
    override fun setLayoutId(): Int = R.layout.order_dialog_tips

    override fun initView() {
        ui.text = text
        ui.tvEnter.onClick {
            dismiss()
        }
        // Back presses and outside taps are ignored, so the dismiss on tvEnter is the only way to
        // close it.
        isCancelable = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog);
    }


    override fun initData() {

    }
}
