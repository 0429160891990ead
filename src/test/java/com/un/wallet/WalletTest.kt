package com.un.wallet

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.un.wallet.ui.WalletAboutExpireActivity
import com.un.wallet.ui.WalletActivity
import com.un.wallet.ui.WalletRecordActivity
import com.un.wallet.ui.WalletWithdrawalActivity
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.un.await
import com.un.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The Mine tab's wallet from the app's start: the balance, a withdrawal (one above the withdrawable balance is
 * refused before any request), the records that show it, and the balance about to expire.
 */
class WalletTest : FromStart() {
    @Test
    fun walletFromTheMineTab() {
        app.signIn()
        app.click("我的")
        app.click("llMyWallet")
        val wallet = app.await<WalletActivity>()
        waitUntil { wallet.ui.money == "35.00" }

        app.tap(wallet.ui.tvWithdrawal)
        val form = app.await<WalletWithdrawalActivity>()
        waitUntil { form.ui.money == "2000" }
        val before = server.http.requestCount
        app.type("请输入名称", "李明")
        app.type("请输入手机号", "13800000001")
        app.type("可提现金额20.00元", "21")
        app.tap(form.ui.tvtSubmitWithdrawal)
        assertEquals("转出金额超出", form.ui.inputTransferOutMoneyErrorInfo)
        assertEquals(before, server.http.requestCount)
        assertFalse(form.isFinishing)
        app.type("可提现金额20.00元", "5")
        app.tap(form.ui.tvtSubmitWithdrawal)
        waitUntil { form.isFinishing }
        assertEquals(1500L, server.wallet.balance("h1001"))

        app.tap(wallet.ui.tvRecord)
        val records = app.await<WalletRecordActivity>()
        waitUntil { (records.ui.rvList.adapter?.itemCount ?: 0) > 0 && records.ui.withdraw != null }
        assertEquals("提现", (records.ui.rvList.adapter as WalletRecordActivity.RecordAdapter).data[0].listTitle)
        assertEquals("5.00", records.ui.withdraw)

        records.finish()
        app.tap(wallet.ui.vBg1)
        val expiring = app.await<WalletAboutExpireActivity>()
        waitUntil { expiring.ui.tvMoney.text.isNotEmpty() }
        assertEquals("5.00", expiring.ui.tvMoney.text.toString())
    }
}

/** A withdrawal of yuan and fen is sent to the fen, in its own class as the app's statics outlive a test method. */
class WalletWithdrawalFenTest : FromStart() {
    @Test
    fun withdrawalOfYuanAndFen() {
        app.signIn()
        app.click("我的")
        app.click("llMyWallet")
        app.tap(app.await<WalletActivity>().ui.tvWithdrawal)
        val form = app.await<WalletWithdrawalActivity>()
        waitUntil { form.ui.money == "2000" }
        app.type("请输入名称", "李明")
        app.type("请输入手机号", "13800000001")
        // 4.35 as a double times 100 is 434.99999999999994
        app.type("可提现金额20.00元", "4.35")
        app.tap(form.ui.tvtSubmitWithdrawal)
        waitUntil { form.isFinishing }
        assertEquals(1565L, server.wallet.balance("h1001"))
    }
}
