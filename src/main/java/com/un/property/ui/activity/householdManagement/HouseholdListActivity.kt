/*
 * Shows a paged list of households for the user's property department and lets the user filter,
 * search, add and batch-edit them. Each control writes its part of the view model's householdData,
 * which holds the department, household-role tab, validity status and location scope, and then
 * calls vm.refresh() to reload from the first page. The adapter's load-more calls vm.next() for
 * the following page. A selection mode set through isSelect lets the user tick households and set
 * one validity period for all of them from a date-range dialog. The add button and the batch panel
 * are shown only when the permission flags allow.
 */
package com.un.property.ui.activity.householdManagement

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DefaultItemAnimator
import com.google.android.material.tabs.TabLayout
import com.un.base.config.permsConfig
import com.un.base.config.userConfig
import com.un.base.ui.widget.dialog.selectDateTime.SelectYearMonthDayDialog
import com.un.base.vm.setPagingData
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.util.onClick
import com.un.mvvm.ui.util.startActivity
import com.un.mvvm.ui.util.startActivityIntent
import com.un.property.R
import com.un.property.databinding.ActivityHouseholdListBinding
import com.un.property.entity.service.HouseholdBean
import com.un.property.http.params.HouseholdData
import com.un.property.ui.activity.CommunityStructureSelectActivity
import com.un.property.ui.adapter.HouseholdAdapter
import com.un.property.vm.CommunityStructureSelectViewModel
import com.un.property.vm.HouseholdListViewModel
import com.un.utils_.toast

class HouseholdListActivity : BaseActivity<ActivityHouseholdListBinding>() {
    private val viewModelLazy = lazy { viewModelProvider.get(HouseholdListViewModel::class.java) }
    private val adapterLazy = lazy {
        // The adapter gets a callback that reloads the list through the view model, so changes
        // made from a row show up in the list.
        HouseholdAdapter.Adapter<HouseholdBean>(this) {
            vm.refresh()
        }
    }
    private val deptIdLazy = lazy { userConfig.propertyDeptId }

    val adapter: HouseholdAdapter.Adapter<HouseholdBean> by adapterLazy
    val deptId: String? by deptIdLazy
    val vm: HouseholdListViewModel by viewModelLazy

    /**
     * Each assignment switches the adapter's checkbox mode and animates the batch panel open or
     * closed. The initial false is not an assignment, so the panel does not animate at startup.
     */
    var isSelect: Boolean = false
        set(value) {
            field = value
            adapter.isOpenSelect = value
            if (value) {
                ui.clSetAllTermOfValidity.transitionToEnd()
            } else {
                ui.clSetAllTermOfValidity.transitionToStart()
            }
        }

    /**
     * Closing the panel throws away a choice that was not confirmed. The panel's selection goes
     * back to the roomHouseStatus already applied, so picking option 1 and then tapping the cover
     * restores the earlier value.
     */
    var isOpenFilter: Boolean = false
        set(value) {
            field = value
            if (value) {
                ui.vCoverUp.isVisible = true
                ui.mlFilter.transitionToEnd()
                ui.tvScreen.setTextColor(Color.parseColor("#046B77"))
                ui.ivScreen.setImageResource(R.drawable.ic_community_search_up)
            } else {
                ui.vCoverUp.isVisible = false
                ui.mlFilter.transitionToStart()
                ui.tvScreen.setTextColor(Color.parseColor("#26272A"))
                ui.ivScreen.setImageResource(R.drawable.ic_community_search_down)
                ui.filter.selectTermOfValidity = vm.householdData.roomHouseStatus   //重置数据
            }
        }

    override fun initData() {
        // The department must be set before the first refresh so that the first page is limited to
        // it.
        vm.householdData.deptId = deptId

        // -1 means the extra is absent. Passing 2 preselects option 2 in the panel and also
        // applies it to the query.
        val status = intent.getIntExtra("roomHouseStatus", -1)
        if (status != -1) {
            ui.filter.selectTermOfValidity = status
            vm.householdData.roomHouseStatus = status
        }
        vm.refresh()
    }

    override fun initView() {
        //小区名称
        ui.tvSelectArea.text = userConfig.propertyCoName ?: "全部小区"

        //供人-本户切换
        HouseholdData.Type.values().forEach { item ->
            ui.tab.addTab(ui.tab.newTab().also { tab ->
                tab.text = item.n
                tab.tag = item.type
            })
        }

        // The listener is attached after the tabs are added, so TabLayout's automatic selection of
        // the first tab does not refresh the list or set rhIshouseholder.
        ui.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tag holds item.type from the loop above. A null tag would clear the role
                // filter.
                vm.householdData.rhIshouseholder = tab.tag as Int?
                vm.refresh()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })

        // Connects the view model's paging data to the adapter, which appends or replaces pages.
        adapter.setPagingData(vm.listData, this)

        //全选列表
        adapter.isSelectAllLiveData.observe(this) {
            ui.cbSelectAll.isChecked = it
        }
        ui.cbSelectAll.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                adapter.selectAll()
            } else {
                // Only a real "all selected" state is cleared. Without this check, the observer's
                // uncheck after one item is deselected would wipe the rest of the selection.
                if (adapter.isSelectAllLiveData.value == true) {
                    adapter.unselectAll()
                }
            }
        }


        ui.rList.adapter = adapter
        adapter.loadMoreModule.setOnLoadMoreListener {
            vm.next()
        }
        (ui.rList.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false

        ui.tvSetAllTermOfValidity.onClick {
            isSelect = true
        }
        ui.tvCancel.onClick {
            isSelect = false
        }

        ui.vCoverUp.onClick {
            isOpenFilter = false
        }
        ui.tvScreen.onClick {
            isOpenFilter = !isOpenFilter
        }
        ui.filter.apply {
            tvTermOfValidityAll.onClick {
                selectTermOfValidity = null
            }
            tvTermOfValidity1.onClick {
                selectTermOfValidity = 1
            }
            tvTermOfValidity2.onClick {
                selectTermOfValidity = 2
            }
            btnReset.onClick {
                selectTermOfValidity = null
            }
            btnConfirm.onClick {
                // The choice is committed before closing, so the reset in isOpenFilter's setter
                // keeps it.
                vm.householdData.roomHouseStatus = selectTermOfValidity
                isOpenFilter = false
                vm.refresh()
            }
        }
        adapter.setEmptyView(R.layout.list_empty)

        ui.llSelectArea.onClick {
            val intent = Intent(this@HouseholdListActivity, CommunityStructureSelectActivity::class.java)
                .putExtra("TITLE", "选择")
            startActivityIntent(intent) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val item =
                        data.getParcelableExtra<CommunityStructureSelectViewModel.DataItem>("data")!!

                    // All three location ids are cleared so that only one scope is ever sent. A
                    // room gives rhRId, another node with an id gives csId, and a node with only
                    // coId gives coId.
                    vm.householdData.rhRId = null
                    vm.householdData.csId = null
                    vm.householdData.coId = null
                    if (item.isRoom) {
                        vm.householdData.rhRId = item.id
                    } else {
                        if (item.id != null) {
                            vm.householdData.csId = item.id
                        } else if (item.coId != null) {
                            vm.householdData.coId = item.coId
                        }
                    }
                    // With an empty path the label shows just the community name. Otherwise the
                    // label is the name, a space and the path.
                    ui.tvSelectArea.text =
                        if (item.path.isNullOrEmpty()) userConfig.propertyCoName ?: "全部小区" else userConfig.propertyCoName + " " + item.path
                    vm.refresh()
                }
            }
        }

        //批量设置
        ui.btnSetting.onClick {
            // The batch edit runs only when at least one household is ticked. The dialog's begin
            // and end values are sent as strings, and each success shows a toast.
            val list = adapter.getSelectedItem()
            if (list.isNotEmpty()) {
                SelectYearMonthDayDialog("设置住户有效期") { begin, end ->
                    vm.batchModificationOfHouseholdValidityPeriod(list, begin.toString(), end.toString())
                        .observe(this@HouseholdListActivity) {
                            "修改成功".toast()
                        }
                }.show(supportFragmentManager)
            } else {
                "请选择住户".toast()
            }
        }
        //搜索
        ui.ivSearch.onClick {
            // The list reloads only when the search screen reports RESULT_OK.
            startActivity(SearchHouseholdActivity::class.java) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    vm.refresh()
                }
            }
        }
        //添加
        ui.ivNew.onClick {
            // The list reloads when the detail screen returns RESULT_OK after adding a household.
            startActivity(HouseholdDetailActivity::class.java) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK) {
                    vm.refresh()
                }
            }
        }
        //权限
        ui.ivNew.isVisible = permsConfig.hadUserAddPerm
        // Hiding the panel also hides its entry button, so users without modify permission cannot
        // open selection mode.
        ui.clSetAllTermOfValidity.isVisible = permsConfig.hadUserModifyPerm
    }

    override fun setLayoutId(): Int = R.layout.activity_household_list

    companion object
}
