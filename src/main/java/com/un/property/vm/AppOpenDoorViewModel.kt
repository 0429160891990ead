/*
 * Loads the user's open-door devices page by page for a searchable list. A Paging helper with 30
 * items per page drives the loading. Its Load callback fetches each page from the property
 * service, filtered by searchContent, and maps each result into AppOpenDoorData. nextData and
 * refreshData run the paging on an IO coroutine, and the loaded items are exposed through
 * appOpenDoorDataList.
 */
package com.un.property.vm

import android.app.Application
import com.un.base.config.userConfig
import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.entity.data.AppOpenDoorData
import com.un.property.http.serviceProperty

class AppOpenDoorViewModel(app: Application) : BaseViewModel(app) {
    /**
     * This is read on every page fetch, so set it before calling refreshData for a new search to
     * take effect.
     */
    var searchContent: String? = null

    val appOpenDoorDataList by lazy {
        openDoorPaging.data
    }

    private val openDoorPaging by lazy {
        Paging<AppOpenDoorData>(30, object : Paging.Load<AppOpenDoorData> {
            override fun next(number: Int, page: Int, startIndex: Int, endIndex: Int) =
                // the service counts pages from 1
                fetchAppOpenDoorList(number, page + 1)
        })
    }

    private fun fetchAppOpenDoorList(number: Int, page: Int): List<AppOpenDoorData> {
        val list = arrayListOf<AppOpenDoorData>()
        val result = call(
            serviceProperty.fetchAppOpenDoor(
                number,
                page,
                hId = userConfig.userId!!,
                commonName = searchContent,
                deptId = userConfig.propertyDeptId,
            )
        ).list

        for (item in result) {
            list.add(AppOpenDoorData().apply {
                // Only an isOnline value of 1 counts as online; any other value maps to offline.
                isOnLine = item.isOnline == 1
                machineAddress = item.eqName
                equipId = item.eqId
            })

        }
        return list
    }


    fun mockData(number: Int, page: Int, maxSize: Int = 100): List<AppOpenDoorData> {
        val list = arrayListOf<AppOpenDoorData>()
        Thread.sleep(1000)
        // For number 30 and page 2 this gives indices 60 until 90. For page 3 the end is capped at
        // maxSize 100, giving 90 to 99. Page 4 starts at 120 and yields an empty list.
        val mockStartIndex = page * number
        val mockEndIndex = minOf(page * number + number, maxSize)
        for (index in mockStartIndex..<mockEndIndex) {
            val item = AppOpenDoorData()
            item.equipId = "$index"
            if (index % 5 == 0) {
                item.isOnLine = true
            }
            item.machineAddress = "美关公社区${index}栋${index}单元门禁机门禁机门禁机"
            list.add(item)
        }
        return list
    }


    fun nextData() {
        launchIo(showLoading = false) {
            openDoorPaging.next()
        }
    }

    fun refreshData(needLoadingShow: Boolean = true) {
        launchIo(showLoading = needLoadingShow) {
            openDoorPaging.refresh()
        }
    }

}
