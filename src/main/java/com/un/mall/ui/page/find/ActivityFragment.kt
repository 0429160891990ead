/*
 * Shows MallViewModel's activity list in a vertical RecyclerView and redraws the whole adapter
 * each time the LiveData emits.
 */
package com.un.mall.ui.page.find

import androidx.recyclerview.widget.LinearLayoutManager

import com.un.mall.R
import com.un.mall.databinding.FragmentActivityLayoutBinding
import com.un.mall.ui.adapter.ActivityRVAdapter
import com.un.mvvm.ui.BaseFragment


class ActivityFragment :BaseFragment<FragmentActivityLayoutBinding>() {
    val mallViewModel by lazy { viewModelProvider.get(MallViewModel::class.java) }
    override fun setLayoutId(): Int? {
        return R.layout.fragment_activity_layout
    }

    override fun initView() {
        ui.activityRecycler.layoutManager = LinearLayoutManager(context)
        val adapter = ActivityRVAdapter(requireContext(), parentFragmentManager)
        ui.activityRecycler.adapter = adapter
        // The fragment itself is the lifecycle owner, and each emission replaces the adapter's
        // list and redraws every row, with no per-item diff.
        mallViewModel.activityDataList.observe(this){
            adapter.list = it
            adapter.notifyDataSetChanged()
        }

    }

    override fun initData() {

    }
}
