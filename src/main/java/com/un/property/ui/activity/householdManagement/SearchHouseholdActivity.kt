/*
 * Searches households by keyword and shows the paged results with a total count. The typed text is
 * stored as the view model's keyword, and a non-empty keyword triggers a refresh. The view model's
 * paged list then feeds the adapter, and its total feeds the count display.
 */
package com.un.property.ui.activity.householdManagement

import com.un.base.vm.setPagingData
import com.un.property.R
import com.un.property.entity.service.HouseholdBean
import com.un.property.ui.activity.SearchActivity
import com.un.property.ui.adapter.HouseholdAdapter
import com.un.property.vm.HouseholdListViewModel

class SearchHouseholdActivity : SearchActivity() {

    val vm: HouseholdListViewModel by lazy { viewModelProvider[HouseholdListViewModel::class.java] }

    override val adapter: HouseholdAdapter.Adapter<HouseholdBean> by lazy {
        // The adapter receives vm::refresh so it can reload the whole list when a detail screen
        // reports success without returning updated data.
        HouseholdAdapter.Adapter(this, vm::refresh)
    }

    override fun initData() {
        super.initData()
        adapter.setPagingData(vm.listData, this)
        vm.total.observe(this) {
            setCount(it)
        }
    }

    override fun initView() {
        super.initView()
        adapter.loadMoreModule.setOnLoadMoreListener { vm.next() }
        adapter.setEmptyView(R.layout.list_empty)
        ui.title.setHeadTitle("搜索住户")
    }

    override fun search(searchContent: String) {
        vm.householdData.keyWord = searchContent
        // An empty keyword is still saved into the query, but no request is sent until text is
        // entered.
        if (searchContent.isNotEmpty()) {
            vm.refresh(false)
        }
    }
}
