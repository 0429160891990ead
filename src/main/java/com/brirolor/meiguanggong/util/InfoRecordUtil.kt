/*
 * Builds multi-line diagnostic text from device properties, the app version, the user id, the
 * launch count and a fixed build description. trimIndent removes the indentation the lines share.
 */
package com.brirolor.meiguanggong.util

import android.os.Build

import com.brirolor.meiguanggong.pages.updateApp.NativeAppVersionUtil
import com.un.base.config.appConfig
import com.un.base.config.userConfig

/**
 * The values are read on each call, so the user id and launch count reflect the current config.
 */
fun recordAppUsageInfo(): String = """
        设备型号: ${Build.MODEL}
        设备厂商: ${Build.BRAND}
        系统版本: ${Build.VERSION.SDK_INT}
        App版本: versionCode =${NativeAppVersionUtil.getAppVersionCode()} versionName =${NativeAppVersionUtil.getAppVersionName()}
        代码版本: e224db4e4b400add3602275553729e86d86fe0a5 ref |> 屏蔽掉dl.bintray.com无法访问的问题 devuser Thu Dec 9 23:04:13 2021 +0800 打包时间: 21-12-9 23:10:46
        用户id:${userConfig.userId}
        app启动次数:${appConfig.appLaunchCount}
        设备环境:https://app.service.example
    """.trimIndent()


/**
 * A shorter variant that leaves out device model, brand, OS level and app version, and orders its
 * fields differently.
 */
fun recordAppUsageInfo4UM(): String = """
        用户id: ${userConfig.userId}
        app启动次数: ${appConfig.appLaunchCount}
        设备环境: https://app.service.example
        代码版本: e224db4e4b400add3602275553729e86d86fe0a5 ref |> 屏蔽掉dl.bintray.com无法访问的问题 devuser Thu Dec 9 23:04:13 2021 +0800 打包时间: 21-12-9 23:10:46
    """.trimIndent()
