/*
 * Picks one of two title and body texts from the "isWithdraw" extra that WalletActivity sends.
 */
package com.un.wallet.ui

import com.un.mvvm.ui.BaseActivity
import com.un.wallet.R
import com.un.wallet.databinding.ActivityWalletNotWithdrawableExplanationBinding

class WalletWithdrawExplainActivity : BaseActivity<ActivityWalletNotWithdrawableExplanationBinding>() {
    override fun setLayoutId(): Int {
        return R.layout.activity_wallet_not_withdrawable_explanation
    }

    override fun initData() {

    }

    override fun initView() {
        // A missing extra defaults to false, which selects the longer text explaining both the
        // withdrawable and non-withdrawable amounts.
        if (intent.getBooleanExtra("isWithdraw", false)) {
            ui.tvTitle1.text = "什么是可提现？"
            ui.tvContent1.text = "可提现金额包含的是用户参与运营活动获得的奖励金额~"
        } else {
            ui.tvTitle1.text = "什么是可提现与不可提现金额？"
            ui.tvContent1.text =
                "可提现金额包含的是用户参与运营活动获得的奖励金额；不可提现金额包含的是用户参与联通SIM卡活动时获得的每月奖励金额汇总，不可提现金额具有一定使用时效性，并且目前不可提现金额只可在app内缴纳物业费或其他消费等~"
        }

    }
}
