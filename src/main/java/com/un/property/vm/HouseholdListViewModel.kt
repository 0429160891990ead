/*
 * Loads a paged household list for the user's department and runs batch changes of household
 * validity periods. A lazily built pager asks for pages of 30 through a loader. The loader writes
 * the page size, page number and department into the shared householdData, calls the service,
 * publishes the reported total and returns the page's list. refresh clears the total and restarts
 * the pager, and next fetches the following page, both on an IO coroutine.
 */
package com.un.property.vm

import android.app.Application

import androidx.lifecycle.LiveData

import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.entity.service.CommonUNService
import com.un.property.entity.service.HouseholdBean
import com.un.property.http.serviceProperty
import com.un.property.http.params.BatchSettingHouseholdValidityData
import com.un.property.http.params.HouseholdData
import com.un.utils_.MyLiveData
import com.un.base.config.userConfig

class HouseholdListViewModel(app: Application) : BaseViewModel(app) {
    private val totalLiveData = MyLiveData<Int>()
    val total: LiveData<Int> = totalLiveData
    /**
     * pageSize and pageNum start at 0, but the loader overwrites both before every request, while
     * any other fields set here go out with each page.
     */
    var householdData: HouseholdData = HouseholdData(pageNum = 0, pageSize = 0)
    private val householdListPaging: Paging<HouseholdBean> by lazy {
        Paging<HouseholdBean>(30, object : Paging.Load<HouseholdBean> {
            override fun next(
                number: Int,
                page: Int,
                startIndex: Int,
                endIndex: Int
            ): List<HouseholdBean> {
                householdData.pageSize = number
                // The pager's page index is shifted by one, so its page 0 is requested as pageNum
                // 1.
                householdData.pageNum = page + 1
                householdData.deptId = userConfig.propertyDeptId
                call(serviceProperty.householdList(householdData)).let<CommonUNService<HouseholdBean>, List<HouseholdBean>?> {
                    totalLiveData.value = (it.total)
                    return it.list
                }
            }

        })

    }
    val listData: Paging.DataListLiveView<HouseholdBean> by lazy { householdListPaging.data }

    fun next() {
        launchIo { householdListPaging.next() }
    }

    fun refresh(isLoading:Boolean = true) {
        launchIo(showLoading = isLoading) {
            // Resetting the total first keeps the old count from showing while the list reloads.
            totalLiveData.value = (0)
             householdListPaging.refresh()
        }
    }

    fun batchModificationOfHouseholdValidityPeriod(
        list: List<HouseholdBean>,
        startTime: String,
        endTime: String
    ): LiveData<Boolean> {
        val data = MyLiveData<Boolean>()
        launchIo(showLoading = true) {
            call(serviceProperty.batchSettingHouseholdValidity(BatchSettingHouseholdValidityData(
                list.map { household ->
                    BatchSettingHouseholdValidityData.Household(hId = household.id,roomId = household.roomId)
                },
                endTime,
                startTime
            )
            ))
            data.value = true
        }
        return data
    }

}
