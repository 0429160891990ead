package com.brirolor.meiguanggong.pages.notificationMVVM

import androidx.recyclerview.widget.RecyclerView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.RoomsTestSupport.back
import com.brirolor.meiguanggong.pages.RoomsTestSupport.deleteBySwipe
import com.brirolor.meiguanggong.pages.RoomsTestSupport.tapRow
import com.brirolor.meiguanggong.pages.RoomsTestSupport.logIn
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.un.base.config.tempAppConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The message center from the home page: the community's notices, one's detail, all marked read, one deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MessageCenterTest {
    private val app = StartApp()
    private val server = StandInServer.shared()

    @After
    fun tearDown() {
        WSConnectUtil.wsConnectInstance.destroyConnection()
    }

    /**
     * Measures with unspecified specs and lays the list out in a 1080×1920 box so that getChildAt
     * returns bound rows; it is called again before the swipe so the changed list is laid out
     * afresh.
     */
    private fun rows(screen: NotificationMvvmMainActivity): RecyclerView =
        screen.colSysFragment!!.requireView().findViewById<RecyclerView>(R.id.rvNotification)!!.also {
            it.measure(0, 0); it.layout(0, 0, 1080, 1920)
        }

    @Test
    fun noticesAreReadMarkedAndDeleted() {
        // The server-side user whose unread counts redDots reports.
        val user = server.store.userByMobile("13800000001")!!
        // Times 1700000100, 1700000200 and 1700000300, so 消防演练 is the newest and 停水通知 the oldest.
        server.self.publishNotice("co1", "停水通知", "明天停水", 1700000100)
        server.self.publishNotice("co1", "电梯检修", "周五检修", 1700000200)
        server.self.publishNotice("co1", "消防演练", "周六演练", 1700000300)
        app.logIn()
        app.click("消息中心")
        val screen = app.top() as NotificationMvvmMainActivity
        waitUntil { tempAppConfig.colSysRedDotCount == 3 }

        app.tap(screen.ui.msgSysColRelative)
        waitUntil { screen.notificationViewModel.notificationColSysList.size == 3 }
        // Newest first: index 0 is the notice published last.
        assertEquals("消防演练", screen.notificationViewModel.notificationColSysList[0].msgTitle)

        // a notice's detail, which counts as read
        app.tapRow(rows(screen).getChildAt(0))
        waitUntil { app.texts().contains("周六演练") }
        assertEquals(DetailNotificationActivity::class.java, app.top().javaClass)
        // Opening one of three unread notices leaves the server's noticeCount at 2.
        waitUntil { server.self.redDots(user).get("noticeCount").asInt == 2 }
        app.back()

        app.tap(screen.ui.msgAllRead)
        waitUntil { tempAppConfig.colSysRedDotCount == 0 }
        // The server agrees with the cleared local count.
        assertEquals(0, server.self.redDots(user).get("noticeCount").asInt)

        // the row's swipe menu deletes it
        app.deleteBySwipe(rows(screen).getChildAt(1))
        // Index 1 is 电梯检修, the middle notice, so 消防演练 and 停水通知 remain in that order.
        waitUntil { screen.notificationViewModel.notificationColSysList.size == 2 }
        assertEquals(listOf("消防演练", "停水通知"), screen.notificationViewModel.notificationColSysList.map { it.msgTitle })
    }
}
