package com.brirolor.meiguanggong.database.database

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient.LoginCacheDataHandle
import com.brirolor.meiguanggong.database.entity.UNAccessFamily
import com.brirolor.meiguanggong.database.entity.UNAccessRoom
import com.un.base.loginManager.LoginStateMonitor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The rooms and family cached in the local database, and their removal at logout. */
@RunWith(RobolectricTestRunner::class)
class DatabaseUtilTest {

    @Test
    fun roomsAreStoredReadAndClearedAtLogout() {
        val room = UNAccessRoom()
        room.roomID = "r1101"
        room.roomName = "101"
        val family = UNAccessFamily()
        family.familyAutoID = "f1-r1101"
        family.roomID = "r1101"
        DatabaseUtil.getDatabase().accessRoomDao.insert(listOf(room))
        DatabaseUtil.getDatabase().accessFamilyDao.insert(family)

        assertEquals("101", DatabaseUtil.getDatabase().accessRoomDao.get("r1101")!!.roomName)
        assertEquals(1, DatabaseUtil.getDatabase().accessFamilyDao.listFamilySingleRoom("r1101")!!.size)

        var next = false
        LoginCacheDataHandle().loginOut(object : LoginStateMonitor.NextHandle {
            override fun cancel() {}
            override fun next() { next = true }
        }, 0, Robolectric.buildActivity(FragmentActivity::class.java).setup().get().supportFragmentManager)
        repeat(200) { if (!next) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle() } }

        assertTrue(next)
        assertTrue(DatabaseUtil.getDatabase().accessRoomDao.list().isEmpty())
        assertTrue(DatabaseUtil.getDatabase().accessFamilyDao.list()!!.isEmpty())
    }
}
