package com.un.wallet

import android.app.Application
import com.un.ModulesTestEnv
import com.un.wallet.ui.WalletAboutExpireActivity
import com.un.wallet.ui.WalletActivity
import com.un.wallet.ui.WalletRecordActivity
import com.un.wallet.ui.WalletWithdrawalActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = ModulesTestEnv.start()
    }

    @Test
    fun walletShowsTheBalanceAndOpensTheExpiringBalance() {
        val wallet = ModulesTestEnv.open<WalletActivity>("/wallet")
        ModulesTestEnv.until { wallet.ui.tvMoney.text.isNotEmpty() }
        assertEquals("35.00", wallet.ui.money)

        wallet.ui.vBg1.performClick()
        val intent = shadowOf(wallet).nextStartedActivity
        assertEquals(WalletAboutExpireActivity::class.java.name, intent.component!!.className)
        val expiring = Robolectric.buildActivity(WalletAboutExpireActivity::class.java, intent).setup().get()
        ModulesTestEnv.until { expiring.ui.tvMoney.text.isNotEmpty() }
        assertEquals("5.00", expiring.ui.tvMoney.text.toString())
    }

    @Test
    fun withdrawalLeavesTheWithdrawableBalanceAndShowsInTheRecords() {
        val form = Robolectric.buildActivity(WalletWithdrawalActivity::class.java).setup().get()
        ModulesTestEnv.until { form.ui.money == "2000" }
        form.ui.etMoney.setText("5")
        form.ui.etUserName.setText("李明")
        form.ui.etPhone.setText("13800000001")
        form.ui.tvtSubmitWithdrawal.performClick()
        ModulesTestEnv.until { form.isFinishing }
        assertTrue(form.isFinishing)

        val records = Robolectric.buildActivity(WalletRecordActivity::class.java).setup().get()
        val list = records.ui.rvList
        ModulesTestEnv.until { (list.adapter?.itemCount ?: 0) > 0 && records.ui.withdraw != null }
        assertEquals("提现", (list.adapter as WalletRecordActivity.RecordAdapter).data[0].listTitle)
        assertEquals("5.00", records.ui.withdraw)
    }

    @Test
    fun withdrawalAboveTheWithdrawableBalanceIsRefusedBeforeAnyRequest() {
        val form = Robolectric.buildActivity(WalletWithdrawalActivity::class.java).setup().get()
        ModulesTestEnv.until { form.ui.money == "2000" }
        val before = server.http.requestCount
        form.ui.etMoney.setText("21")
        form.ui.etUserName.setText("李明")
        form.ui.etPhone.setText("13800000001")
        form.ui.tvtSubmitWithdrawal.performClick()
        ModulesTestEnv.until { false }
        assertFalse(form.isFinishing)
        assertEquals("转出金额超出", form.ui.inputTransferOutMoneyErrorInfo)
        assertEquals(before, server.http.requestCount)
    }
}
