/*
 * Builds a city-grouped community list for a selection screen. requestCommunityByDeptIdIfExist
 * fetches the property department's cities and communities into originalCityColList.
 * filterCommunities then flattens them into useCityColList, records in keyCities where each city
 * header sits, and marks the community whose id equals selectedColId. The returned LiveData turns
 * true once both outputs are rebuilt, so read them after that. mockData fills keyCities and a
 * fixed list instead and leaves useCityColList alone.
 */
package com.un.property.vm

import android.app.Application
import androidx.lifecycle.LiveData
import com.un.base.config.userConfig
import com.un.mvvm.http.call
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.MyMutableLiveData
import com.un.property.entity.data.SelectColBeanData
import com.un.property.entity.service.UNServiceCityCommunity
import com.un.property.http.serviceProperty
import kotlinx.coroutines.delay

class SelectColViewModel(application: Application) : BaseViewModel(application) {

    /**
     * 原始的小区列表
     */
    var originalCityColList: List<UNServiceCityCommunity>? = null

    /**
     * keyCities对应原始列表中的偏移量
     */
    private var cityColOffset = 0

    /**
     * 已选择的小区id
     */
    var selectedColId: String? = null

    /**
     * 关键城市/欲显示小区所在城市对应在列表中的位置
     * key：城市名对应在列表中的位置
     * value:城市名
     */
    val keyCities = mutableMapOf<Int, String>()

    /**
     * 对外可用的小区列表
     */
    var useCityColList = mutableListOf<SelectColBeanData>()

    /**
     * 用原始数据过滤
     */
    private fun filterCommunities(searchContent: String?) {
        // All three outputs are reset first, so each call rebuilds from originalCityColList, and
        // if that list is null everything stays empty.
        useCityColList.clear()
        keyCities.clear()
        cityColOffset = 0
        originalCityColList?.forEachIndexed { mapIndex, originalCity ->
            //符合搜索关键词的一个城市的data集合
            val data = mutableListOf<SelectColBeanData>()
            // With a null searchContent every community is kept, and otherwise only those whose
            // name contains it, matched case-sensitively.
            originalCity.communitys.forEach { originalCity ->
                searchContent?.let { sc ->
                    if (originalCity.name.contains(sc)) {
                        val originalCommunity = originalCity
                        val selectColBeanData = SelectColBeanData().apply {
                            colName = originalCommunity.name
                            colAddress = originalCommunity.address
                            cityName = originalCommunity.cityName
                            coId = originalCommunity.id
                        }

                        // selected is assigned only when selectedColId is non-null, and otherwise
                        // the bean keeps its default.
                        selectedColId?.let { selectedId ->
                            selectColBeanData.selected =
                                selectedId == originalCommunity.id
                        }
                        data.add(selectColBeanData)
                    }
                } ?: let {
                    val originalCommunity = originalCity
                    val selectColBeanData = SelectColBeanData().apply {
                        colName = originalCommunity.name
                        colAddress = originalCommunity.address
                        cityName = originalCommunity.cityName
                        coId = originalCommunity.id
                    }
                    selectedColId?.let { selectedId ->
                        selectColBeanData.selected =
                            selectedId == originalCommunity.id
                    }
                    data.add(selectColBeanData)
                }
            }
            // The key is the city index plus the number of communities before it, which leaves one
            // slot per header. Example: 3 matches in city 0 and 2 in city 1 put headers at 0 and 4
            // and communities at 1-3 and 5-6. A city with no matches still gets a key, right
            // before the next header.
            keyCities[mapIndex + cityColOffset] = originalCity.cityName
            cityColOffset += data.size
            useCityColList.addAll(data)
        }
    }


    fun mockData(): LiveData<MutableList<SelectColBeanData>> {
        val beanData = MyMutableLiveData<MutableList<SelectColBeanData>>()
        val data = mutableListOf<SelectColBeanData>()
        launchIo(showLoading = true) {
            delay(1000)
            // Keys here are each city's first index in data (0, 9, 11), with no extra slot per
            // header, and existing keys are not cleared.
            keyCities[0] = "合肥市"
            for (x in 0..8) {
                val selectColBeanData = SelectColBeanData().apply {
                    colName = "美关公小区$x"
                    colAddress = "合肥市明珠广场文峰中心32楼"
                }
                data.add(selectColBeanData)
            }
            keyCities[data.size] = "六安市"
            SelectColBeanData().apply {
                colName = "六安路小区"
                colAddress = "六安市六安街文峰中心32楼"
            }.also {
                data.add(it)
            }
            SelectColBeanData().apply {
                colName = "金寨路小区"
                colAddress = "六安市金寨桥46号"
            }.also {
                data.add(it)
            }
            keyCities[data.size] = "苏州市"
            SelectColBeanData().apply {
                colName = "果老弄小区"
                colAddress = "苏州市昆山市果老巷101号"
            }.also {
                data.add(it)
            }

            beanData.value = data
        }

        return beanData
    }

    /**
     * 获取物业住宅小区
     */
    fun requestCommunityByDeptIdIfExist(deptId: String? = null): LiveData<Boolean> {
        val liveData = MyMutableLiveData<Boolean>()
        launchIo(showLoading = true) {
            originalCityColList =
                call(serviceProperty.fetchCommunityByDept(userConfig.propertyDeptId))
            filterCommunities(deptId)
            liveData.value = true
        }
        return liveData
    }
}
