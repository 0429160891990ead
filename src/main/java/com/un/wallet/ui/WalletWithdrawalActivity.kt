/*
 * Collects a withdrawal amount, a name and a phone number, validates them, and submits the
 * withdrawal through WalletViewModel. The available balance comes from observing withdrawAmount(),
 * and initData asks the view model to refresh its data. Each field is validated when it loses
 * focus. On submit, all three checks are passed together with isAllCheck set, and the request is
 * sent only from inside that call. A true result shows a toast and closes the screen.
 */
package com.un.wallet.ui

import com.un.base.utils.SoftHideKeyBoardUtil
import com.un.base.utils.checkUtils.isEmpty
import com.un.base.utils.checkUtils.isMoney
import com.un.base.utils.checkUtils.isPhone
import com.un.base.utils.checkUtils.isUserName
import com.un.base.utils.checkUtils.itemCheck
import com.un.formCheck.ChildImpl
import com.un.formCheck.check
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.utils_.toast
import com.un.wallet.R
import com.un.wallet.databinding.ActivityWalletWithdrawalBinding

class WalletWithdrawalActivity : BaseActivity<ActivityWalletWithdrawalBinding>() {
    private val viewModel: WalletViewModel by lazy { viewModelProvider.get(WalletViewModel::class.java) }
    var rootBoom: Int? = null
    var isEject: Boolean = false
    override fun setLayoutId(): Int {
        return R.layout.activity_wallet_withdrawal
    }
    override fun initView() {
        SoftHideKeyBoardUtil.assistActivity(this)
        ui.transferOutMoney = ""
        ui.userName = ""
        ui.phone = ""
        // Starting at "0" makes the balance rule reject every amount until withdrawAmount delivers
        // a value, because any amount of at least 1 yuan scales to 100 fen or more.
        ui.money = "0"
        viewModel.withdrawAmount().observe(this) {
            ui.money = it
        }

        // the available balance in ui.money is in fen, the entered amount in yuan
        val check = isMoney(isEmpty(itemCheck { ui.transferOutMoney }, isAuto = false, tag = "", onError = {
            ui.setInputTransferOutMoneyErrorInfo("请输入转出金额")
        }), "", onError = {
            ui.setInputTransferOutMoneyErrorInfo("金额格式不正确")
        }).addChild(ChildImpl({ Math.round(it.text().toDouble() * 100) <= (ui.money?.toDouble() ?: 0.0) }, {
            // Entered yuan are scaled and rounded to fen before comparing, so 12.34 becomes 1234 and needs a
            // balance of at least 1234. A null balance counts as 0, so every amount fails.
            ui.setInputTransferOutMoneyErrorInfo("转出金额超出")
        })).addChild(ChildImpl({ it.text().toDouble() >= 1 }, {
            // This minimum is compared in yuan before any scaling, so 0.99 fails and 1 passes.
            ui.setInputTransferOutMoneyErrorInfo("转出金额不能小于1元")
        }))

        // The emptiness check wraps the format check, giving each failure its own message.
        val userNameCheck = isUserName(isEmpty(itemCheck { ui.userName }, isAuto = false, tag = "", onError = {
            ui.setInputUserNameErrorInfo("请输入名称")
        }), "", onError = {
            ui.setInputUserNameErrorInfo("姓名格式不正确")
        })
        val phoneCheck = isPhone(isEmpty(itemCheck { ui.phone }, isAuto = false, tag = "", onError = {
            ui.setInputPhoneErrorInfo("请输入手机号")
        }), "", onError = {
            ui.setInputPhoneErrorInfo("请填写正确的手机号")
        })

        // Each blur listener clears a field's error text only when its whole chain passes. A
        // failing check leaves the message that its onError set.
        ui.etMoney.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (check.check()) {
                    ui.setInputTransferOutMoneyErrorInfo("")
                }
            }
        }
        ui.etUserName.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (userNameCheck.check()) {
                    ui.setInputUserNameErrorInfo("")
                }
            }
        }
        ui.etPhone.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                if (phoneCheck.check()) {
                    ui.setInputPhoneErrorInfo("")
                }
            }
        }

        ui.tvtSubmitWithdrawal.onClick {
            // The non-null assertions rely on the checks having rejected empty fields. The
            // amount is rounded to the nearest fen after scaling.
            check(check, userNameCheck, phoneCheck, isAllCheck = true) {
                // the amount is sent in fen
                viewModel.withdrawal(
                    Math.round(ui.transferOutMoney!!.toDouble() * 100),
                    ui.userName!!,
                    ui.phone!!
                )
                    .observe(this) {
                        // A false result leaves the screen open, and no message is shown here.
                        if (it) {
                            toast("提现成功")
                            finish()
                        }
                    }
            }
        }
    }

    override fun initData() {
        // The balance shown comes from the withdrawAmount observer set up in initView, not from
        // this call's return.
        viewModel.refreshData()
    }

    companion object
}
