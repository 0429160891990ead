package com.un.utils_

import android.content.Context
import android.net.ConnectivityManager

/**
 * 网络连接状态
 */
object NetworkUtil {

    /**
     * 是否有可用的网络连接
     */
    @JvmStatic
    fun isNetworkConnected(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
