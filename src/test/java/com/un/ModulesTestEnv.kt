package com.un

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.brirolor.meiguanggong.base.http.serviceApi
import com.un.base.BaseModelsInit
import com.un.base.config.SharedPreferencesUtil
import com.un.base.config.loginConfig
import com.un.base.network.http.BaseRequest
import com.un.base.network.http.TokenInterceptor
import com.un.base.network.http.UNServiceAPIRefreshToken
import com.un.base.ui.LoadingDialog
import com.un.mvvm.MvvmManager
import com.un.mvvm.http.call
import com.un.mvvm.route.FRoute
import com.un.mvvm.ui.ErrorProcess
import com.un.urlScheme.ui.UrlSchemeActivity
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import standin.server.StandInServer

/**
 * What the app's start does for the com.un modules (contexts, MvvmManager, the app's hosts), against the stand-in
 * server, and a signed-in resident.
 */
object ModulesTestEnv {
    fun start(signIn: Boolean = true, mobile: String = "13800000001"): StandInServer {
        val server = StandInServer.shared()
        val app = RuntimeEnvironment.getApplication()
        XLogUtils.initXlogs(app)
        ContextUtils.init(app)
        BaseModelsInit.context = app
        BaseModelsInit.webUrl = "https://guide.smarthome.example/"
        SharedPreferencesUtil.init(app, app.packageName)
        BaseRequest.defUrl = "https://app.smarthome.example"
        MvvmManager.init(app, { LoadingDialog(it) }, UrlSchemeActivity::class.java, object : ErrorProcess {
            override fun process(errorInfoBean: com.un.mvvm.ui.ErrorInfoBean, activity: com.un.mvvm.ui.BaseActivity<*>) {
                toast(errorInfoBean.message)
            }
        })
        if (signIn) {
            val body = """{"mobile":"$mobile","password":"abc123456"}"""
                .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            val login = serviceApi.pwdLogin(body).call()
            TokenInterceptor.tokenHandle(
                UNServiceAPIRefreshToken(login.userId, login.userName, "", login.accessToken, login.refreshToken,
                    login.accessExpireTime, login.refreshExpireTime, "")
            )
            loginConfig.login = true
        }
        return server
    }

    /** Opens a route's activity the way startUrlActivity does. */
    fun <T : Activity> open(url: String): T {
        val target = FRoute.getUrlActivityTarget(url)
        val intent = Intent(RuntimeEnvironment.getApplication(), target.target)
        target.bundle?.let { intent.putExtras(it) }
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(target.target, intent).setup().get() as T
    }

    /** Lets the app's IO work and the main thread run until done() holds (or 20 s pass). */
    fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.getAllLoopers().forEach { if (it != Looper.getMainLooper()) shadowOf(it).idle() }
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
