package com.brirolor.meiguanggong.pages.main2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.frag.NewUnitMachineFragment
import com.brirolor.meiguanggong.widgets.newmain.KeyAnimationView
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginStateMonitorStart
import com.brirolor.meiguanggong.base.ui.LoadingDialog
import com.un.base.BaseModelsInit
import com.un.base.config.SharedPreferencesUtil
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.network.http.BaseRequest
import com.un.mvvm.MvvmManager
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.ErrorProcess
import com.un.mvvm.ui.TaskFragment
import com.un.mvvm.ui.loading.CreateLoading
import com.un.urlScheme.ui.UrlSchemeActivity
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import standin.server.StandInServer

/**
 * The start steps the home screens rest on (as UnApplication takes them while it is out of the
 * build), the stand-in server, a log-in through the app's password login and login chain start,
 * and a wait that lets background requests and main-thread callbacks run.
 */
object HomeTestSupport {
    private var xlogReady = false

    fun startApp(): StandInServer {
        val server = StandInServer.shared()
        val app = RuntimeEnvironment.getApplication()
        if (!xlogReady) {
            XLogUtils.initXlogs(app)
            xlogReady = true
        }
        UnApplication.context = app
        BaseModelsInit.context = app
        BaseModelsInit.webUrl = "https://guide.smarthome.example/"
        ContextUtils.init(app)
        SharedPreferencesUtil.init(app, app.packageName)
        BaseRequest.defUrl = "https://app.smarthome.example"
        MvvmManager.init(app, CreateLoading { LoadingDialog(it) }, UrlSchemeActivity::class.java, object : ErrorProcess {
            override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity<*>) {
            }
        })
        return server
    }

    /** Logs in with the password login and runs the chain's start step (tokens, user data). */
    fun logIn(mobile: String, password: String) {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var done = false
        TaskFragment.factory(host.supportFragmentManager).exec {
            getViewModel(LoginViewModel::class.java).pswLogin(mobile, password).observe(this) { bean ->
                LoginStateMonitorStart().loginSuccess(bean.data!!, object : LoginStateMonitor.NextHandle {
                    override fun cancel() {}
                    override fun next() {
                        done = true
                    }
                }, host.supportFragmentManager)
            }
        }
        waitUntil { done }
    }

    /** Logs in from the app's start (privacy agreed, Mine, the password form) and waits for the home page's rooms. */
    fun StartApp.homeFromStart(phone: String = "13800000001"): NewHomeOneFragment {
        logInFromStart(phone, "abc123456")
        val home = waitFor<NewHomeOneFragment>()
        waitUntil { home.homeViewModel.mianRoomData.value != null }
        return home
    }

    fun StartApp.fragments(fm: FragmentManager = (top() as FragmentActivity).supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> StartApp.waitFor(): T {
        waitUntil { fragments().any { it is T && it.isResumed } }
        return fragments().first { it is T && it.isResumed } as T
    }

    /** Waits for the page the app opens once its background work is back (shown already if it came back while the last step was followed). */
    fun StartApp.waitForPage(page: Class<out Activity>) {
        waitUntil { top().javaClass == page || shadowOf(app).peekNextStartedActivity() != null }
        if (top().javaClass != page) launch(shadowOf(app).nextStartedActivity)
        assertEquals(page, top().javaClass)
    }

    /** The door key of the room shown, once its door page has laid it out. */
    fun StartApp.doorKey(): KeyAnimationView {
        var key: KeyAnimationView? = null
        waitUntil {
            key = fragments().filterIsInstance<NewUnitMachineFragment>().firstOrNull()?.view?.findViewById(R.id.keyAnimationView)
            key != null
        }
        return key!!
    }
}
