package com.brirolor.meiguanggong

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.brirolor.meiguanggong.manager.DataManager
import com.brirolor.meiguanggong.manager.OnLoadDataListener
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Test support for jobs run from the app's start (UnApplication starts the app; see FromStart): the newest toast's
 * text, and a wait that lets the app's background requests and main-thread callbacks run.
 */
object AccountTestSupport {
    /** The text of the newest toast (the app's toasts show it in their own view). */
    fun latestToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return (toast.view as? ViewGroup)?.let { findText(it) } ?: ShadowToast.getTextOfLatestToast()
    }

    /** The texts of every toast shown so far (requests answered side by side may toast in either order). */
    fun shownToasts(): List<String?> =
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.map { (it.view as? ViewGroup)?.let { v -> findText(v) } }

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

    /** The oldest version's sign-in (DataManager.login), waiting for its answer. */
    fun oldSignIn(mobile: String) {
        var answer: String? = null
        DataManager.getInstance().login(mobile, "abc123456", object : OnLoadDataListener<String> {
            override fun onLoadRusultSuccess(result: Int, data: String) { answer = data }
            override fun onLoadRusultFailed(result: Int, msg: String) { answer = msg }
            override fun onHasNext(hasNext: Boolean) {}
        })
        waitUntil { answer != null }
        assertEquals("登录成功", answer)
    }
}
