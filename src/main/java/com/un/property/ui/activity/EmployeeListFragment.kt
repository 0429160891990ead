/*
 * Shows a paged employee list. The adapter is tied to the view model's employeeList, scrolling to
 * the end asks for the next page, and a pull-down asks for a fresh first page. initData loads the
 * first page, and every update of the list turns the refresh indicator off.
 */
package com.un.property.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseFragment
import com.un.property.R
import com.un.property.databinding.FragmentEmployeeListBinding
import com.un.property.ui.adapter.EmployeeListAdapter
import com.un.property.vm.EmployeeListViewModel

/**
 * The employees page of EmployeeManagerActivity: the paged employee list, pulled down to refresh.
 */
class EmployeeListFragment : BaseFragment<FragmentEmployeeListBinding>() {
    /**
     * Created lazily, on first use, through the fragment's viewModelProvider.
     */
    private val viewModel by lazy { viewModelProvider[EmployeeListViewModel::class.java] }
    private val adapter = EmployeeListAdapter(R.layout.item_employee_list)

    override fun setLayoutId() = R.layout.fragment_employee_list

    override fun initView() {
        ui.rvEmployeeList.layoutManager = LinearLayoutManager(requireContext())
        ui.rvEmployeeList.adapter = adapter
        adapter.setPagingData(viewModel.employeeList, this)
        adapter.loadMoreModule.setOnLoadMoreListener { viewModel.nextPage() }
        ui.srlRefresh.setOnRefreshListener { viewModel.refresh() }
        // Clears the spinner on each emission, whether it came from a pull-down or from a page
        // load.
        viewModel.employeeList.observe(this) { ui.srlRefresh.isRefreshing = false }
    }

    override fun initData() {
        viewModel.refresh()
    }

    companion object {
        fun newInstance() = EmployeeListFragment()
    }
}
