/*
 * Adds headers for the device, the app version and the language to each outgoing request before
 * passing it down the OkHttp chain.
 */
package com.un.base.network.http

import android.os.Build
import com.un.base.config.appConfig
import com.un.utils_.AndroidDeviceInfoUtil
import com.un.utils_.ContextUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.UUID

class DeviceInfoInterceptor : Interceptor {
    /**
     * Returns the stored id. On first use it generates a random UUID and saves it to appConfig, so
     * that later requests send the same id.
     */
    val deviceId: String
        get() {
            return appConfig.deviceId ?: UUID.randomUUID().toString().also {
                appConfig.deviceId = it
            }
        }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        val brand: String = Build.BRAND
        val model: String = Build.MODEL
        val androidSDKVersion: String = Build.VERSION.RELEASE
        // For example, brand "B", model "M1" and release "13" give the header value
        // "B_M1_Android_13".
        builder.addHeader("os", "${brand}_${model}_Android_${androidSDKVersion}")
        val versionName = ContextUtils.getContext().packageManager.getPackageInfo(ContextUtils.getContext().packageName, 0).versionName!!
        builder.addHeader("app_version", versionName)
        builder.addHeader("device_num", deviceId)
        val messageLanguage = AndroidDeviceInfoUtil.getLanguage()
        builder.addHeader("Accept-Language", messageLanguage)
        return chain.proceed(builder.build())
    }
}
