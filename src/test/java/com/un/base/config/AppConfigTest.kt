/*
 * Tests AppConfig built by Config over ConfigMMKV with LiveDataConfigAnalysis. A flag set on one
 * instance must reach its LiveData at once and be read back by a freshly created config. The
 * lazily created appConfig must show its defaults and move a value kept in legacy
 * SharedPreferences into the new store, removing the old key. setUp prepares logging, the base
 * modules with a do-nothing LoginOperate, and preferences opened anew.
 */
package com.un.base.config

import android.app.Application
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import com.un.base.BaseModelsInit
import com.un.base.loginManager.LoginOperate
import com.un.config.Config
import com.un.utils_.LiveEvent
import com.un.utils_.XLogUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class AppConfigTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        XLogUtils.initXlogs(app)
        BaseModelsInit.init(app, "https://guide.smarthome.example/", object : LoginOperate {
            override val logInOutEvent = LiveEvent<Boolean>()
            override fun startLoginUi(fm: FragmentManager) {}
            override fun logOut(fm: FragmentManager, isJumpLogin: Boolean, logOutType: Int) {}
            override fun showNotLoginDialog(fm: FragmentManager) {}
        })
        // Drops any preferences object left from an earlier test before init runs again.
        SharedPreferencesUtil.mPreferences = null
        SharedPreferencesUtil.init(app, app.packageName)
    }

    /**
     * Every call builds a new config instance over the same store, so a second call shows only
     * what was persisted.
     */
    private fun openAppConfig() =
        Config(ConfigMMKV(), LiveDataConfigAnalysis()).create(AppConfig::class.java)

    @Test
    fun privacyAgreementPersistsAndReachesItsLiveData() {
        val config = openAppConfig()
        assertFalse(config.shownPrivacy)
        val liveData = config.shownPrivacyLiveData()
        // Before any write the LiveData carries the stored value, false here.
        assertEquals(false, liveData.value)

        config.shownPrivacy = true

        assertEquals(true, liveData.value)
        // A new instance reading true shows the value was stored, not just held by the first
        // instance.
        assertTrue(openAppConfig().shownPrivacy)
    }

    @Test
    fun defaultsApplyAndLegacyPreferencesMoveIntoTheStore() {
        // Written under the legacy key before appConfigLazy is first read, so there is a value to
        // move.
        SharedPreferencesUtil.saveInt("log_index", 7)

        val config = appConfigLazy.value

        assertTrue(config.localUserGuiding)
        assertEquals(7, config.logIndex)
        // After the move the legacy key is gone from the old preferences.
        assertFalse(SharedPreferencesUtil.checkKeyExists("log_index"))
    }
}
