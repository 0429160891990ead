/*
 * Shows the user's full signature history in a list that loads more pages as it is scrolled to the
 * end, and lets the user delete entries. The displayed list is autographList, rebuilt from
 * autographHistoryList each time that LiveData changes. initData starts with a refresh, and the
 * scroll listener asks for each following page. A deleted entry is removed from the screen only
 * after the view model reports success.
 */
package com.brirolor.meiguanggong.pages.self.edit

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.databinding.ActivityAutographHistoryBinding
import com.un.base.vm.Paging
import com.un.mvvm.ui.BaseActivity

/**
 * 全部历史签名: 分页加载, 可删除
 */
class AutographHistoryActivity : BaseActivity<ActivityAutographHistoryBinding>() {

    private val viewModel by lazy {
        viewModelProvider.get(EditUserInfoViewModel::class.java)
    }

    /**
     * Backing data of the adapter, changed only in place so the adapter keeps the same list.
     */
    private val autographList = mutableListOf<AutographBean>()

    override fun setLayoutId(): Int = R.layout.activity_autograph_history

    override fun initView() {
        val adapter = EditAutographAdapter(this, autographList)
        adapter.setOnItemDeleteListener(object : EditAutographAdapter.OnItemListener {
            override fun onItemDelete(item: AutographBean) {
                // Each delete tap adds its own observer; the entry is removed by equality, and
                // only when the result is true.
                viewModel.deleteSignature(item.id).observe(this@AutographHistoryActivity) {
                    if (it) {
                        autographList.remove(item)
                        // The whole list is redrawn because the removed entry's index is not
                        // tracked.
                        ui.recyclerAutograph.adapter?.notifyDataSetChanged()
                    }
                }
            }
        })
        ui.recyclerAutograph.adapter = adapter
        ui.recyclerAutograph.layoutManager = LinearLayoutManager(this)
        // The next page is asked for when the list is scrolled to its end and the last load
        // did not reach the end of the history.
        ui.recyclerAutograph.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // canScrollVertically(1) is false once the bottom is reached; while the load state
                // is END no request is made, so scrolling at the end does nothing more.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)
                    && viewModel.autographHistoryList.loadState != Paging.LoadState.END
                ) {
                    viewModel.autographHistoryNext()
                }
            }
        })
        viewModel.autographHistoryList.observe(this) {
            // Each emission replaces the list with the data it carries instead of appending to it.
            autographList.clear()
            autographList.addAll(it.getData())
            adapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        viewModel.autographHistoryRefresh()
    }
}
