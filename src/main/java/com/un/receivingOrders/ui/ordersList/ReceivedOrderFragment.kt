package com.un.receivingOrders.ui.ordersList

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.network.http.GlideApp
import com.un.base.utils.formantMoney
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseFragment
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.FragmentOrderReceivedBinding
import com.un.receivingOrders.databinding.ItemOrderReceivedBinding
import com.un.receivingOrders.http.bean.Orders
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsActivity

/**
 * Orders this user has taken, with how many pictures are in; a tap opens the order.
 */
class ReceivedOrderFragment : BaseFragment<FragmentOrderReceivedBinding>() {
    private val viewModel: OrdersListViewModel by lazy { viewModelProvider.get(OrdersListViewModel::class.java) }

    private val adapter = ReceivedAdapter()

    override fun setLayoutId(): Int = R.layout.fragment_order_received

    override fun initView() {
        ui.rvList.layoutManager = LinearLayoutManager(requireContext())
        ui.rvList.adapter = adapter
        adapter.setPagingData(viewModel.myOrdersList, this)
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.myNext() }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(requireContext(), OrdersDetailsActivity::class.java)
                    .putExtra("id", adapter.getItem(position).taskListId)
            )
        }
    }

    override fun initData() {
        viewModel.myRefresh()
    }

    class ReceivedAdapter :
        BaseQuickAdapter<Orders, BaseDataBindingHolder<ItemOrderReceivedBinding>>(R.layout.item_order_received),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemOrderReceivedBinding>, item: Orders) {
            holder.dataBinding?.apply {
                cellName = item.taskCommunityName
                desc = item.taskDesc
                money = item.totalAmount.formantMoney()
                process = "${item.completeScreenNum}/${item.totalScreenNum}"
                GlideApp.with(ivIcon).load(item.taskUrl).into(ivIcon)
            }
        }
    }
}
