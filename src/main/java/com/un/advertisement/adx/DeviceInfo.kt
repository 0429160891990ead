/*
 * Collects device identifiers and network details for ad requests. The Wi-Fi MAC, IMEI and Android
 * ID are computed once per process through lazy delegates and then reused. Carrier, connection
 * type and IP values are recomputed on every read. The Wi-Fi branch of getIpAddress calls the
 * exchange's IP lookup synchronously, so it blocks the calling thread.
 */
package com.un.advertisement.adx

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.un.advertisement.DeviceUtil
import com.un.mvvm.ui.util.tryNull
import com.un.utils_.ContextUtils
import java.net.Inet4Address
import java.net.NetworkInterface

@SuppressLint("HardwareIds")
object DeviceInfo {
    private val lazyWifiMac = lazy {
        DeviceUtil.getWifiMac(ContextUtils.getContext())
    }

    val wifiMac get() = lazyWifiMac.value

    private val lazyImei = lazy {
        readDeviceId(ContextUtils.getContext())
    }

    val imei: String get() = lazyImei.value

    private val lazyAndroidId = lazy {
        // A null result from the settings provider becomes an empty string.
        Settings.Secure.getString(
            ContextUtils.getContext().contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
    }

    val androidId: String get() = lazyAndroidId.value

    @SuppressLint("MissingPermission")
    private fun readDeviceId(mContext: Context): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            return ""
        val tm = mContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
            mContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
        ) {
            return ""
        }
        if (tm.deviceId == null) {
            return ""
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                return tm.imei ?: ""
            } else
                return tm.deviceId
        }
    }

    // Maps the SIM operator's MCC-MNC to a carrier code
    val carrier: Int
        get() {
            val manager = ContextUtils.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Each listed code group yields 1, 2 or 3, and anything else, including an empty
            // operator string when no SIM is present, yields 0; for example "46002" gives 1.
            return when (val simOperator = manager.simOperator) {
                "46000", "46002", "46004", "46007" -> {
                    1
                }

                "46001", "46006", "46009" -> {
                    2
                }

                "46003", "46005", "46011" -> {
                    3
                }

                else -> {
                    0
                }
            }
        }

    val connectType: Int
        get() = DeviceUtil.getNetWorkConnectionType(ContextUtils.getContext())

    val netIp: String?
        get() = tryNull {
            // execute() is synchronous and waits for the response, up to the client's 10-second
            // connect and read timeouts.
            adxServiceApi.getIp().execute().body()?.string()
        }

    val hostIp: String?
        get() {
            // Returns the first non-loopback IPv4 address in interface enumeration order. It
            // returns null when none exists or when enumeration throws.
            try {
                val en = NetworkInterface.getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf = en.nextElement()
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: Exception) {

            }
            return null
        }

    @SuppressLint("HardwareIds", "MissingPermission")
    fun getIpAddress(context: Context?): String? {
        if (context == null) {
            return null
        }
        val info: NetworkInfo?
        try {
            val systemService =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            info = systemService.activeNetworkInfo ?: return null
            if (info.isConnected) {
                when (info.type) {
                    ConnectivityManager.TYPE_MOBILE -> return hostIp

                    ConnectivityManager.TYPE_WIFI -> return netIp

                    ConnectivityManager.TYPE_ETHERNET -> return hostIp

                    else -> {}
                }
            }
        } catch (ignored: java.lang.Exception) {
            return null
        }
        return null
    }

    @SuppressLint("WifiManagerLeak", "HardwareIds")
    fun getLocalIPAddress(context: Context): String {
        val ipAddress =
            (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo.ipAddress
        return "${ipAddress and 255}.${ipAddress shr 8 and 255}.${ipAddress shr 16 and 255}.${ipAddress shr 24 and 255}"
    }
}
