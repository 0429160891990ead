/*
 * From the app's start it logs in, reaches Settings through the Mine tab and taps the log-upload
 * row. It then checks for the success toast. Exactly one object must reach the server's upload
 * store, named after the user and holding a zip with at least one entry.
 */
package com.un.app.log

import com.brirolor.meiguanggong.AccountTestSupport
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.brirolor.meiguanggong.pages.self.SettingActivity
import com.un.base.config.userConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.util.zip.ZipInputStream

/** Settings' "upload the log" row, reached from the app's start after a login, sends the app's logs to the log bucket. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsLogUploadTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        // Closes the shared websocket after each test so it does not carry over.
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    @Test
    fun uploadRowSendsTheLogs() {
        app.logInFromStart("13800000001", "abc123456")
        app.click("我的")
        app.click("llSetting")
        assertEquals(SettingActivity::class.java, app.top()!!.javaClass)
        // Empties the store so the single() below counts only what this tap uploads.
        server.push.uploads.clear()

        app.click("tvCommitLog")

        waitUntil { AccountTestSupport.latestToast() == "日志上传成功" }
        // single() fails if the tap produced no upload or more than one.
        val key = server.push.uploads.keys.single()
        // Drops what follows the last dash, so a key like log-u1-abc keeps log-u1 for the
        // comparison.
        assertEquals("log-${userConfig.userId}", key.substringBeforeLast('-'))
        // nextEntry!! fails unless the bytes open as a zip with at least one entry.
        ZipInputStream(server.push.uploads[key]!!.inputStream()).use { zip -> zip.nextEntry!! }
    }
}
