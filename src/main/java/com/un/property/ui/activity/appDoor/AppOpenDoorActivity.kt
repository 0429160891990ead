/*
 * Lists the door units in pages, with search and links to two related screens. The adapter is fed
 * from appOpenDoorDataList; load-more asks the view model for the next page, and a search stores
 * the query in the view model and reloads from the start. The same list updates also decide which
 * of the two empty views shows, based on the stored query.
 */
package com.un.property.ui.activity.appDoor

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.property.R
import com.un.property.databinding.ActivityAppOpenDoorBinding
import com.un.property.databinding.AdapterRvOpenDoorBinding
import com.un.property.entity.data.AppOpenDoorData
import com.un.property.ui.widget.InnerSearchViewWithDelete
import com.un.property.vm.AppOpenDoorViewModel

/**
 * The door units the staff member may open from the app, searchable by name, with the way to the
 * open-door records and the do-not-disturb setting.
 */
class AppOpenDoorActivity : BaseActivity<ActivityAppOpenDoorBinding>() {

    private val viewModel by lazy { viewModelProvider.get(AppOpenDoorViewModel::class.java) }

    /**
     * Implementing LoadMoreModule is what lets the adapter expose the loadMoreModule used for
     * paging below.
     */
    private val adapter = object :
        BaseQuickAdapter<AppOpenDoorData, BaseDataBindingHolder<AdapterRvOpenDoorBinding>>(R.layout.adapter_rv_open_door),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<AdapterRvOpenDoorBinding>, item: AppOpenDoorData) {
            // A holder without a binding is left as it is.
            holder.dataBinding?.apply {
                openDoorAddress.text = item.machineAddress
                // The state text is one of two fixed labels, picked by isOnLine.
                openDoorState.text = if (item.isOnLine) "在线" else "离线"
            }
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_app_open_door

    override fun initView() {
        ui.openDoorRecycler.layoutManager = LinearLayoutManager(this)
        ui.openDoorRecycler.adapter = adapter
        adapter.setPagingData(viewModel.appOpenDoorDataList, this)
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.nextData() }
        // An empty list shows the no-data view, or the no-result view after a search.
        viewModel.appOpenDoorDataList.observe(this) {
            val empty = it.getData().isEmpty()
            // With items present, both empty views are hidden; an empty list with a query such as
            // abc shows only noSearchDataInclude.
            ui.noDataInclude.visibility = if (empty && viewModel.searchContent.isNullOrEmpty()) View.VISIBLE else View.GONE
            ui.noSearchDataInclude.visibility = if (empty && !viewModel.searchContent.isNullOrEmpty()) View.VISIBLE else View.GONE
        }
        ui.openDoorSearch.addSearchCallback(object : InnerSearchViewWithDelete.SearchInterface {
            override fun toSearch(searchContent: String) {
                // The query is stored before refreshData so that the reload and the empty-view
                // choice both see it.
                viewModel.searchContent = searchContent
                viewModel.refreshData()
            }
        })
    }

    override fun initData() {
        ui.openDoorSetting.onClick { startActivity(AppOpenDoorSettingActivity::class.java) }
        ui.openDoorRecord.onClick { startActivity(AppOpenDoorRecordActivity::class.java) }
        viewModel.refreshData()
    }
}
