package com.un.base.umeng

import android.app.Application
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UmengUitlTest {

    /** After the privacy consent Umeng starts, with the app's usage info attached to every event. */
    @Test
    fun initStartsUmengWithTheAppInfo() {
        val app: Application = RuntimeEnvironment.getApplication()

        UmengUitl.umengInit(app, false) { "launches: 3" }

        assertTrue(UMConfigure.getInitStatus())
        assertEquals("launches: 3", MobclickAgent.getPreProperties(app).getString("appInfo"))
    }
}
