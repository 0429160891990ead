/*
 * Shows the wallet's balances and links to its detail screens. initView subscribes to the view
 * model's live values and writes the formatted amounts into the layout binding. It also caches the
 * withdrawable flag and the expiry text in fields, which the click handlers later pass as intent
 * extras. onResume asks the view model to refresh, so the observers repaint the screen.
 */
package com.un.wallet.ui

import android.content.Intent
import android.view.View
import com.un.base.utils.formantMoney
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.mvvm.ui.util.startUrlActivity
import com.un.wallet.R
import com.un.wallet.databinding.ActivityWalletBinding

class WalletActivity : BaseActivity<ActivityWalletBinding>() {

    private val viewModel by lazy { viewModelProvider.get(WalletViewModel::class.java) }
    /**
     * Cached from isWithDraw so the explanation click can send it, and stays false until the first
     * emission.
     */
    private var withdrawable = false

    // 即将过期余额
    private var expiredBalanceDesc =
        "即将过期余额为参与联通SIM卡活动获得的奖励金额汇总，每一笔参与联通SIM卡活动获得的奖励金额须在180天的有效期内使用，过期将自动扣除钱包中的奖励金额，请尽快使用即将过期余额~"

    override fun setLayoutId(): Int {
        return R.layout.activity_wallet
    }

    override fun initData() {
    }

    override fun initView() {
        with(viewModel) {
            totalAmount().observe(this@WalletActivity) {
                ui.money = it.formantMoney()
            }
            withdrawAmount().observe(this@WalletActivity) {
                ui.withdrawalAmount = it.formantMoney()
            }
            expiredAmount().observe(this@WalletActivity) {
                ui.expiredMoney = it.formantMoney()
            }
            // GONE, unlike INVISIBLE, drops the payment row from the layout entirely while the
            // switch is false.
            paySwitch().observe(this@WalletActivity) { bol ->
                ui.clOnlinePayment.visibility = if (bol) View.VISIBLE else View.GONE
            }
            isWithDraw().observe(this@WalletActivity) {
                withdrawable = it
            }
            // Overwrites the built-in default text; until the first emission, the default is what
            // the expiry screen receives.
            expiredBalanceDesc().observe(this@WalletActivity) {
                expiredBalanceDesc = it
            }
        }
        // 列表页，收入支出
        ui.tvRecord.onClick { startActivity(WalletRecordActivity::class.java) }
        // 提现
        ui.tvWithdrawal.onClick { startActivity(WalletWithdrawalActivity::class.java) }
        // 线上缴费
        ui.clOnlinePayment.onClick {
            startUrlActivity("/propertyPay")
        }
        // 可提现金额与不可提现金额说明
        ui.withdrawalAmountExplain.onClick {
            // The flag is read when the user taps, so it carries the latest observed value rather
            // than the one at setup.
            startActivity(
                Intent(this@WalletActivity, WalletWithdrawExplainActivity::class.java).putExtra(
                    "isWithdraw",
                    withdrawable
                )
            )
        }
        // 即将过期余额说明
        ui.vBg1.onClick {
            startActivity(
                Intent(this@WalletActivity, WalletAboutExpireActivity::class.java).putExtra(
                    "expiredBalanceDesc",
                    expiredBalanceDesc
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, so balances change after the withdrawal or
        // record screens close.
        viewModel.refreshData()
    }
}
