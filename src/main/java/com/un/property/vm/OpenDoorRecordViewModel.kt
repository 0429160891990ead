/*
 * Pages a user's door-opening records from the property service into a list the screen observes.
 * nextData and refreshData drive the shared Paging object through launchIo, and Paging calls back
 * into loadRecords. That method sends the optional startTime/endTime window plus a createTime
 * cursor taken from the last loaded record, then maps each result into a display item.
 */
package com.un.property.vm

import android.app.Application
import com.un.base.config.userConfig
import com.un.base.ui.widget.dialog.selectDateTime.DateTimeUtil
import com.un.base.vm.Paging
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.property.entity.data.AppOpenDoorRecordData
import com.un.property.http.serviceProperty
import java.util.Date
import kotlin.math.min

class OpenDoorRecordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 数据
     */
    private val openDoorRecordPaging: Paging<AppOpenDoorRecordData> by lazy {
        // Page size is 30, and the callback sends Paging's page index plus one as the page number
        // in the request.
        Paging(30, object : Paging.Load<AppOpenDoorRecordData> {
            override fun next(number: Int, page: Int, startIndex: Int, endIndex: Int) =
                loadRecords(number, page + 1)
        })
    }
    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * 用于页面展示的数据
     */
    val appOpenDoorDataRecordList: Paging.DataListLiveView<AppOpenDoorRecordData> by lazy {
        openDoorRecordPaging.data
    }

    private fun loadRecords(each: Int, body: Int): MutableList<AppOpenDoorRecordData> {
        // Cursor: with more than one record loaded, the last record's display date is parsed back
        // to milliseconds, and with zero or one record the current time is used. That recordDate
        // must be non-null, or !! throws.
        val createTime = if (openDoorRecordPaging.data.getData().size > 1) {
            DateTimeUtil.sdfDateTimeToMilliTimeStamp(
                openDoorRecordPaging.data.getData().last().recordDate!!
            )
                .toString()
        } else {
            Date().time.toString()
        }
        var data = mutableListOf<AppOpenDoorRecordData>()
        val mockDatas =
            call(
                serviceProperty.fetchAppOpenDoorRecord(
                    each, body,
                    userConfig.userId!!, startTime, endTime, createTime
                )
            ).list
        mockDatas.forEach {
            val mock = AppOpenDoorRecordData()
            mock.recordTitle = it.eqName
            // The formatted time stored here is what the next page's cursor parses back into
            // milliseconds.
            mock.recordDate = DateTimeUtil.msTimeStampToSdfDateTime(it.openDoorTime)
            data.add(mock)
        }
        return data

    }

    fun mockData(number: Int, page: Int, maxSize: Int = 100): MutableList<AppOpenDoorRecordData> {
        var data = mutableListOf<AppOpenDoorRecordData>()
        Thread.sleep(1000)
        var index = number * page
        // Example: number 30, page 3 and maxSize 100 yield indices 90 to 99, which is ten items,
        // and page 4 yields none. Thread.sleep blocks the calling thread for one second.
        for (x in index until min(number * page + number, maxSize)) {
            val mock = AppOpenDoorRecordData()
            mock.recordTitle = "美关公小区" + (index) + "栋" + index + "单元"
            mock.recordDate = "开门时间 2021-05-14 17:17:17 ${index}"
            index++
            data.add(mock)
        }
        return data
    }

    /**
     * 获取数据
     */
    fun nextData() {
        launchIo(showLoading = false) {
            openDoorRecordPaging.next()
        }
    }

    /**
     * 重新加载
     */
    fun refreshData() {
        launchIo(showLoading = true) {
            openDoorRecordPaging.refresh()
        }
    }
}
