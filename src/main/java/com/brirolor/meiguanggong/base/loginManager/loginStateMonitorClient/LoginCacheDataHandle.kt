/*
 * Acts as a LoginStateMonitor, registered through AutoService, that does nothing on login and
 * wipes cached user data on logout. Each callback must end in nextHandle.next() so the next
 * monitor in the chain runs. On logout that call waits for the database clear to finish.
 */
package com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient

import androidx.fragment.app.FragmentManager
import com.google.auto.service.AutoService
import com.brirolor.meiguanggong.database.database.DatabaseUtil
import com.brirolor.meiguanggong.datarefresh.UNLogoutCallback
import com.un.base.config.tempAppConfig
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.loginManager.userCache
import com.un.utils_.CacheData

/**
 * 用户登出，需要删除的缓存数据
 */
@AutoService(LoginStateMonitor::class)
class LoginCacheDataHandle : LoginStateMonitor {
    override fun loginSuccess(
        data: UNServiceAPIOneKeyLogin,
        nextHandle: LoginStateMonitor.NextHandle,
        fm: FragmentManager
    ) {
        // There is nothing to clean up on login, so the chain continues at once.
        nextHandle.next()
    }

    override fun loginOut(
        nextHandle: LoginStateMonitor.NextHandle,
        logOutType: Int,
        fm: FragmentManager
    ) {
        tempAppConfig.clearAll()
        // Each cache key is overwritten with null so the next user does not see the previous
        // user's home and weather data.
        CacheData.saveData("homeBanner",null);
        CacheData.saveData("extensionWeather",null);
        CacheData.saveData("fetchAllData",null);
        CacheData.saveData("homeIconCache",null);
        userCache.delAll()
        // nextHandle.next() runs only from this callback, so later monitors start after the
        // database clear completes. If the callback never fires, the chain stops here.
        DatabaseUtil.exitClearData(object : UNLogoutCallback {
            override fun logoutCallback() {
                nextHandle.next()
            }

        })
    }
}
