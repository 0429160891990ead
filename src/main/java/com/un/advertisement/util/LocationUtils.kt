/*
 * Finds a device location, first from cached last-known fixes and otherwise by asking each enabled
 * provider in turn for live updates. The suspending overload checks the cache, then loops over
 * providers with one LocationUpdateListener whose shared flag ends the loop once a fix is
 * delivered, and checks the cache again if no fix arrived.
 */
package com.un.advertisement.util

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

object LocationUtils {

    /**
     *  先取最后已知位置；没有则依次向各个可用的定位提供者请求更新，
     *  都没有回调时再取一次最后已知位置回调（可能为 NULL）
     *
     */
    @SuppressLint("RestrictedApi", "MissingPermission")
    suspend fun getLocation(activity: Context, onBack: (location: Location?) -> Unit) {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val location = LocationUtils.getLocation(activity)
        if (null != location) {
            onBack(location)
            return
        }
        val back = Ref.BooleanRef()
        val listener = LocationUpdateListener(back, onBack)
        val providers = locationManager.getProviders(true)
        for (provider in providers) {
            if (back.element) {
                break
            }
            // Each provider gets 3.5 s of updates and then a 0.5 s pause, so three providers can
            // take 12 s.
            locationManager.requestLocationUpdates(
                provider,
                1000,
                1f,
                listener
            )
            try {
                delay(3500)
            } finally {
                // This runs even if the coroutine is cancelled during the delay, so the listener
                // is always unregistered.
                locationManager.removeUpdates(listener)
            }
            delay(500)
        }
        if (!back.element){
            onBack(getLocation(activity))
        }
    }


    /**
     * 获取当前位置精度最好的经纬度Location
     * 如果无法获取当前经纬度将返回 NULL
     *
     * @param activity Activity
     * @return Location 获取失败则返回NULL
     */
    @SuppressLint("MissingPermission")
    fun getLocation(activity: Context): Location? {
        val locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        val providers = locationManager.getProviders(true)
        val locationList = mutableListOf<Location>()
        for (provider in providers.asReversed()) {
            val location = locationManager.getLastKnownLocation(
                provider
            )
            location?.also { locationList.add(it) }
        }

        // The smallest accuracy radius wins, e.g. 12 m beats 30 m. Ties keep the provider reached
        // first in reversed order, and the result is null when no provider has a cached fix.
        return locationList.minByOrNull { it.accuracy }
    }
}
