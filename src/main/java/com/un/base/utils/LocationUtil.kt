/*
 * Wraps an AMap location client to get one location fix and report it through LiveData. start
 * checks location permissions first. If they are missing and asking is allowed, it requests them
 * and starts locating only once they are granted; otherwise it emits null at once. A successful
 * fix is posted to the returned LiveData, and a failure shows a toast and posts null. The option
 * is shared by all instances through the companion, while each instance builds its own client on
 * first use.
 */
package com.un.base.utils

import android.Manifest
import android.app.Activity
import androidx.lifecycle.LiveData
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.github.dfqin.grantor.PermissionListener
import com.github.dfqin.grantor.PermissionsUtil
import com.un.utils_.MyLiveData
import com.un.utils_.toast

class LocationUtil {

    companion object {
        val locationPermissions =
            arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

        /**
         * lazy runs LocationOptionFactory once, on the first read of option.
         */
        private val locationOptionLazy = lazy(LocationOptionFactory)

        val option: AMapLocationClientOption
            get() = locationOptionLazy.value
    }

    /**
     * The client is built on first access to client, not when LocationUtil is created.
     */
    private val clientLazy = lazy(LocationClientFactory)
    val client: AMapLocationClient
        get() = clientLazy.value


    /**
     * 开启一次定位
     */
    fun start(activity: Activity, requestPermission: Boolean): LiveData<AMapLocation?> {
        // Each call returns a fresh LiveData, which the listeners below write into.
        val mapLiveData = MyLiveData<AMapLocation?>()
        if (!PermissionsUtil.hasPermission(activity, *locationPermissions)) {
            if (requestPermission) {
                PermissionsUtil.requestPermission(
                    activity,
                    object : PermissionListener {
                        override fun permissionGranted(permission: Array<String>) {
                            //权限成功
                            client.setLocationListener {
                                // An errorCode of 0 is AMap's success code; a null result or any
                                // other code shows the toast and emits null.
                                if (it != null && it.errorCode == 0) {
                                    mapLiveData.value = it
                                } else {
                                    "定位失败，请重新开启定位".toast()
                                    mapLiveData.value = null
                                }
                            }
                            // The option is set before startLocation so the one-shot settings
                            // apply to this run.
                            client.setLocationOption(option)
                            client.startLocation()
                        }

                        override fun permissionDenied(permission: Array<String>) {
                            //权限失败
                            mapLiveData.value = null
                        }
                    },
                    locationPermissions,
                    false, PermissionsUtil.TipInfo("", "", "", "")
                )
            } else {
                // Without permission, and with asking turned off, the caller gets null straight
                // away.
                mapLiveData.value = null
            }


        } else {
            client.setLocationListener {
                if (it != null && it.errorCode == 0) {
                    mapLiveData.value = it
                } else {
                    "定位失败，请重新开启定位".toast()
                    mapLiveData.value = null
                }
            }
            client.setLocationOption(option)
            client.startLocation()
        }
        return mapLiveData
    }

}
