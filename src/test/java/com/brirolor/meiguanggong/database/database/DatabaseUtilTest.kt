package com.brirolor.meiguanggong.database.database

import com.brirolor.meiguanggong.StartApp
import com.brirolor.meiguanggong.pages.main2.HomeTestSupport.homeFromStart
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.AccountTestSupport.waitUntil
import com.brirolor.meiguanggong.pages.main2.WSConnectUtil
import com.un.base.config.loginConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/** The local database of a logged-in user is emptied when he is logged out (signed in on another phone). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DatabaseUtilTest {
    private val app = StartApp()

    @After
    fun tearDown() = WSConnectUtil.wsConnectInstance.destroyConnection()

    @Test
    fun loggingOutClearsTheCachedFamily() {
        val server = StandInServer.shared()
        app.homeFromStart()
        // a member kept as the room settings keep one they added (SettingAddPersonViewModel)
        DatabaseUtil.getDatabase().accessFamilyDao.insert(UNAccessFamily().apply {
            familyAutoID = "f1-r1101"
            roomID = "r1101"
        })
        assertEquals(1, DatabaseUtil.getDatabase().accessFamilyDao.listFamilySingleRoom("r1101")!!.size)

        // signed in on another phone, this one is logged out
        server.kick("h1001")

        waitUntil { !loginConfig.login && DatabaseUtil.getDatabase().accessFamilyDao.list()!!.isEmpty() }
    }
}
