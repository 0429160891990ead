package com.un.advertisement

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import java.net.NetworkInterface

/**
 * Device facts the ad requests carry.
 */
object DeviceUtil {

    const val NETWORK_NONE = 0
    const val NETWORK_WIFI = 1
    const val NETWORK_MOBILE = 2

    /**
     * The Wi-Fi interface's hardware address as "aa:bb:cc:dd:ee:ff", or "" when there is none.
     */
    @JvmStatic
    fun getWifiMac(context: Context): String {
        val bytes = try {
            NetworkInterface.getByName("wlan0")?.hardwareAddress
        } catch (e: Exception) {
            null
        } ?: return ""
        return bytes.joinToString(":") { "%02x".format(it) }
    }

    /**
     * NETWORK_WIFI for Wi-Fi, NETWORK_MOBILE for a cellular connection,
     * NETWORK_NONE otherwise.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getNetWorkConnectionType(context: Context): Int {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        if (info == null || !info.isConnected) return NETWORK_NONE
        return when (info.type) {
            ConnectivityManager.TYPE_WIFI -> NETWORK_WIFI
            ConnectivityManager.TYPE_MOBILE -> NETWORK_MOBILE
            else -> NETWORK_NONE
        }
    }
}
