/*
 * Shows a scrolling list of communities, each row with its name, a role name and buttons that open
 * job or unit picker dialogs. initView builds the list adapter and attaches it to the
 * RecyclerView. initData observes the view model's loaded items and replaces the adapter's
 * contents on each emission. The adapter is shared state: initView must assign it before
 * initData's observer delivers data.
 */
package com.un.property.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.property.R
import com.un.property.databinding.ActivityModifyPermissionJobBinding
import com.un.property.databinding.ItemSelectCommunityListBinding
import com.un.property.entity.data.RegionCommunityDTO
import com.un.property.ui.dialog.bottom.SelectJobDialog
import com.un.property.ui.dialog.bottom.SelectUnitDialog
import com.un.property.vm.SelectUnitViewModel

class EmployeeModifyPermissionAndJobActivity : BaseActivity<ActivityModifyPermissionJobBinding>() {
    override fun setLayoutId(): Int = R.layout.activity_modify_permission_job
    /**
     * Resolved on first access, so no view model is created until initData calls loadItems.
     */
    val selectUnitViewModel: SelectUnitViewModel by lazy {
        viewModelProvider[SelectUnitViewModel::class.java]
    }

    /**
     * Left unset until initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var communityListAdapter: BaseQuickAdapter<RegionCommunityDTO, BaseDataBindingHolder<ItemSelectCommunityListBinding>>

    override fun initData() {
        selectUnitViewModel.loadItems().observe(this) {
            // A null emission becomes a null list, which BaseQuickAdapter treats as an empty list,
            // clearing the rows.
            communityListAdapter.setNewInstance(it?.toMutableList())
        }
    }

    override fun initView() {
        ui.rvCommunity.run {
            layoutManager = LinearLayoutManager(this@EmployeeModifyPermissionAndJobActivity)
            communityListAdapter = object :
                BaseQuickAdapter<RegionCommunityDTO, BaseDataBindingHolder<ItemSelectCommunityListBinding>>(
                    R.layout.item_select_community_list
                ) {
                override fun convert(
                    holder: BaseDataBindingHolder<ItemSelectCommunityListBinding>,
                    item: RegionCommunityDTO
                ) {
                    // Runs each time a row is bound or rebound, so the texts and click listeners
                    // are set again for recycled rows.
                    holder.dataBinding?.run {
                        tvCommunityName.text = item.coName
                        tvRegion.text = "点击查看详情"
                        tvJob.text = item.roleName
                    }
                    // The dialog is opened without the row's item, so it is not told which
                    // community was tapped.
                    holder.dataBinding?.ivSelectJob?.onClick {
                        SelectJobDialog().show(supportFragmentManager, "selectJob")
                    }
                    holder.dataBinding?.tvGoCreate?.onClick {
                        SelectJobDialog().show(supportFragmentManager, "selectJob")
                    }
                    holder.dataBinding?.ivSelectUnit?.onClick {
                        SelectUnitDialog().show(supportFragmentManager, "selectJob")
                    }
                }
            }
            adapter = communityListAdapter
        }
    }
}
