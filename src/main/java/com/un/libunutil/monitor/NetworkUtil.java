/*
 * Maps the active network from ConnectivityManager onto NetworkType: first no service, no active
 * network or not connected gives NETWORK_NO, then Wi-Fi, mobile and Ethernet map to their values,
 * and every other transport gives NETWORK_UNKNOWN.
 */
package com.un.libunutil.monitor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态工具类
 */
public class NetworkUtil {

    /**
     * 获取当前网络类型, 没有连接时为 NETWORK_NO
     */
    public static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A network that is still connecting counts as NETWORK_NO.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.NETWORK_MOBILE;
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            // Other transports, such as Bluetooth or VPN, land here.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}
