/*
 * Shows one month's wallet records for the balance type of the selected tab, together with that
 * month's totals. initView sets the month to the current one, binds the list to the view model's
 * paged records and asks for the next page on load-more. initData rebuilds the tabs from the
 * balance type list and selects the first tab. That selection fires onTabSelected, which stores
 * the tab's type in the view model and calls refresh. refresh reloads the records and the month's
 * amounts, so datetime and type must be set before it runs.
 */
package com.un.wallet.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.google.android.material.tabs.TabLayout
import com.un.base.utils.formantMoney
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseActivity
import com.un.wallet.R
import com.un.wallet.databinding.ActivityWalletRecordBinding
import com.un.wallet.databinding.ItemWalletRecordBinding
import com.un.wallet.http.bean.Record
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Income and expense records of one month, by balance type, with that month's totals.
 */
class WalletRecordActivity : BaseActivity<ActivityWalletRecordBinding>() {
    private val viewModel by lazy { viewModelProvider.get(WalletViewModel::class.java) }

    private val adapter = RecordAdapter()

    override fun setLayoutId(): Int = R.layout.activity_wallet_record

    override fun initView() {
        // The "yyyy-MM" pattern gives a four-digit year and a two-digit month. The same string is
        // shown in tvSelectTime.
        viewModel.datetime = SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date())
        ui.tvSelectTime.text = viewModel.datetime
        ui.rvList.layoutManager = LinearLayoutManager(this)
        ui.rvList.adapter = adapter
        adapter.setPagingData(viewModel.recordLiveData, this)
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.recordDataLoadNext() }
        ui.tlTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag is the Int that initData set from the balance type, so a tab added
                // without an Int tag would throw here.
                viewModel.type = tab.tag as Int
                refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    override fun initData() {
        viewModel.getBalanceTypeList().observe(this) { types ->
            ui.tlTabs.removeAllTabs()
            // Tabs are added unselected (false), so filling the list fires no selection and
            // triggers no refresh.
            types.forEach { ui.tlTabs.addTab(ui.tlTabs.newTab().setText(it.typeName).setTag(it.type), false) }
            // If the type list is empty, there is no tab 0, nothing is selected and no records or
            // totals are loaded.
            ui.tlTabs.getTabAt(0)?.select()
        }
    }

    private fun refresh() {
        viewModel.recordDataRefresh()
        viewModel.getAmountByMonth().observe(this) {
            ui.revenue = it.incomeAmount.formantMoney()
            ui.withdraw = it.withdrawAmount.formantMoney()
            ui.expired = it.expiredAmount.formantMoney()
            // The line reads income, withdrawn and expired, with each amount formatted by
            // formantMoney.
            ui.tvDescription.text = "收入 ${ui.revenue}  提现 ${ui.withdraw}  过期 ${ui.expired}"
        }
    }

    class RecordAdapter : BaseQuickAdapter<Record, BaseDataBindingHolder<ItemWalletRecordBinding>>(R.layout.item_wallet_record),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemWalletRecordBinding>, item: Record) {
            holder.dataBinding?.apply {
                title = item.listTitle
                money = item.listAmount
                // Only the value 1 counts as income; 0 or any other value shows the amount as not
                // added.
                isMoneyAdd = item.isIncome == 1
                // createTime is taken as epoch milliseconds.
                time = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(item.createTime))
                tvTitle.text = item.listTitle
                tvTime.text = time
            }
        }
    }
}
