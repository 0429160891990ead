package com.brirolor.meiguanggong.pages.self

import android.app.Application
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Mine tab shows the signed-in user, a red dot for an unread notice, and opens the settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserFragmentTest {

    @Test
    fun showsTheUserAndAnUnreadNoticeAndOpensTheSettings() {
        val server = signIn()
        server.self.publishNotice("co1", "停水通知", "明天停水", 1700000100)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = UserFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()

        waitUntil { mine.ui.redDotView.visibility == View.VISIBLE }
        assertEquals("Li Ming", mine.ui.mineNick.text.toString())

        mine.ui.llSetting.performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
    }
}
