/*
 * Tests UploadLog against the server's upload store under a bare Application, so setUp initialises
 * only logging and ContextUtils. The first test writes a crash through AppCrashProcess and uploads
 * it. It waits for the zipped crash to arrive and the crash folder to empty. The second points the
 * server URL property at an unreachable port and expects the observed log upload to end false.
 * tearDown restores that property so later tests reach the server again.
 */
package com.un.app.log

import android.app.Application
import android.os.Looper
import com.brirolor.meiguanggong.base.error.AppCrashProcess
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.server.StandInServer
import java.io.File
import java.util.zip.ZipInputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UploadLogTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.shared()
        // The shared server keeps uploads across tests; clearing lets each test see only its own.
        server.push.uploads.clear()
        XLogUtils.initXlogs(app)
        ContextUtils.init(app)
    }

    @After
    fun tearDown() {
        // Runs after every test, undoing the unreachable URL that logUploadFailsWithoutServer
        // sets.
        System.setProperty(StandInServer.SERVER_URL, server.url())
    }

    /**
     * Polls value() and returns its first non-null result. Between tries it idles the main looper
     * so posted results land. The test fails after 10 s.
     */
    private fun <T> waitFor(what: String, value: () -> T?): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            value()?.let { return it }
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A crash Bugly handed to AppCrashProcess is zipped, uploaded to the log bucket and removed. */
    @Test
    fun crashFileIsUploadedThenDeleted() {
        AppCrashProcess(app).saveCrashToFile(0, "java.lang.IllegalStateException", "boom", "at Foo.bar")
        val crashDir = File(app.getExternalFilesDir(null), "crash")

        // The argument becomes part of the upload key, which is why the wait below looks for keys
        // starting with crash-557-h1001.
        UploadLog.uploadCrashFile("557-h1001")

        val key = waitFor("the crash upload") { server.push.uploads.keys.firstOrNull { it.startsWith("crash-557-h1001") } }
        val text = ZipInputStream(server.push.uploads[key]!!.inputStream()).use { zip ->
            assertTrue(zip.nextEntry!!.name.startsWith("crash/"))
            zip.readBytes().decodeToString()
        }
        // Type and message are joined by a colon in the uploaded text.
        assertTrue(text.contains("java.lang.IllegalStateException:boom"))
        // takeIf turns a non-empty listing into null, so waiting goes on while files remain. A
        // missing folder, where listFiles gives null, also keeps it waiting.
        waitFor("the crash file to go") { crashDir.listFiles()?.takeIf { it.isEmpty() } }
    }

    /** The log upload answers false when the upload host cannot be reached. */
    @Test
    fun logUploadFailsWithoutServer() {
        File(app.getExternalFilesDir(null), "crash").apply { mkdirs() }.resolve("2026-12-15").writeText("crash")
        System.setProperty(StandInServer.SERVER_URL, "http://127.0.0.1:1")

        val result = UploadLog.uploadLogObserved("guid-1")

        // The observed value stays null until the upload ends, so waitFor holds out for the actual
        // answer.
        assertEquals(false, waitFor("the upload result") { result.value })
    }
}
