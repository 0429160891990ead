package com.brirolor.meiguanggong.pages.notificationMVVM

import android.app.Application
import android.widget.TextView
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.self.SelfTestSupport.signIn
import com.brirolor.meiguanggong.push.PushManager
import com.brirolor.meiguanggong.push.PushMessageBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A notice pushed as mgg_notice opens its detail, which is loaded from the server and counts as read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DetailNotificationActivityTest {

    @Test
    fun aPushedNoticeOpensItsDetail() {
        val server = signIn()
        val user = server.store.userByMobile("13800000001")!!
        val notice = server.self.publishNotice("co1", "停水通知", "明天停水", 1700000100)
        val param = "{\"noticeId\":\"${notice.get("id").asString}\",\"receiverId\":\"${user.get("hId").asString}\"}"
        PushManager().handleMessage(PushMessageBean(System.currentTimeMillis(), param, "mgg_notice"))

        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val detail = Robolectric.buildActivity(DetailNotificationActivity::class.java, started).setup().get()
        waitUntil { detail.findViewById<TextView>(R.id.detail_notification_title)!!.text.toString() == "停水通知" }
        assertEquals(0, server.self.redDots(user).get("noticeCount").asInt)
    }
}
