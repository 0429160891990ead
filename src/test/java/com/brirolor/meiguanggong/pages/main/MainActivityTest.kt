package com.brirolor.meiguanggong.pages.main

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.request.BaseRequest
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.websocketNetty.NettyBootStrap
import com.github.dfqin.grantor.answerPermission
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.server.StandInServer

/** The middle version's home: a signed-in user's rooms from the server, one pager page each. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = StartApp().apply { setUp() }
    private val server = StandInServer.shared()

    @After
    fun tearDown() = NettyBootStrap.shutDown()

    @Test
    fun showsTheUsersRooms() {
        // what the middle login stores (LoginDataModel): the token and the socket address, then isLogin
        val user = BaseRequest.getInstance("https://app.backend.example").service
            .login("13800000001", "abc123456").blockingFirst().data!!
        SharedPreferencesUtil.saveString("token", user.token)
        SharedPreferencesUtil.saveString("wsUrl", user.wsUrl)
        SharedPreferencesUtil.saveBoolean("isLogin", true)
        SharedPreferencesUtil.saveBoolean("hadAllPerm", true)
        // the rooms reach the database through the home's own refresh
        var refreshed = false
        MainModel().refresh(object : MainModel.UNRefreshCallBack {
            override fun refreshCallBack(errorMessage: String?) {
                refreshed = errorMessage == null
            }
        })
        waitUntil { refreshed && DatabaseUtil.getDatabase().accessRoomDao.list().isNotEmpty() }
        val rooms = DatabaseUtil.getDatabase().accessRoomDao.list()

        app.launch(Intent(app.app, MainActivity::class.java))
        // the permission request opens above it
        val main = app.stack.map { it.get() }.filterIsInstance<MainActivity>().single()
        waitUntil { main.findViewById<ViewPager>(R.id.vp)!!.adapter?.count == rooms.size }
        assertEquals(rooms[0].roomName!!.removeSuffix("室"), main.findViewById<TextView>(R.id.tvHouse)!!.text)
        // a room's page turns over to its settings and back
        app.answerPermission(true)
        app.click("设置")
        app.followUntil { main.findViewById<View>(R.id.laySetting)!!.isShown }
        app.click("返回")
        app.followUntil { main.findViewById<View>(R.id.layMain)!!.isShown }
    }
}
