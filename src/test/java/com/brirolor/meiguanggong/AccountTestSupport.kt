package com.brirolor.meiguanggong

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.brirolor.meiguanggong.base.ui.LoadingDialog
import com.un.base.BaseModelsInit
import com.un.base.config.SharedPreferencesUtil
import com.un.base.network.http.BaseRequest
import com.un.mvvm.MvvmManager
import com.un.mvvm.ui.BaseActivity
import com.un.mvvm.ui.ErrorInfoBean
import com.un.mvvm.ui.ErrorProcess
import com.un.mvvm.ui.loading.CreateLoading
import com.un.urlScheme.ui.UrlSchemeActivity
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import com.un.utils_.toast
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.server.StandInServer

/**
 * Test support while UnApplication is not in the build yet: the start steps the account screens
 * rest on (as UnApplication and MvvmInit take them), the stand-in server, and a wait that lets the
 * app's background requests and main-thread callbacks run.
 */
object AccountTestSupport {
    private var xlogReady = false

    fun startApp(): StandInServer {
        val app = RuntimeEnvironment.getApplication()
        if (!xlogReady) {
            XLogUtils.initXlogs(app)
            xlogReady = true
        }
        BaseModelsInit.context = app
        ContextUtils.init(app)
        SharedPreferencesUtil.init(app, app.packageName)
        BaseRequest.defUrl = "https://app.smarthome.example"
        MvvmManager.init(app, CreateLoading { LoadingDialog(it) }, UrlSchemeActivity::class.java, object : ErrorProcess {
            override fun process(errorInfoBean: ErrorInfoBean, activity: BaseActivity<*>) {
                toast(errorInfoBean.message)
            }
        })
        return StandInServer.shared()
    }

    /** The text of the newest toast (the app's toasts show it in their own view). */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return (toast.view as? ViewGroup)?.let { findText(it) } ?: ShadowToast.getTextOfLatestToast()
    }

    private fun findText(group: ViewGroup): String? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            if (child is TextView) return child.text.toString()
            if (child is ViewGroup) findText(child)?.let { return it }
        }
        return null
    }

    fun waitUntil(timeoutMs: Long = 20_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting")
            Thread.sleep(20)
        }
    }
}
