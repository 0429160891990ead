/*
 * Registers the device for push delivery by choosing an SDK from Build.MANUFACTURER. A generic SDK
 * covers most makers, and initMiPush, initViVoPush and initHuaWei cover the makers they match.
 * init must run first because it stores the context that every other method passes to the SDKs. It
 * then calls all four methods, and each one does nothing when the manufacturer does not match.
 */
package com.brirolor.meiguanggong

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build

import com.huawei.hms.push.HmsMessaging
import com.igexin.sdk.PushManager
import com.un.base.config.appConfig
import com.un.utils_.XLogUtils
import com.vivo.push.PushClient
import com.xiaomi.mipush.sdk.MiPushClient

@SuppressLint("StaticFieldLeak")
object PushRegisterUtil {

    /**
     * Set by init to the application context and null until then; each SDK call receives it as is.
     */
    var appContext: Context?=null

    /**
     * Status callback for turnOnPush; it logs true only for status 0.
     */
    fun onVivoPushStatus(i: Int) {
        XLogUtils.i("vivo push status = ${i==0}")
    }

    fun initGeTui() {
        val model = Build.MANUFACTURER.lowercase()
        XLogUtils.i("initGeTui: 手机型号: $model", "PushRegisterUtil")
        // Makers with their own vendor setup are skipped here, so any other value, for example
        // "samsung", starts the generic push manager.
        when (Build.MANUFACTURER.lowercase()) {
            "huawei","xiaomi","honor","vivo"->{}
            else->PushManager.getInstance().initialize(appContext)
        }
    }

    fun initHuaWei() {
        if (Build.MANUFACTURER.lowercase() != "huawei" && Build.MANUFACTURER.lowercase() != "honor") return
        XLogUtils.i("initHuaWei: 初始化hms sdk", "PushRegisterUtil")
        // huawei
        HmsMessaging.getInstance(appContext).isAutoInitEnabled = true
    }

    fun initMiPush() {
        if (Build.MANUFACTURER.lowercase() == "xiaomi") {
            XLogUtils.i("initMiPush: 初始化小米推送sdk", "PushRegisterUtil")
            MiPushClient.registerPush(
                appContext, "YOUR_MIPUSH_APP_ID",
                "YOUR_MIPUSH_APP_KEY"
            )
            //获取消息提醒功能注册的客户端id
            val miPushRegId = MiPushClient.getRegId(appContext)
            // The id is saved to appConfig only when it changed, so a launch with the same id
            // skips both the write and the log.
            if (appConfig.xiaoMiRegId != miPushRegId) {
                appConfig.xiaoMiRegId = miPushRegId
                XLogUtils.i("initMiPush: 小米推送注册id: $miPushRegId", "PushRegisterUtil")
            }
        }
    }

    fun initViVoPush() {
        if (Build.MANUFACTURER.lowercase() == "vivo") {
            XLogUtils.i("initViVoPush: 初始化vivo 推送sdk", "PushRegisterUtil")
            // vivo
            if (!PushClient.getInstance(appContext).isSupport) {
                XLogUtils.w("vivo push service dont support")
                return
            }
            PushClient.getInstance(appContext).initialize()
            PushClient.getInstance(appContext).turnOnPush(::onVivoPushStatus)
            XLogUtils.i("vivo push regId = ${PushClient.getInstance(appContext).regId}")
        }
    }

    fun init(context: Context) {
        this.appContext = context.applicationContext
        XLogUtils.i(
            "初始化推送管理工具 manufacturer = ${Build.MANUFACTURER};brand = ${Build.BRAND};model = ${Build.MODEL};version = ${Build.VERSION.SDK_INT}",
            "PushRegisterUtil"
        )

        initGeTui()
        // 小米推送
        initMiPush()
        // vivo
        initViVoPush()
        // 华为
        initHuaWei()

    }
}
