/*
 * Drives a property-bill payment screen. Each resume requests the order. A completed order closes
 * the screen and opens the order page. Otherwise the first response fills amounts and labels. The
 * user can combine the red-bag balance ("pocket") with one external method: selectPayType -1 for
 * none, 1 for WeChat, 2 for Alipay. The three row callbacks keep usePocket and selectPayType
 * consistent, then refresh row texts and the confirm button. A repeating timer counts goTime down
 * and closes the screen at zero. Confirm sends both choices to payConfirm and branches on the
 * result code.
 */
package com.brirolor.meiguanggong.pages.payProperty

import android.text.Html
import android.view.View
import com.brirolor.meiguanggong.PayClient
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.alipay.AliXcxPayClient
import com.brirolor.meiguanggong.databinding.ActivityPropertyPayInfoBinding
import com.brirolor.meiguanggong.h5WxPay.WxXcxPayClient
import com.brirolor.meiguanggong.uitl.PayType
import com.brirolor.meiguanggong.widgets.payProperty.PayTypeLineView
import com.un.base.ui.widget.dialog.CustomDialog
import com.un.base.ui.widget.view.ChiTuMaWebViewActivity
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.formatMoney
import com.un.base.utils.resString
import com.un.base.vm.TimerTaskViewModel
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.ToastUtil
import com.un.utils_.XLogUtils
import java.text.DecimalFormat

class PropertyPayInfoActivity : BaseActivity<ActivityPropertyPayInfoBinding>() {
    /**
     * Both view models are fetched lazily on first access. Every handler reads and writes the
     * payment state kept in payOrderViewModel.
     */
    val payOrderViewModel by lazy { viewModelProvider.get(PropertyPayOrderViewModel::class.java) }
    val timerTaskViewModel by lazy { viewModelProvider.get(TimerTaskViewModel::class.java) }

    /**
     * Called once, after the first order response fills the amounts.
     */
    fun updatePocketText() {
        val decimalFormat = DecimalFormat("0.00")
        ui.payTypePocket.setBottomText(
            Html.fromHtml("总计 ¥" + decimalFormat.format(payOrderViewModel.pocketTotalCount) + "<font color = '#FF4747'>（本次最大可用¥${decimalFormat.format(payOrderViewModel.pocketCanUseCount)}）</font>")
        )

        // When the usable pocket amount covers the whole bill, no external method is needed, so
        // the selection is cleared. Example: total 30.00 and usable 50.00 take this branch.
        if(payOrderViewModel.totalPayCount <= payOrderViewModel.pocketCanUseCount) {
            payOrderViewModel.selectPayType = -1
            ui.payTypeWeiXin.triggerCheck(false)
        } else {
            // With nothing usable, the pocket row shows no checkbox and is grayed. The pocket
            // click handler also ignores taps in this case.
            if(payOrderViewModel.pocketCanUseCount == 0.0) {
                ui.payTypePocket.showCheckView(false)
                ui.payTypePocket.showGrayView(true)
                ui.payTypePocket.triggerCheck(false)
            } else {
                ui.payTypePocket.showCheckView(true)
                ui.payTypePocket.showGrayView(false)
            }
            // The WeChat row shows only the remainder. Example: total 100.00 and usable 30.00
            // gives "微信支付70.00元".
            ui.payTypeWeiXin.setMidText("微信支付" + decimalFormat.format(payOrderViewModel.totalPayCount - payOrderViewModel.pocketCanUseCount) + "元")
        }
    }

    fun updateOrderTexts() {
        ui.payMoneyCount.text = payOrderViewModel.totalPayCount.toString().formatMoney()

        ui.payColInfo.setText("" + payOrderViewModel.colName + payOrderViewModel.roomName + "-小区在线缴费")
    }

    /**
     * The button is disabled only when no external method is chosen and the pocket alone cannot
     * pay. Example: pocket on, usable 50, total 30, no external method: enabled. Pocket off and no
     * method: disabled.
     */
    fun updateConfirmButton() {
        if (payOrderViewModel.usePocket) {
            if (payOrderViewModel.pocketCanUseCount < payOrderViewModel.totalPayCount) {
                if (payOrderViewModel.selectPayType == -1) {
                    ui.payConfirm.setEnabled(false)
                    return
                }
            }
        } else if (payOrderViewModel.selectPayType == -1) {
            ui.payConfirm.setEnabled(false)
            return
        }
        ui.payConfirm.setEnabled(true)
    }

    /**
     * finish() only marks the activity to close, so the order web page below is still started.
     */
    fun onPaySuccess() {
        ToastUtil.show(this, resString(R.string.pay_success))
        finish()
        //跳订单页
        ChiTuMaWebViewActivity.start(WebviewUrls.my_Order_Url, resString(R.string.myOrder), true, this)
    }

    /**
     * Runs on every tick of the "pay_time_down" task. Each run removes 1000 ms from goTime and
     * redraws mm:ss.
     */
    fun refreshCountDown() {
        payOrderViewModel.goTime -= 1000
        var leftMin: String
        // Integer division. Example: goTime 125000 gives 2 minutes, padded to "02".
        var min = payOrderViewModel.goTime / 60 / 1000
        if(min <= 9) {
            leftMin = "0$min"
        } else {
            leftMin = "" + min
        }

        var leftSecond: String
        // Example: 125000 / 1000 = 125, and 125 % 60 = 5, padded to "05", so the label reads
        // "02:05".
        var seconds = (payOrderViewModel.goTime / 1000) % 60
        if(seconds <= 9) {
            leftSecond = "0$seconds"
        } else {
            leftSecond = "" + seconds
        }

        ui.payTimeDown.setText(leftMin + ":" + leftSecond)

        // At zero the timer is stopped and a non-cancelable dialog appears. Its confirm button
        // only closes the screen.
        if(payOrderViewModel.goTime == 0L) {
            timerTaskViewModel.cancel("pay_time_down")
            CustomDialog.Builder(this)
                    .setMessage(getString(R.string.pay_timeout))
                    .setCancelable(false)
                    .setOnConfirmClickListener(getString(R.string.again_pay), View.OnClickListener {
                        finish()
                    })
                    .build().shown()
        }
    }

    override fun initView() {
        // The order id is stored in the view model. The applet pay clients below read it with !!,
        // so a missing extra throws there.
        payOrderViewModel.payOrderId = intent.getStringExtra("pay_order_id")

        // The tag "pay_time_down" is the key that refreshCountDown and onDestroy use to cancel
        // this task.
        timerTaskViewModel.task(1000.toLong(), 1000, "pay_time_down").observe(this) {
            refreshCountDown()
        }

        ui.payConfirm.onClick {
            // Result codes are the companion constants. Only Confirm_Pay_By_Applet launches an
            // external client.
            payOrderViewModel.payConfirm(payOrderViewModel.usePocket, payOrderViewModel.selectPayType).observe(this@PropertyPayInfoActivity) {
                if(it == Confirm_Pay_Complete) {
                    onPaySuccess()
                } else if(it == Confirm_Pay_Failed) {
                    ToastUtil.show(this@PropertyPayInfoActivity, resString(R.string.pay_failure))
                } else if(it == Confirm_Pay_By_Applet) {
                    // Any selectPayType other than 1, including -1, takes the Alipay path.
                    val payType = if (payOrderViewModel.selectPayType == 1) PayType.WxPay else PayType.Alipay
                    if (payType == PayType.WxPay) {
                        // The client callbacks only log. Success here neither finishes the screen
                        // nor shows a toast; a later onResume that sees status 3 does that.
                        WxXcxPayClient(context, payOrderViewModel.payOrderId!!).pay(object : PayClient.PayEvent {
                            override fun success() {
                                XLogUtils.i("weixin pay success", "zbv_pay")
                            }

                            override fun cancel() {
                                XLogUtils.i("weixin pay cancel", "zbv_pay")
                            }

                            override fun error(errorCode: Int) {
                                XLogUtils.i("weixin pay error", "zbv_pay")
                            }

                            override fun unknown() {
                                XLogUtils.i("weixin pay unknown", "zbv_pay")
                            }
                        })
                    } else if (payType == PayType.Alipay) {
                        AliXcxPayClient(context, payOrderViewModel.payOrderId!!).pay(object : PayClient.PayEvent {
                            override fun success() {
                                XLogUtils.i("ali pay success", "zbv_pay")
                            }

                            override fun cancel() {
                                XLogUtils.i("ali pay cancel", "zbv_pay")
                            }

                            override fun error(errorCode: Int) {
                                XLogUtils.i("ali pay error", "zbv_pay")
                            }

                            override fun unknown() {
                                XLogUtils.i("ali pay unknown", "zbv_pay")
                            }
                        })
                    }
                }
            }
        }

        // The tap reports the state the user requested. The view model is updated first, then the
        // row checkmark.
        ui.payTypePocket.setClickCallback(object : PayTypeLineView.ClickInterface {
            override fun handleClick(isChecked: Boolean) {
                // Ignores a check that is already applied. Unchecking is refused while no external
                // method is selected, so a payment source always remains.
                if (isChecked && payOrderViewModel.usePocket) {
                    return
                } else if (!isChecked && payOrderViewModel.selectPayType == -1) {
                    return
                }

                if(payOrderViewModel.pocketCanUseCount == 0.0) {
                    return
                }

                payOrderViewModel.usePocket = isChecked
                ui.payTypePocket.triggerCheck(isChecked)

                if (payOrderViewModel.usePocket) {
                    // If the pocket alone covers the bill, it replaces the external methods: both
                    // rows are unchecked and their texts cleared.
                    if (payOrderViewModel.pocketCanUseCount >= payOrderViewModel.totalPayCount) {
                        if (isChecked) {
                            payOrderViewModel.selectPayType = -1
                            ui.payTypeWeiXin.triggerCheck(false)
                            ui.payTypeWeiXin.setMidText("")
                            ui.payTypeZhiFuBao.triggerCheck(false)
                            ui.payTypeZhiFuBao.setMidText("")
                        }
                    }
                }

                updatePayTypeTexts()
                updateConfirmButton()
            }
        })

        // Tapping WeChat while it is already selected does nothing, so it can only be deselected
        // by choosing Alipay or a sufficient pocket.
        ui.payTypeWeiXin.setClickCallback(object : PayTypeLineView.ClickInterface {
            override fun handleClick(isChecked: Boolean) {
                if (payOrderViewModel.selectPayType == 1) {
                    return
                }

                if (!isChecked) {
                    if (payOrderViewModel.selectPayType == 1) {
                        payOrderViewModel.selectPayType = -1
                    }
                } else {
                    payOrderViewModel.selectPayType = 1
                }

                ui.payTypeWeiXin.triggerCheck(isChecked)

                // Mirror of the pocket rule: choosing an external method when the pocket alone
                // would suffice turns the pocket off. The two sources are exclusive in that case.
                if (payOrderViewModel.usePocket) {
                    if (payOrderViewModel.pocketCanUseCount >= payOrderViewModel.totalPayCount) {
                        if (isChecked) {
                            payOrderViewModel.usePocket = false
                            ui.payTypePocket.triggerCheck(false)
                        }
                    }
                }

                updatePayTypeTexts()
                updateConfirmButton()
            }
        })

        // Same logic as the WeChat row, using type 2.
        ui.payTypeZhiFuBao.setClickCallback(object : PayTypeLineView.ClickInterface {
            override fun handleClick(isChecked: Boolean) {
                if (payOrderViewModel.selectPayType == 2) {
                    return
                }

                if (!isChecked) {
                    if (payOrderViewModel.selectPayType == 2) {
                        payOrderViewModel.selectPayType = -1
                    }
                } else {
                    payOrderViewModel.selectPayType = 2
                }

                ui.payTypeZhiFuBao.triggerCheck(isChecked)

                if (payOrderViewModel.usePocket) {
                    if (payOrderViewModel.pocketCanUseCount >= payOrderViewModel.totalPayCount) {
                        if (isChecked) {
                            payOrderViewModel.usePocket = false
                            ui.payTypePocket.triggerCheck(false)
                        }
                    }
                }

                updatePayTypeTexts()
                updateConfirmButton()
            }
        })
    }

    /**
     * Shows the amount only on the selected external row and unchecks the other row. With the
     * pocket on, the shown amount is the remainder: total 100.00 and usable 30.00 shows 70.00.
     * With it off, the full 100.00 is shown. With selectPayType -1 nothing changes.
     */
    fun updatePayTypeTexts() {
        val decimalFormat = DecimalFormat("0.00")
        if(payOrderViewModel.usePocket) {
            if(payOrderViewModel.selectPayType == 1) {
                ui.payTypeWeiXin.setMidText("微信支付" + decimalFormat.format(payOrderViewModel.totalPayCount - payOrderViewModel.pocketCanUseCount) + "元")
                ui.payTypeZhiFuBao.setMidText("")
                ui.payTypeZhiFuBao.triggerCheck(false)
            } else {
                if(payOrderViewModel.selectPayType == 2) {
                    ui.payTypeWeiXin.setMidText("")
                    ui.payTypeWeiXin.triggerCheck(false)
                    ui.payTypeZhiFuBao.setMidText("支付宝支付" + decimalFormat.format(payOrderViewModel.totalPayCount - payOrderViewModel.pocketCanUseCount) + "元")
                }
            }
        } else {
            if(payOrderViewModel.selectPayType == 1) {
                ui.payTypeWeiXin.setMidText("微信支付" + decimalFormat.format(payOrderViewModel.totalPayCount) + "元")
                ui.payTypeZhiFuBao.setMidText("")
                ui.payTypeZhiFuBao.triggerCheck(false)
            } else {
                if(payOrderViewModel.selectPayType == 2) {
                    ui.payTypeWeiXin.setMidText("")
                    ui.payTypeWeiXin.triggerCheck(false)
                    ui.payTypeZhiFuBao.setMidText("支付宝支付" + decimalFormat.format(payOrderViewModel.totalPayCount) + "元")
                }
            }
        }
    }

    override fun initData() {
    }

    override fun onDestroy() {
        // Cancels the task by the same tag so ticks stop after the screen is gone.
        timerTaskViewModel.cancel("pay_time_down")
        super.onDestroy()
    }

    /**
     * The order is requested again on every resume, so a payment finished in an external app is
     * detected on return.
     */
    override fun onResume() {
        super.onResume()
        payOrderViewModel.requestOrderInfo().observe(this) {
            // Status 3 is handled as a finished payment.
            if(it.orderStatus == 3) {
                //订单已完成，跳转订单页
                onPaySuccess()
            } else {
                XLogUtils.i("createTime = " + it.createTime)
                //首次初始化信息显示
                if(payOrderViewModel.colName == null) {
                    // Amounts arrive in cents and are divided by 100. Example: 12345 becomes
                    // 123.45. Missing values become 0.0.
                    payOrderViewModel.totalPayCount = it.totalAmount?.let { it.toDouble() / 100 } ?: 0.0
                    payOrderViewModel.colName = it.csName
                    payOrderViewModel.roomName = it.objName
                    payOrderViewModel.pocketTotalCount = it.redBagAmount?.let { it.toDouble() / 100 }?: 0.0
                    payOrderViewModel.pocketCanUseCount = it.minusAmount?.let { it.toDouble() / 100 }?: 0.0

                    updateOrderTexts()
                    updatePocketText()
                }
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_property_pay_info

    /**
     * Result codes emitted by payConfirm and matched in the confirm observer.
     */
    companion object {
        const val Confirm_Pay_Complete = 1
        const val Confirm_Pay_By_Applet = 2
        const val Confirm_Pay_Failed = 9
    }
}
