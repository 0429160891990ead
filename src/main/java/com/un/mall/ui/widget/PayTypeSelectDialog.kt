/*
 * A bottom dialog for paying an order with Alipay or WeChat. Tapping a method row checks it and
 * calls requestPay, which asks PayOrderViewModel.orderPay for an order string. Each emitted string
 * goes to startPay, which builds the matching PayClient. Each client outcome dismisses the dialog
 * and is forwarded to the caller's payEvent. The window is sized in onCreateDialog above Android
 * M, and in onResume at M or below.
 */
package com.un.mall.ui.widget

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.PayClient
import com.brirolor.meiguanggong.alipay.AliPayClient
import com.brirolor.meiguanggong.h5WxPay.H5WxPlayClient
import com.brirolor.meiguanggong.wxapi.WxPayClient
import com.un.mall.MallInit
import com.un.mall.R
import com.un.mall.databinding.DialogPayTypeBinding
import com.un.mall.m.PayOrderViewModel
import com.un.mvvm.ui.BaseDialogFragment
import com.un.mvvm.ui.util.onClick
import org.json.JSONException

class PayTypeSelectDialog(
        val orderOwnerType: Int,
        val orderId: String,
        val locationId: String?,
        val merchantType: Int,
        val payEvent: PayClient.PayEvent
) : BaseDialogFragment<DialogPayTypeBinding>() {

    private val payOrderViewModel: PayOrderViewModel by lazy { viewModelProvider.get(PayOrderViewModel::class.java) }

    override fun setLayoutId() = R.layout.dialog_pay_type

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.MyBootomDialog)
    }

    /**
     * Above M, the decor padding is removed and the window is made full size with bottom gravity
     * before the dialog is shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            dialog.window.let {
                it?.decorView?.setPadding(0, 0, 0, 0)

                val attributes = it!!.attributes
                attributes.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.MATCH_PARENT
                    gravity = Gravity.BOTTOM
                }
            }
        }
        return dialog
    }

    override fun onResume() {
        super.onResume()
        // At M or below, only the width is forced to the screen width, and it is reapplied on
        // every resume.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            val window = dialog?.window
            val attributes = window?.attributes
            attributes?.apply {
                width = resources.displayMetrics.widthPixels

            }
            window?.attributes = attributes
            window?.setGravity(Gravity.BOTTOM)

        }
    }

    override fun initData() {
    }

    override fun initView() {
        ui.tvCancleDialog.setOnClickListener {
            onCancelClick(it)
        }
        // The check boxes are set exclusively before the request, because both requestPay and
        // startPay read them to pick the method.
        ui.llAlipay.onClick {
            ui.checkAlipay.isChecked = true
            ui.checkWechart.isChecked = false
            requestPay()
        }
        ui.llWechatpay.onClick {
            ui.checkAlipay.isChecked = false
            ui.checkWechart.isChecked = true
            requestPay()
        }
    }

    private fun onCancelClick(view: View) {
        payEvent.cancel()
        dismiss()
    }

    private fun startPay(orderStr: String?) {
        // A null order string closes the dialog without calling payEvent.
        if (null == orderStr) {
            dismiss()
            return
        }
        var payClient: PayClient? = null
        if (ui.checkAlipay.isChecked) {
            payClient = AliPayClient(requireActivity(), orderStr)
        }
        if (ui.checkWechart.isChecked) {
            // Merchant type 2 uses the H5 WeChat client, which matches the payType chosen in
            // requestPay.
            if (merchantType == 2) {
                payClient = H5WxPlayClient(requireActivity(), orderStr)
            } else {
                payClient = WxPayClient(requireActivity(), orderStr)
            }
        }

        // Every outcome dismisses the dialog before forwarding, so the caller sees the result
        // after the dialog has closed.
        payClient?.pay(object : PayClient.PayEvent {
            override fun cancel() {
                dismiss()
                payEvent.cancel()
            }

            override fun error(errorCode: Int) {
                dismiss()
                payEvent.error(errorCode)
            }

            @Throws(JSONException::class)
            override fun success() {
                dismiss()
                payEvent.success()
            }

            override fun unknown() {
                dismiss()
                payEvent.unknown()
            }
        })
    }

    fun requestPay() {
        // The check states are captured when the request is made and restored when its response
        // arrives. If the user taps Alipay and then WeChat before the first response, that
        // response still starts an Alipay client.
        val alipayChecked = ui.checkAlipay.isChecked
        val wechatChecked = ui.checkWechart.isChecked
        // For example, with WeChat checked and merchantType 2 this yields h5wxPayType; with
        // merchantType 1 it yields wechatPayType.
        val payType = if (alipayChecked) {
            MallInit.aliPayType;
        } else if (merchantType == 2) {
            MallInit.h5wxPayType
        } else {
            MallInit.wechatPayType
        }
        // The observer is tied to this fragment's lifecycle, and every emission of the returned
        // LiveData runs startPay again.
        payOrderViewModel.orderPay(orderOwnerType, orderId, payType, locationId,merchantType).observe(this, Observer {
            ui.checkAlipay.isChecked = alipayChecked
            ui.checkWechart.isChecked = wechatChecked
            startPay(it)
        })
    }

}
