package com.brirolor.meiguanggong.pages.main2.scanResult

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.startApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.waitUntil
import androidx.lifecycle.ViewModelProvider
import com.un.mvvm.ui.ViewModelFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The /saasLogin confirmation: after the scan's check the user confirms or cancels the console's log-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ScanSuccessViewModelTest {

    private fun <T : ViewModel> viewModel(type: Class<T>): T {
        // As an activity of the app gets it: the factory binds loading and error handling.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        return ViewModelProvider(host, ViewModelFactory(host.application) { ViewModelProvider(host) }).get(type)
    }

    /** Scans (checks) a new console code and returns the confirmation page's view model for it. */
    private fun scanned(): Pair<String, ScanSuccessViewModel> {
        val server = startApp()
        logIn("13800000001", "abc123456")
        val login = server.home.newScanLogin()
        var route: String? = null
        viewModel(CustomScanMultiViewModel::class.java).checkCodeValidate(login.get("qrCodeUrl").asString)
            .observeForever { route = it.route }
        waitUntil { route != null }
        val confirm = viewModel(ScanSuccessViewModel::class.java)
        confirm.qrCodeUrl = route!!
        return login.get("id").asString to confirm
    }

    @Test
    fun confirmingLogsTheConsoleInAsTheUser() {
        val (id, confirm) = scanned()
        var done: Boolean? = null
        confirm.scanClickLogin().observeForever { done = it }
        waitUntil { done != null }

        val login = startApp().home.scanLogins[id]!!
        assertEquals(true, done)
        assertEquals("confirmed", login.get("state").asString)
        assertEquals("h1001", login.get("hId").asString)
    }

    @Test
    fun cancellingLeavesTheConsoleLoggedOut() {
        val (id, confirm) = scanned()
        var done: Boolean? = null
        confirm.scanClickCancelLogin().observeForever { done = it }
        waitUntil { done != null }

        assertEquals("cancelled", startApp().home.scanLogins[id]!!.get("state").asString)
    }
}
