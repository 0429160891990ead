/*
 * Filters the roles supplied in originalRoleDeptList by department name into useRoleDeptList and
 * signals completion through LiveData.
 */
package com.un.property.vm

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.property.entity.data.RoleShowData

class SelectDeptViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 原始角色信息列表
     */
    var originalRoleDeptList: List<RoleShowData>? = null

    /**
     * 过滤之后可用的部门列表
     */
    var useRoleDeptList = mutableListOf<RoleShowData>()

    /**
     * 搜索获取数据
     */
    fun searchDeptData(deptName: String): LiveData<Boolean> {
        val liveData = MyMutableLiveData<Boolean>()
        // The list is cleared synchronously before launchIo runs the filter. An empty deptName
        // keeps every role with a non-null deptName, and a null source list still signals true.
        useRoleDeptList.clear()
        launchIo {
            originalRoleDeptList?.forEach {
                if (it.deptName?.contains(deptName) == true) {
                    useRoleDeptList.add(it)
                }
            }
            liveData.value = true
        }

        return liveData
    }
}
