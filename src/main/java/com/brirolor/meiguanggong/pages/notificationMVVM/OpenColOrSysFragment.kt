package com.brirolor.meiguanggong.pages.notificationMVVM

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.database.entity.UNMsgNotification
import com.brirolor.meiguanggong.databinding.FragOpenColSysLayoutBinding
import com.brirolor.meiguanggong.widgets.DefaultSwipMenu
import com.un.mvvm.ui.BaseFragment

/**
 * 消息列表: type 0 为开门记录, 其他为社区通知与系统通知. 下拉刷新, 上拉加载更多, 左滑删除,
 * 点击进入详情
 */
class OpenColOrSysFragment : BaseFragment<FragOpenColSysLayoutBinding>() {

    companion object {
        fun newInstance(type: Int): OpenColOrSysFragment = OpenColOrSysFragment().apply {
            arguments = Bundle().apply { putInt("type", type) }
        }
    }

    private val type by lazy { requireArguments().getInt("type") }

    /** The activity's view model, so both lists and the red dots live in one place. */
    private val viewModel by lazy { viewModelProvider.get(NotificationATModel::class.java) }

    private val notifications: MutableList<UNMsgNotification>
        get() = if (type == 0) viewModel.notificationOpenDoorList else viewModel.notificationColSysList

    override fun setLayoutId(): Int = R.layout.frag_open_col_sys_layout

    override fun initView() {
        ui.rvNotification.layoutManager = LinearLayoutManager(requireContext())
        ui.rvNotification.setSwipeMenuCreator(DefaultSwipMenu(requireContext()))
        ui.rvNotification.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge?.closeMenu()
            viewModel.deleteMsg(type, position).observe(this) {
                notifications.removeAt(position)
                ui.rvNotification.adapter?.notifyDataSetChanged()
                showEmpty()
                viewModel.requestRedDot()
            }
        }
        ui.rvNotification.setOnItemClickListener { _, position ->
            openDetail(notifications[position])
        }
        ui.rvNotification.useDefaultLoadMore()
        ui.rvNotification.setLoadMoreListener {
            // Loading more pages from the last item, so an empty list is refreshed instead.
            load(notifications.isEmpty())
        }
        ui.rvNotification.adapter = FragRVItemAdapter(notifications)
        ui.refreshLayout.setOnRefreshListener { firstAutoLoad() }
    }

    override fun initData() {
        firstAutoLoad()
    }

    /** Reloads the list from its first page. */
    fun firstAutoLoad() {
        load(true)
    }

    private fun load(isRefresh: Boolean) {
        val before = notifications.size
        viewModel.requestMsgData(type, isRefresh).observe(this) {
            ui.refreshLayout.isRefreshing = false
            ui.rvNotification.adapter?.notifyDataSetChanged()
            showEmpty()
            // A page that added nothing means the end of the list.
            ui.rvNotification.loadMoreFinish(notifications.isEmpty(), it && (isRefresh || notifications.size > before))
        }
    }

    private fun showEmpty() {
        ui.tvEmpty.visibility = if (notifications.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun openDetail(notification: UNMsgNotification) {
        // An unread open-door record is marked read on the server before the detail opens.
        if (type == 0 && !notification.isreaded) {
            viewModel.markOpenRead(notification).observe(this) {
                ui.rvNotification.adapter?.notifyDataSetChanged()
                viewModel.requestRedDot()
            }
        }
        DetailNotificationActivity.startActivity(activity, notification)
    }
}
