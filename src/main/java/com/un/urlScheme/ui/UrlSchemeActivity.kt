/*
 * Entry screen for external scheme and app links. onCreate first stores the intent's action, data
 * and isToMain flag, then checks the privacy setting. If the privacy screen has not been shown, it
 * opens now. Otherwise the main tab is ensured, the stored link is handed to RedirectStarter, and
 * this screen finishes.
 */
package com.un.urlScheme.ui

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.un.base.config.appConfig
import com.un.mvvm.route.FRoute
import com.un.mvvm.ui.util.ActivityUtil
import com.un.mvvm.ui.util.startUrlActivity
import com.un.mvvm.ui.util.tryNull
import kotlin.system.exitProcess

/**
 * AppScheme、AppLink拦截页面
 * url协议拦截页面
 */
class UrlSchemeActivity : AppCompatActivity() {

    /**
     * Public so that RedirectStarter can read the path and query of the incoming link.
     */
    var appLinkData: Uri? = null
    private var appLinkAction: String? = null
    private var isToMain: Boolean = false

    private fun readIntent() {
        appLinkAction = intent.action
        appLinkData = intent.data
        isToMain = intent.getBooleanExtra("isToMain", false)
    }

    /**
     * 打开跳转页
     */
    private fun routeToMain() {
        val target = FRoute.getUrlActivityTarget("/tabMain").target
        // Without isToMain, the main tab opens only when no instance of its activity class is
        // already running, and the class must match exactly.
        if (!isToMain) {
            val runningActivity: Activity? = ActivityUtil.runActivityList.findLast {
                it::class.java == target
            }
            if (runningActivity == null) {
                startUrlActivity("/tabMain")
            }
        } else {
            startUrlActivity("/tabMain")
        }
        // Passes startRedirect to tryNull only after the main-tab step has been issued.
        tryNull(RedirectStarter.Companion::startRedirect)
        finish()
    }

    /**
     * 显示隐私弹窗
     */
    private fun showPrivacy() {
        startUrlActivity("/privacy") { _, it ->
            if (it != null) {
                val agreePrivacy = it.getBooleanExtra("agree_privacy", false)
                if (agreePrivacy) {
                    startUrlActivity("/tabMain")
                } else {
                    ActivityUtil.finishAllActivity()
                    exitProcess(0)
                }
            }
        }
    }

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntent()
        Log.d(
            "bunny",
            "onCreate: UrlSchemeActivity,${
                String.format(
                    "isToMain is %b,appLinkData is %s,appLinkAction is %s",
                    isToMain, appLinkData, appLinkAction
                )
            }"
        )
        val config = appConfig
        if (!config.shownPrivacy) {
            showPrivacy()
        } else {
            routeToMain()
        }
    }
}
