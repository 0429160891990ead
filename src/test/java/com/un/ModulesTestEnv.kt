package com.un

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.google.gson.JsonArray
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.http.serviceApi
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.base.service.UploadService
import androidx.recyclerview.widget.RecyclerView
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
import standin.server.MallRoutes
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

/** The activity's fragments and those nested in them. */
fun FragmentActivity.allFragments(): List<Fragment> = supportFragmentManager.fragments.flatMap { it.withNested() }

private fun Fragment.withNested(): List<Fragment> =
    listOf(this) + if (isAdded) childFragmentManager.fragments.flatMap { it.withNested() } else emptyList()

inline fun <reified T : Fragment> FragmentActivity.fragment(): T? = allFragments().filterIsInstance<T>().firstOrNull()

/** The page the app shows next, waiting for it while the app waits for a server's answer. */
inline fun <reified T : Activity> StartApp.await(): T {
    waitUntil { top() is T || shadowOf(app).peekNextStartedActivity() != null }
    if (top() !is T) settle()
    return top() as T
}

/** Follows what the app did meanwhile (pages it started or finished after a server's answer). */
fun StartApp.settle() = tap(top().window.decorView)

/**
 * Logs in from the app's start, opens the Discover tab and taps the benefit-area entry that the server's discovery
 * configuration offers for that app route, of the given RouteData type (RouteUtil opens it).
 */
fun StartApp.openFromDiscover(server: StandInServer, name: String, route: String, type: Int = 2) {
    val icons = JsonArray().apply { add(MallRoutes.icon("i9", name, 1, type, route)) }
    icons.addAll(server.mall.discovery[0].getAsJsonArray("discoveryIconList"))
    server.mall.discovery[0].add("discoveryIconList", icons)
    signIn()
    click("发现")
    waitUntil { name in texts() }
    click(name)
}

/** Logs the resident in from the app's start and waits for the main screen the login chain ends on. */
fun StartApp.signIn(): TabMainActivity {
    logInFromStart("13800000001", "abc123456")
    return await()
}

/** Runs the upload service the app asked to start, as the system would; false while it has asked for none. */
fun StartApp.runStartedUpload(): Boolean {
    val intent = generateSequence { shadowOf(app).nextStartedService }
        .firstOrNull { it.component?.className == UploadService::class.java.name } ?: return false
    Robolectric.buildService(UploadService::class.java, intent).create().startCommand(0, 1)
    return true
}

/** The list's row at that position, scrolled into view as a user scrolls to it. */
fun RecyclerView.item(position: Int): android.view.View {
    scrollToPosition(position)
    waitUntil { findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}
