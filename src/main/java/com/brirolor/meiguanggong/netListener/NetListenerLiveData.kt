/*
 * Publishes the device's network state as NetType values to LiveData observers. A
 * ConnectivityManager callback is registered only while there are active observers. onAvailable
 * posts Connected and onLost posts NONE. After a loss, the next capability change reporting Wi-Fi
 * or cellular posts that type once. Values go through postValue, which works from the callback's
 * thread.
 */
package com.brirolor.meiguanggong.netListener

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.brirolor.meiguanggong.UnApplication
import com.un.utils_.XLogUtils
import kotlin.LazyThreadSafetyMode

class NetListenerLiveData : LiveData<NetType>() {

    companion object {
        const val TAG = "NetListener"

        val instance: NetListenerLiveData by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NetListenerLiveData()
        }
    }

    /**
     * Registered in onActive and unregistered in onInactive, so it is never registered twice.
     */
    private var networkCallback: ConnectivityManager.NetworkCallback = NetworkCallbackImpl()
    private var networkRequest: NetworkRequest = NetworkRequest.Builder().build()
    /**
     * Uses the application context, which outlives any observer.
     */
    private var connectivityManager =
        UnApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private var wifiConnected = false
    private var cellConnected = false
    /**
     * Starts false, so capability changes before the first loss post no typed value.
     */
    private var notifyPending = false

    override fun onActive() {
        super.onActive()
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    override fun onInactive() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        super.onInactive()
    }

    inner class NetworkCallbackImpl : ConnectivityManager.NetworkCallback() {
        /**
         * 当网络连接时，会执行该方法
         */
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            XLogUtils.d("NetListenerLiveData onAvailable 网络已连接 Thread=${Thread.currentThread().name} $network.", TAG)
            // Posts to the shared instance rather than this.
            instance.postValue(NetType.Connected)
        }

        /**
         * 当网络连接改变时，会执行该方法
         */
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            XLogUtils.i(
                "onCapabilitiesChanged thread=${Thread.currentThread().name} " +
                        "\n network = $network" +
                        " \n networkCapabilities = $networkCapabilities", TAG
            )
            when { // 先判断wifi后，然后判断移动网络
                // Wi-Fi is tested first, so a network with both transports reports WIFI.
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    XLogUtils.i("NetListenerLiveData WIFI网络已连接", TAG)
                    wifiConnected = true
                    // Clearing the flag limits each loss to one typed notification.
                    if (notifyPending) {
                        notifyPending = false
                        instance.postValue(NetType.WIFI)
                    }
                }

                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    XLogUtils.i("NetListenerLiveData 移动网络已连接", TAG)
                    cellConnected = true
                    if (notifyPending) {
                        notifyPending = false
                        instance.postValue(NetType.CELL)
                    }
                }

                else -> XLogUtils.i("NetListenerLiveData 网络已连接: 网络类型暂未检测", TAG)
            }
        }

        /**
         * 当网络连接断开时，会执行该方法
         */
        override fun onLost(network: Network) {
            super.onLost(network)
            XLogUtils.d("NetListenerLiveData onLost 网络已断开 Thread=${Thread.currentThread().name} $network", TAG)
            cellConnected = false
            wifiConnected = false
            // Arms the next Wi-Fi or cellular capability change to post its type.
            notifyPending = true
            instance.postValue(NetType.NONE)
        }
    }
}
