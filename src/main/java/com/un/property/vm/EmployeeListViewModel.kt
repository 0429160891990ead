/*
 * Holds the state for a paged employee list and for changing one employee's status, with each
 * request sent to the property service inside launchIo blocks from BaseViewModel. The screen
 * observes employeeList, which is the Paging's data. nextPage and refresh drive that Paging, and
 * search stores the new text before refreshing.
 */
package com.un.property.vm

import android.app.Application
import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.entity.data.EmployeeBeanData
import com.un.property.http.serviceProperty
import com.un.utils_.MyLiveData

class EmployeeListViewModel(app: Application) : BaseViewModel(app) {

    var searchContent = ""

    // Pages of 20 employees, each loaded from the property service
    val employeePaging by lazy {
        Paging(20, object : Paging.Load<EmployeeBeanData> {
            override fun next(
                number: Int,
                page: Int,
                startIndex: Int,
                endIndex: Int
            ): List<EmployeeBeanData>? {
                val employeeListDTO = call(serviceProperty.fetchEmployeeList(
                ))
                return employeeListDTO.list
            }

        })
    }
    val employeeList by lazy { employeePaging.data }

    fun nextPage() {
        // No loading indicator is shown when fetching the next page, unlike refresh.
        launchIo(showLoading = false, block = { employeePaging.next() })
    }

    fun refresh() {
        launchIo(showLoading = true, block = { employeePaging.refresh() })
    }

    fun search(content: String) {
        // The text is stored before refresh so that the reload runs after searchContent changes.
        this.searchContent = content
        refresh()
    }

    fun editEmployeeStatus(emId: String?, status: String?): MyLiveData<Boolean?> {
        val data = MyLiveData<Boolean?>()
        launchIo(showLoading = true, block = {
            call(serviceProperty.editEmployeeStatus(
            ))
            data.value = true
        }, error = {
            data.value = false
            false
        })
        // The LiveData is returned at once and holds null until the request ends, then true on
        // success or false on error.
        return data
    }
}
