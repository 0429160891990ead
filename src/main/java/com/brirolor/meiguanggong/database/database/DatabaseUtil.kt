/*
 * Lazily opens one AppDatabase for the process, and at logout wipes all its tables off the main
 * thread.
 */
package com.brirolor.meiguanggong.database.database

import com.brirolor.meiguanggong.datarefresh.UNLogoutCallback
import com.un.utils_.ThreadManager

/**
 * 本地数据库: 整个进程共用一个 AppDatabase
 */
object DatabaseUtil {

    /**
     * lazy with its default synchronized mode, so only one database is built even when threads
     * race.
     */
    private val lazyDatabase = lazy(AppDatabaseProvider)

    fun getDatabase(): AppDatabase = lazyDatabase.value

    /**
     * 退出登录时清空数据库, 清完后在主线程回调
     */
    fun exitClearData(callback: UNLogoutCallback) {
        ThreadManager.getIo().execute {
            getDatabase().clearAllTables()
            // The callback is queued only after clearAllTables has returned.
            ThreadManager.getMainThread().execute { callback.logoutCallback() }
        }
    }
}
