package com.un.mall

import android.app.Application
import androidx.fragment.app.FragmentActivity
import com.un.ModulesTestEnv
import com.un.base.config.userConfig
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.ServiceLoader

/** After a login the mall's hook (found as the login chain finds it) takes the member status from the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MuVipLoginHandleTest {
    @Test
    fun loginHookRefreshesTheMemberStatusBeforeTheChainGoesOn() {
        ModulesTestEnv.start()
        userConfig.memberType = 4
        val hook = ServiceLoader.load(LoginStateMonitor::class.java).single { it is MuVipLoginHandle }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var next = false
        hook.loginSuccess(
            UNServiceAPIOneKeyLogin("u", "n", "a", "r", 0, 0, 0),
            object : LoginStateMonitor.NextHandle {
                override fun cancel() {}
                override fun next() { next = true }
            },
            host.supportFragmentManager
        )
        ModulesTestEnv.until { next }
        assertTrue(next)
        assertEquals(0, userConfig.memberType)
        assertTrue(!userConfig.memberId.isNullOrEmpty())
    }
}
