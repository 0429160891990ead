/*
 * Decides whether the splash-screen ad may show, and refreshes the stored values that decision
 * reads. requestData checks for a logged-in user and the cached house user's ad flag. If both
 * pass, it starts a one-shot location fix and a server query, and each writes its results into
 * userConfig asynchronously. checkOpenScreen later reads those userConfig fields (city code,
 * open-screen state, blocked city list), so it only reflects what earlier requests have stored.
 */
package com.brirolor.meiguanggong.datarefresh

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.brirolor.meiguanggong.base.HouseDetail.UserHouseDetailCache
import com.brirolor.meiguanggong.bean.UNServiceOpenScreenData
import com.brirolor.meiguanggong.request.ApiService
import com.brirolor.meiguanggong.request.BaseObserver
import com.un.base.config.userConfig
import com.un.base.network.http.BaseResult
import com.un.mvvm.http.HttpUtil
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**展屏广告*/
class UNOpenScreenHandel {
    /**
     * Delegates straight to checkOpenScreen, with no extra conditions.
     */
    fun isOpenScreenAD(): Boolean {
        return checkOpenScreen()
    }

    //检查展屏广告信息展示
    fun checkOpenScreen(): Boolean {
        if (userConfig.userId.isNullOrEmpty()) {
            return false
        }
        // When no house user is cached, the adShowState check is skipped, so only a cached user
        // whose adShowState is false blocks the ad.
        val houseUser = UserHouseDetailCache.instance.getHouseUser()
        houseUser?.let {
            if (!houseUser.adShowState) {
                return false
            }
        }
        // Set only by handleLocation after a successful fix; until then it is empty and the ad
        // stays off.
        val locationCityCode = userConfig.locationCityCode
        if (locationCityCode.isNullOrEmpty()) {
            return false
        }
        // Written by queryOpenScreen; a server code error or a request failure sets it to false.
        if (!userConfig.openScreenState) {
            return false
        }
        // Entries are split on commas without trimming. For example, "0755,021" blocks location
        // code "021", but "0755, 021" does not. An empty list splits to a single empty entry,
        // which never matches the non-empty code, so every city passes.
        val citys = userConfig.openScreenCity.split(",")
        val cityCode = userConfig.locationCityCode
        for (city in citys) {
            if (city == cityCode) {
                return false
            }
        }
        return true
    }

    //查询展屏广告判断状态
    fun queryOpenScreen() {
        // Logs full request and response bodies through XLogUtils under the "httpLog" tag.
        val httpLoggingInterceptor by lazy {
            HttpLoggingInterceptor { message ->
                XLogUtils.w("log: $message","httpLog","NotUseStackTrace")
            }.setLevel(HttpLoggingInterceptor.Level.BODY)
        }
        // A new client is built on every call. The request runs on a new thread, and its result is
        // handled on the main thread.
        HttpUtil.create(
            ContextUtils.context,
            ApiService::class.java,
            "https://openscreen.example",
            { okHttpClient -> okHttpClient.addInterceptor(httpLoggingInterceptor) },
            { retrofit ->
                retrofit.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            })
            .queryOpenScreenInfo()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                BaseObserver<UNServiceOpenScreenData>() {
                override fun onCodeError(t: BaseResult<UNServiceOpenScreenData>) {
                    userConfig.openScreenState = false
                }

                override fun onFailure(e: Throwable, isNetWorkError: Boolean) {
                    userConfig.openScreenState = false
                }

                override fun onSuccees(t: BaseResult<UNServiceOpenScreenData>) {
                    // A successful response with null data leaves both stored values unchanged.
                    t.data?.let {
                        userConfig.openScreenState = it.openScreen
                        // A null or empty city list from the server clears the stored list, which
                        // lets every city show the ad.
                        if (it.city.isNullOrEmpty()) {
                            userConfig.openScreenCity = ""
                        } else {
                            userConfig.openScreenCity = it.city!!
                        }
                    }
                }
            })
    }

    /**
     * Uses the same user and ad-flag checks as checkOpenScreen. If either fails, nothing is
     * refreshed and the stored values stay as last written.
     */
    fun requestData() {
        if (userConfig.userId.isNullOrEmpty()) {
            return
        }
        val houseUser = UserHouseDetailCache.instance.getHouseUser()
        houseUser?.let {
            if (!houseUser.adShowState) {
                return
            }
        }
        // The two requests run in no fixed order, so checkOpenScreen may be called before either
        // one has finished.
        requestLocation()
        queryOpenScreen()
    }

    /**
     * Only errorCode 0 stores the city and coordinates. Otherwise the error is logged and the old
     * values are kept; a null location is ignored.
     */
    private fun handleLocation(location: AMapLocation?) {
        if (null != location) {
            if (location.errorCode == 0) {
                userConfig.locationCityCode = location.cityCode
                userConfig.locationCityName = location.city
                userConfig.locationLatitude = location.latitude
                userConfig.locationLongitude = location.longitude
            } else {
                XLogUtils.e("location Error, ErrCode="
                        + location.errorCode + ",ErrorInfo="
                        + location.errorInfo)
            }
        }
    }

    /**
     * Creates a new client on each call. It asks for a single battery-saving fix with the location
     * cache disabled.
     */
    fun requestLocation() {
        val locationClient = AMapLocationClient(ContextUtils.context)
        locationClient.apply {
            setLocationListener {
                handleLocation(it)
            }
            val locationOption = AMapLocationClientOption()
            locationOption.locationMode =
                AMapLocationClientOption.AMapLocationMode.Battery_Saving
            locationOption.isOnceLocation = true
            locationOption.isLocationCacheEnable = false
            locationClient.setLocationOption(locationOption)
            locationClient.startLocation()
        }
    }

    companion object {
        /**
         * Created lazily once; the class shares its state through userConfig, not through instance
         * fields.
         */
        val instance by lazy { UNOpenScreenHandel() }
    }
}
