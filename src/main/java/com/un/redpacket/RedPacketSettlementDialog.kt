package com.un.redpacket

import android.os.Bundle
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import com.un.redpacket.databinding.DialogRedpacketSettlementBinding

/**
 * Settlement dialog that reads its arguments from RedPacketDialog: the picked count, the isGoLink
 * flag that controls the go button, and the link. The go button opens the link in the web activity
 * and closes the dialog, while OK only closes it. onCreate applies a frameless, dimmed style.
 */
class RedPacketSettlementDialog : BaseDialogFragment<DialogRedpacketSettlementBinding>() {
    override fun initData() {
        ui.redPacketNumber = arguments?.getString("number")?: ""
    }

    override fun initView() {
        ui.isGo = arguments?.getBoolean("isGoLink")?: false
        ui.tvGo.onClick {
            // A missing url argument falls back to an empty string rather than null.
            ChiTuMaWebViewActivity.start(arguments?.getString("url")?: "", context = requireContext())
            dismissAllowingStateLoss()
        }
        ui.tvOk.onClick {
            dismissAllowingStateLoss()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, com.un.base.R.style.MyDimDialog)
    }
    override fun setLayoutId() =R.layout.dialog_redpacket_settlement
}
