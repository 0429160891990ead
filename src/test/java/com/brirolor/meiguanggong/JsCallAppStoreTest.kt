package com.brirolor.meiguanggong

import android.app.Application
import android.content.Intent
import com.brirolor.meiguanggong.AccountTestSupport.startApp
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.login.ForgetPwdActivity
import com.un.base.ui.widget.view.FunRegisterLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The H5 bridge's jsCall_AppStore, found as the web view finds it: with no app market installed it opens the download page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsCallAppStoreTest {

    @Test
    fun opensTheDownloadPageWithoutAMarket() {
        startApp()
        val host = Robolectric.buildActivity(ForgetPwdActivity::class.java).setup().get()
        val handler = FunRegisterLoader().single { it.funName() == "jsCall_AppStore" }
        handler.funHandle(host.supportFragmentManager, null) {}
        var opened: Intent? = null
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { opened = it } != null }
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertEquals("a.app.qq.com", opened!!.data!!.host)
    }
}
