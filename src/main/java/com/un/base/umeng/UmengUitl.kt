/*
 * Wraps the Umeng analytics SDK. umengInit configures it after the privacy agreement is accepted,
 * and the other calls forward activity resumes and pauses, page views, events and process shutdown
 * to MobclickAgent. Page views are tracked by hand, with currentPage remembering the open page so
 * that starting a new one ends it first.
 */
package com.un.base.umeng

import android.app.Application
import android.content.Context
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.json.JSONObject

/**
 * 友盟统计工具类
 */
object UmengUitl {

    private const val APP_KEY = "YOUR_UMENG_APP_KEY"
    private const val CHANNEL = "umeng"

    /**
     * 当前正在统计的页面, 切换页面时先结束它
     */
    private var currentPage: String? = null

    /**
     * 友盟初始化(同意隐私协议后调用)
     * @param logEnabled 是否打印友盟日志
     * @param appInfo 应用使用信息, 随每个事件一起上报
     */
    fun umengInit(context: Application, logEnabled: Boolean, appInfo: () -> String) {
        UMConfigure.setLogEnabled(logEnabled)
        UMConfigure.preInit(context, APP_KEY, CHANNEL)
        // 用户已同意隐私协议
        UMConfigure.submitPolicyGrantResult(context, true)
        // The policy grant just above is submitted as true unconditionally, so this must only be
        // called once the user has agreed.
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        // 页面由 onFragmentStartIfNeedEnd / onActivityResume 手动统计
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        // appInfo is evaluated once, here, so every event carries the value it had at init time.
        MobclickAgent.registerPreProperties(context, JSONObject().put("appInfo", appInfo()))
    }

    fun onActivityResume(context: Context) {
        MobclickAgent.onResume(context)
    }

    fun onActivityPause(context: Context) {
        MobclickAgent.onPause(context)
    }

    /**
     * 开始统计页面, 上一个页面还没结束时先结束它
     */
    fun onFragmentStartIfNeedEnd(pageName: String) {
        // Example: starting "B" while "A" is open ends A, then starts B.
        currentPage?.let { MobclickAgent.onPageEnd(it) }
        currentPage = pageName
        MobclickAgent.onPageStart(pageName)
    }

    /**
     * 点击事件
     */
    fun onClickEvent(context: Context?, eventId: String) {
        // A null context drops the event silently.
        context ?: return
        MobclickAgent.onEvent(context, eventId)
    }

    /**
     * 带状态说明的事件, 例如开门成功
     */
    fun onStatusEvent(context: Context?, eventId: String, status: String) {
        context ?: return
        MobclickAgent.onEvent(context, eventId, status)
    }

    /**
     * 杀死进程前保存统计数据
     */
    fun saveDataBeforeKill(context: Context) {
        MobclickAgent.onKillProcess(context)
    }
}
