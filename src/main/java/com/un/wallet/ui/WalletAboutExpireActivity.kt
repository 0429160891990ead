package com.un.wallet.ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.utils.formantMoney
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseActivity
import com.un.wallet.R
import com.un.wallet.databinding.ActivityWalletAboutToExpireBalanceBinding
import com.un.wallet.databinding.ItemWalletAboutToExpireBalanceBinding
import com.un.wallet.http.bean.AboutExpired
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Balance that expires soon: the total, what it is, and each amount with its expiry date.
 */
class WalletAboutExpireActivity : BaseActivity<ActivityWalletAboutToExpireBalanceBinding>() {
    private val viewModel by lazy { viewModelProvider.get(WalletViewModel::class.java) }

    private val adapter = AboutExpireAdapter()

    override fun setLayoutId(): Int = R.layout.activity_wallet_about_to_expire_balance

    override fun initView() {
        ui.tvDescription.text = intent.getStringExtra("expiredBalanceDesc")
        ui.rvList.layoutManager = LinearLayoutManager(this)
        ui.rvList.adapter = adapter
        adapter.setPagingData(viewModel.aboutExpiredLiveData, this)
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.aboutExpiredLoadNext() }
        viewModel.aboutExpiredAmountLiveData.observe(this) { ui.tvMoney.text = it.formantMoney() }
    }

    override fun initData() {
        viewModel.aboutExpiredLoadNext()
    }

    class AboutExpireAdapter :
        BaseQuickAdapter<AboutExpired.Item, BaseDataBindingHolder<ItemWalletAboutToExpireBalanceBinding>>(
            R.layout.item_wallet_about_to_expire_balance
        ), LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemWalletAboutToExpireBalanceBinding>, item: AboutExpired.Item) {
            holder.dataBinding?.apply {
                tvMoney.text = item.amount.formantMoney()
                tvDescription.text = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Date(item.expiredTime)) + " 过期"
                tvHeaven.text = "${item.daysDifference}天"
            }
        }
    }
}
