package com.un.receivingOrders.ui.grabbingOrders

import android.os.Bundle
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.OrderDialogTipsBinding

/**
 * Asks the user to agree to what taking an order needs before it is grabbed; agreeing sends onData.
 */
class PermissionDialog : BaseDialogFragment<OrderDialogTipsBinding>() {
    override fun setLayoutId(): Int = R.layout.order_dialog_tips

    override fun initView() {
        ui.tvTitle.text = "接单须知"
        ui.text = "接单后需要使用相机、存储和定位权限，拍摄并上传楼栋单元的照片或视频，确认接单吗？"
        ui.tvContent.text = ui.text
        ui.tvEnter.onClick {
            eventListener?.onData(arguments?.getInt("permission", 0).toString())
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog)
    }

    override fun initData() {
    }
}
