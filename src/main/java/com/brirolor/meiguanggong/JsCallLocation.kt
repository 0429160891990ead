/*
 * Answers the web page function jsCall_getLocationInfo: funHandle requests coarse and fine
 * location permission, on grant runs a single AMap location fix through getLocation, and
 * handleLocation turns the outcome into a Location whose JSON string goes back through callBack. A
 * denied permission answers at once with result 3, a failed fix with 2 and a successful one with 1
 * plus coordinates and area data.
 */
package com.brirolor.meiguanggong

import android.Manifest
import androidx.fragment.app.FragmentManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.google.auto.service.AutoService
import com.google.gson.annotations.SerializedName
import com.un.base.ui.widget.view.WebViewFunRegister
import com.un.mvvm.ui.TaskFragment
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import com.un.utils_.toJsonString

/**
 * 获取当前位置信息
 */

@AutoService(WebViewFunRegister::class)
class JsCallLocation : WebViewFunRegister {
    /**
     * Reply sent to the page; result holds one of the LOCATION_RESULT codes, and the other fields
     * are set only on success, or to empty coordinates on denial.
     */
    data class Location(
        @SerializedName("result")
        val result: Int, //定位结果
        @SerializedName("longitude")
        val longitude: String? = null, //当前经度
        @SerializedName("latitude")
        val latitude: String? = null, //当前纬度
        @SerializedName("cityCode")
        val cityCode: String? = null, //根据定位结果确定的省市区code
        @SerializedName("cityName")
        val cityName: String? = null, //根据定位结果确定的省市区name
    )

    override fun funName(): String {
        return "jsCall_getLocationInfo"
    }

    override fun funHandle(fm: FragmentManager, data: String?, callBack: (String) -> Unit) {
        TaskFragment.factory(fm).exec {
            PermissionsUtil.requestPermission(requireActivity(),
                object : PermissionListener {
                    override fun permissionGranted(permission: Array<String>) {
                        //同意
                        getLocation(object : LocationCallback {
                            override fun locationRes(location: Location) {
                                callBack.invoke(location.toJsonString())
                            }
                        })
                    }

                    override fun permissionDenied(permission: Array<String>) {
                        //拒绝
                        val location = Location(3, "", "", null, null)
                        callBack.invoke(location.toJsonString())
                    }
                },
                locationPermissions, true, PermissionsUtil.TipInfo("帮助", "前往设置中修改定位权限", "取消", "去设置")
            )
        }
    }

    /**
     * Carries the finished Location from the AMap listener back to funHandle's callBack.
     */
    interface LocationCallback {
        fun locationRes(location: Location)
    }

    /**
     * 高德地图进行定位，获取结果
     */
    fun getLocation(locationCallback: LocationCallback) {
        // A new client is created on each call, on the context from ContextUtils.
        val client = AMapLocationClient(ContextUtils.getContext())
        client.setLocationListener { location ->
            handleLocation(locationCallback, location)
        }
        val option = AMapLocationClientOption()
        option.locationMode = AMapLocationMode.Battery_Saving
        // One-shot mode with the cache off, so the listener gets a single result that is not a
        // cached location.
        option.isOnceLocation = true //单次定位
        option.isLocationCacheEnable = false //是否使用缓存
        client.setLocationOption(option)
        client.startLocation()
    }

    /**
     * 处理定位结果
     */
    private fun handleLocation(locationCallback: LocationCallback, location: AMapLocation?) {
        // A null location produces no callback at all, so the page gets no reply.
        location?.apply {
            // An errorCode of 0 marks a successful fix.
            if (errorCode == 0) {
                val latitude: Double = location.latitude //定位结果 纬度
                val longitude: Double = location.longitude //定位结果 经度
                // Coordinates become strings via Double.toString, so 31.23 becomes the text 31.23;
                // adCode fills cityCode and city fills cityName.
                locationCallback.locationRes(
                    Location(
                        LOCATION_RESULT_SUCCESS,
                        longitude.toString(),
                        latitude.toString(),
                        location.adCode,
                        location.city
                    )
                )// 当前定位需要的经纬度以及市区
                XLogUtils.i("latitude=$latitude,longitude=$longitude", TAG)
            } else {
                //定位失败, 错误返回码errorCode, 错误信息errorInfo
                locationCallback.locationRes(Location(LOCATION_RESULT_FAILURE))
                XLogUtils.e("location Error, ErrCode=$errorCode,ErrorInfo=$errorInfo", TAG)
            }
        }
    }

    /**
     * 定位权限
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    companion object {
        const val LOCATION_RESULT_SUCCESS: Int = 1 //定位成功
        const val LOCATION_RESULT_FAILURE: Int = 2 //定位失败
        const val LOCATION_RESULT_PERMISSION_DENIED: Int = 3 //定位权限获取失败
        const val TAG = "JsCallLocation"
    }

}
