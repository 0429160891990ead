package com.brirolor.meiguanggong.pages.notificationMVVM

import android.app.Application
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import com.un.base.config.tempAppConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The message center lists the community's notices, marks them all read and deletes one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationMvvmMainActivityTest {

    @Test
    fun listsMarksReadAndDeletesNotices() {
        val server = signIn()
        val user = server.store.userByMobile("13800000001")!!
        server.self.publishNotice("co1", "停水通知", "明天停水", 1700000100)
        server.self.publishNotice("co1", "电梯检修", "周五检修", 1700000200)
        val screen = Robolectric.buildActivity(NotificationMvvmMainActivity::class.java).setup().get()
        waitUntil { tempAppConfig.colSysRedDotCount == 2 }

        screen.ui.msgSysColRelative.performClick()
        waitUntil { screen.notificationViewModel.notificationColSysList.size == 2 }
        assertEquals("电梯检修", screen.notificationViewModel.notificationColSysList[0].msgTitle)

        screen.ui.msgAllRead.performClick()
        waitUntil { tempAppConfig.colSysRedDotCount == 0 }
        assertEquals(0, server.self.redDots(user).get("noticeCount").asInt)

        val deleted = screen.notificationViewModel.deleteMsg(2, 0)
        waitUntil { deleted.value == true }
        // Loaded again, the list no longer holds the deleted notice.
        screen.colSysFragment!!.firstAutoLoad()
        waitUntil { screen.notificationViewModel.notificationColSysList.size == 1 }
        assertEquals("停水通知", screen.notificationViewModel.notificationColSysList[0].msgTitle)
    }
}
