package com.un.app.log

import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.UnApplication
import com.brirolor.meiguanggong.base.error.AppCrashProcess
import com.un.base.config.appConfig
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.server.StandInServer
import java.io.File

/**
 * UnApplication's start step that sends the crashes Bugly saved under "<versionCode>-<userId or guid>".
 * The crash must be on disk before a start, and Robolectric makes the final UnApplication before the
 * test runs, so the test runs that start step again (the private method initAppLaunch calls).
 */
@RunWith(RobolectricTestRunner::class)
class CrashUploadAtStartTest {

    @Test
    fun savedCrashIsSentUnderVersionAndGuid() {
        val server = StandInServer.shared()
        val app = RuntimeEnvironment.getApplication() as UnApplication
        assertTrue(appConfig.guid.isNotEmpty())
        AppCrashProcess(app).saveCrashToFile(0, "java.lang.NullPointerException", "boom", "at Foo.bar")

        UnApplication::class.java.getDeclaredMethod("uploadCrashLog").apply { isAccessible = true }.invoke(app)

        waitUntil { server.push.uploads.keys.any { it.startsWith("crash-557-${appConfig.guid}") } }
        waitUntil { File(app.getExternalFilesDir(null), "crash").listFiles()!!.isEmpty() }
    }
}
