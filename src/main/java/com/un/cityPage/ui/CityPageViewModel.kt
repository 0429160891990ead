/*
 * Loads the city list through a cached API call, picks a starting city and turns the selected city
 * into a web page address. Each list in cityList runs a selection flow whose result goes to
 * selectCity, and an observer set up in initData rewrites webUrl on every selectCity change. The
 * city id stored in cityPageConfig steers the starting choice and is written by selectCity.
 */
package com.un.cityPage.ui

import android.app.Application
import android.net.Uri
import androidx.lifecycle.asFlow
import com.un.base.config.loginConfig
import com.un.base.ui.widget.view.WebviewUrls
import com.un.base.utils.LocationUtil
import com.un.base.utils.ifConcat
import com.un.base.utils.ifMapNullConcat
import com.un.base.utils.location
import com.un.base.utils.permissionCheck
import com.un.cityPage.cityPageConfig
import com.un.cityPage.http.getApiService
import com.un.cityPage.http.bean.CityConfigBean
import com.un.mvvm.http.callCache
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.viewModel.BaseViewModel
import com.un.mvvm.ui.viewModel.ViewModelException
import com.un.utils_.MyLiveData
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class CityPageViewModel(val app: Application) : BaseViewModel(app) {

    val cityList = MyLiveData<List<CityConfigBean>>()
    val selectCity = MyLiveData<CityConfigBean>()
    val webUrl = MyLiveData<String>()

    private fun updateWebUrl(city: CityConfigBean) {
        // Both values are percent-encoded so spaces, non-ASCII names or '&' cannot break the query
        // string.
        val cityName: String = Uri.encode(city.cityName)
        val cityCode: String = Uri.encode(city.cityId)
        webUrl.value = "${WebviewUrls.cityPageUrl}?cityCode=$cityCode&cityName=${cityName}"
    }

    @FlowPreview
    @ExperimentalCoroutinesApi
    fun initData() {
        launchIo {
            getApiService().cityNavigationConfig().callCache("cityPageConfig", cityList)
        }
        launch {
            // flatMapConcat handles lists one at a time, so a newer list waits until the previous
            // list's flow completes.
            cityList.asFlow().flatMapConcat {
                val cl = it
                flow {
                    //默认城市为列表中的第一个城市
                    val savedCity = cityPageConfig.selectCity?.let { id -> cl.firstOrNull { it.cityId == id } }
                    // Runs whenever no saved id matches, whether none is stored or it is absent
                    // from this list, and picks the largest cityType.
                    if (savedCity == null) emit(cl.sortedByDescending { it.cityType }[0])
                    //如果记录了上次用户选择的城市，则使用记录的城市
                    if (cityPageConfig.selectCity != null) {
                        emit(savedCity)
                    } else {
                        emit(null)
                    }
                }.ifConcat({ it == null && loginConfig.login }) {
                    app.permissionCheck(*LocationUtil.locationPermissions).ifMapNullConcat(
                        { !it },
                        {
                            location().map { loc ->
                                val adCodePrefix = loc!!.adCode.substring(0, 4)
                                cl.firstOrNull { it.gdCityCode?.startsWith(adCodePrefix) == true }
                            }
                        })
                }
            }.filter { it != null }.map {
                it ?: throw ViewModelException(ErrorInfoBean("", ""))
            }.collect {
                selectCity.value = it
            }
        }
        selectCity.observeForever { city ->
            updateWebUrl(city)
        }
    }

    /**
     * Calls before the list loads or with an unknown id do nothing; otherwise the id is stored for
     * later loads.
     */
    fun selectCity(cityId: String) {
        val list = cityList.value ?: return
        val city = list.firstOrNull { it.cityId == cityId } ?: return
        selectCity.value = city
        cityPageConfig.selectCity = city.cityId
    }

    companion object
}
