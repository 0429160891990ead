package com.brirolor.meiguanggong.push

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The push tests: the app from its start against the stand-in server, on a phone of one maker. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
abstract class PushFromStart {
    protected val app = StartApp()
    protected val server: StandInServer = StandInServer.shared()

    /** The user the login made, once its answer is in (a loaded machine may answer after the screen settled). */
    protected fun loggedInUser(): String {
        waitUntil { loginConfig.login && userConfig.userId != null }
        return userConfig.userId!!
    }

    @After
    fun closeWebsocket() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }
}

/** Runs the services the app and the push SDKs asked Android to start, as Android would (HelpService answers UnWsService's bind); gives their names. */
fun StartApp.runStartedServices(): List<String> {
    val ran = mutableListOf<String>()
    val android = shadowOf(app)
    val help = Robolectric.buildService(HelpService::class.java).create().get()
    android.setComponentNameAndServiceForBindServiceForIntent(Intent(app, HelpService::class.java),
        ComponentName(app, HelpService::class.java), help.onBind(null))
    while (true) {
        val intent = android.nextStartedService ?: break
        if (app.packageManager.resolveService(intent, 0) == null) continue
        Robolectric.buildService(Class.forName(intent.component!!.className).asSubclass(Service::class.java), intent)
            .create().startCommand(0, 1)
        shadowOf(Looper.getMainLooper()).idle()
        ran += intent.component!!.className
    }
    return ran
}

/** Taps the status bar's notification with that title and follows the page it opens. */
fun StartApp.tapNotification(title: String) {
    val bar = shadowOf(app.getSystemService(NotificationManager::class.java))
    val pending = bar.allNotifications.last { it.extras.getString(Notification.EXTRA_TITLE) == title }.contentIntent
    if (shadowOf(pending).isActivity) return launch(shadowOf(pending).savedIntent)
    pending.send()
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(app).nextStartedActivity?.let { launch(it) }
}
