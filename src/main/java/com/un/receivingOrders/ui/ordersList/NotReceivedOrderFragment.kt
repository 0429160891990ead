package com.un.receivingOrders.ui.ordersList

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.network.http.GlideApp
import com.un.base.utils.LocationUtil
import com.un.base.utils.formantMoney
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseFragment
import com.un.receivingOrders.R
import com.un.receivingOrders.databinding.FragmentOrderNotReceivedBinding
import com.un.receivingOrders.databinding.ItemOrderNotReceivedBinding
import com.un.receivingOrders.http.bean.Orders
import com.un.receivingOrders.ui.grabbingOrders.OrdersDetailsActivity

/**
 * Orders not yet taken, in the order the "sort" argument names (all, near, price); a tap opens the order.
 */
class NotReceivedOrderFragment : BaseFragment<FragmentOrderNotReceivedBinding>() {
    private val viewModel: OrdersListViewModel by lazy { viewModelProvider.get(OrdersListViewModel::class.java) }

    private val sort: String by lazy { arguments?.getString("sort") ?: Orders.SORT_ALL }

    private val adapter = NotReceivedAdapter()

    override fun setLayoutId(): Int = R.layout.fragment_order_not_received

    override fun initView() {
        ui.rvList.layoutManager = LinearLayoutManager(requireContext())
        ui.rvList.adapter = adapter
        adapter.setPagingData(viewModel.ordersList(sort), this)
        adapter.loadMoreModule.setOnLoadMoreListener { next() }
        adapter.setOnItemClickListener { _, _, position ->
            startActivity(
                Intent(requireContext(), OrdersDetailsActivity::class.java)
                    .putExtra("id", adapter.getItem(position).taskListId)
            )
        }
    }

    override fun initData() {
        when (sort) {
            Orders.SORT_NEAR -> LocationUtil().start(requireActivity(), true).observe(this) { location ->
                location?.let { viewModel.nearRefresh(it.latitude.toString(), it.longitude.toString()) }
            }
            Orders.SORT_PRICE -> viewModel.priceRefresh()
            else -> viewModel.allRefresh()
        }
    }

    private fun next() {
        when (sort) {
            Orders.SORT_NEAR -> LocationUtil().start(requireActivity(), false).observe(this) { location ->
                location?.let { viewModel.nearNext(it.latitude.toString(), it.longitude.toString()) }
            }
            Orders.SORT_PRICE -> viewModel.priceNext()
            else -> viewModel.allNext()
        }
    }

    inner class NotReceivedAdapter :
        BaseQuickAdapter<Orders, BaseDataBindingHolder<ItemOrderNotReceivedBinding>>(R.layout.item_order_not_received),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<ItemOrderNotReceivedBinding>, item: Orders) {
            holder.dataBinding?.apply {
                cellName = item.taskCommunityName
                desc = item.taskDesc
                money = item.totalAmount.formantMoney()
                near = sort == Orders.SORT_NEAR
                distance = "${item.distance}m"
                process = "${item.completeScreenNum}/${item.totalScreenNum}"
                GlideApp.with(ivIcon).load(item.taskUrl).into(ivIcon)
            }
        }
    }
}
