package com.brirolor.meiguanggong

import android.app.Application
import android.os.Build
import androidx.fragment.app.FragmentManager
import com.un.base.BaseModelsInit
import com.un.base.config.SharedPreferencesUtil
import com.un.base.config.appConfig
import com.un.base.loginManager.LoginOperate
import com.un.utils_.LiveEvent
import com.un.utils_.XLogUtils
import com.xiaomi.mipush.sdk.MiPushClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushRegisterUtilTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val maker = Build.MANUFACTURER

    @Before
    fun setUp() {
        XLogUtils.initXlogs(app)
        BaseModelsInit.init(app, "https://guide.smarthome.example/", object : LoginOperate {
            override val logInOutEvent = LiveEvent<Boolean>()
            override fun startLoginUi(fm: FragmentManager) {}
            override fun logOut(fm: FragmentManager, isJumpLogin: Boolean, logOutType: Int) {}
            override fun showNotLoginDialog(fm: FragmentManager) {}
        })
        SharedPreferencesUtil.init(app, app.packageName)
    }

    @After
    fun tearDown() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", maker)
    }

    /** On a Xiaomi phone MiPush registers and its id is kept for the device report. */
    @Test
    fun xiaomiRegistersWithMiPushAndKeepsTheId() {
        ReflectionHelpers.setStaticField(Build::class.java, "MANUFACTURER", "Xiaomi")

        PushRegisterUtil.init(app)

        val regId = MiPushClient.getRegId(app)
        assertNotNull(regId)
        assertEquals(regId, appConfig.xiaoMiRegId)
    }
}
