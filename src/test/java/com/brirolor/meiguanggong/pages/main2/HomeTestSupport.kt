package com.brirolor.meiguanggong.pages.main2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.main2.frag.NewUnitMachineFragment
import com.brirolor.meiguanggong.widgets.newmain.KeyAnimationView
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** The home page reached from the app's start, its fragments and its door key. */
object HomeTestSupport {
    /** Logs in from the app's start (privacy agreed, Mine, the password form) and waits for the home page's rooms. */
    fun StartApp.homeFromStart(phone: String = "13800000001"): NewHomeOneFragment {
        logInFromStart(phone, "abc123456")
        val home = waitFor<NewHomeOneFragment>()
        waitUntil { home.homeViewModel.mianRoomData.value != null }
        return home
    }

    fun StartApp.fragments(fm: FragmentManager = (top() as FragmentActivity).supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    inline fun <reified T : Fragment> StartApp.waitFor(): T {
        waitUntil { fragments().any { it is T && it.isResumed } }
        return fragments().first { it is T && it.isResumed } as T
    }

    /** Waits for the page the app opens once its background work is back (shown already if it came back while the last step was followed). */
    fun StartApp.waitForPage(page: Class<out Activity>) {
        waitUntil { top().javaClass == page || shadowOf(app).peekNextStartedActivity() != null }
        if (top().javaClass != page) launch(shadowOf(app).nextStartedActivity)
        assertEquals(page, top().javaClass)
    }

    /** The door key of the room shown, once its door page has laid it out. */
    fun StartApp.doorKey(): KeyAnimationView {
        var key: KeyAnimationView? = null
        waitUntil {
            key = fragments().filterIsInstance<NewUnitMachineFragment>().firstOrNull()?.view?.findViewById(R.id.keyAnimationView)
            key != null
        }
        return key!!
    }
}
