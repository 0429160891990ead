/*
 * Shows a paged list of door-opening records. initView attaches the adapter and binds it to the
 * view model's record list, then wires load-more to nextData. initData asks refreshData for the
 * first page, and each scroll to the list's end asks for the next one.
 */
package com.un.property.ui.activity.appDoor

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseActivity
import com.un.property.R
import com.un.property.databinding.ActivityAppOpenDoorRecordBinding
import com.un.property.databinding.AdapterRvDoorRecordBinding
import com.un.property.entity.data.AppOpenDoorRecordData
import com.un.property.vm.OpenDoorRecordViewModel

/**
 * The doors this staff member opened from the app, newest first, page by page.
 */
class AppOpenDoorRecordActivity : BaseActivity<ActivityAppOpenDoorRecordBinding>() {

    private val viewModel by lazy { viewModelProvider.get(OpenDoorRecordViewModel::class.java) }

    /**
     * Implementing LoadMoreModule is what makes the adapter's loadMoreModule available in
     * initView.
     */
    private val adapter = object :
        BaseQuickAdapter<AppOpenDoorRecordData, BaseDataBindingHolder<AdapterRvDoorRecordBinding>>(R.layout.adapter_rv_door_record),
        LoadMoreModule {
        override fun convert(holder: BaseDataBindingHolder<AdapterRvDoorRecordBinding>, item: AppOpenDoorRecordData) {
            // The record goes into the row layout's data variable; a holder with no binding leaves
            // the row unfilled.
            holder.dataBinding?.data = item
        }
    }

    override fun setLayoutId(): Int = R.layout.activity_app_open_door_record

    override fun initView() {
        ui.openDoorRecordRecycler.layoutManager = LinearLayoutManager(this)
        ui.openDoorRecordRecycler.adapter = adapter
        adapter.setPagingData(viewModel.appOpenDoorDataRecordList, this)
        // Each time the list reaches its end, the view model is asked for the next page.
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.nextData() }
    }

    override fun initData() {
        viewModel.refreshData()
    }
}
