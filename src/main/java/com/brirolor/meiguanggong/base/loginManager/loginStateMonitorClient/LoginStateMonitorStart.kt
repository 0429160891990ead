/*
 * Login-state handler that updates stored session state, then runs a LoginViewModel request before
 * handing on via nextHandle.next(). On logout it clears the login flag and waits for the logout
 * result. On success it saves tokens, expiry times and user identity, then waits for the user-data
 * request.
 */
package com.brirolor.meiguanggong.base.loginManager.loginStateMonitorClient

import androidx.fragment.app.FragmentManager
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.un.base.config.appConfig
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import com.un.base.loginManager.LoginStateMonitor
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.base.utils.UNDebug
import com.un.mvvm.ui.TaskFragment
import com.un.utils_.XLogUtils

internal class LoginStateMonitorStart : LoginStateMonitor  {
    companion object {}

    override fun loginOut(nextHandle: LoginStateMonitor.NextHandle, logOutType: Int, fm: FragmentManager) {
        XLogUtils.i("logOut: ${loginConfig.login} 退出登录 调用栈: ${UNDebug.getCallers(5)}", "LoginStateMonitorStart")
        // The flag is cleared before the logout request runs, so the app reads as logged out
        // whatever that request returns.
        loginConfig.login = false
        TaskFragment.factory(fm).exec {
            val loginViewModel = getViewModel(LoginViewModel::class.java)
            val data = loginViewModel.logout()
            data.observe(this) {
                // Only a true result continues the chain; a false value leaves the chain stopped
                // at this step.
                if (it) {
                    nextHandle.next()
                }
            }
        }
    }

    override fun loginSuccess(
        data: UNServiceAPIOneKeyLogin,
        nextHandle: LoginStateMonitor.NextHandle,
        fm: FragmentManager
    ) {
        XLogUtils.i("loginSuccess: ${loginConfig.login} 登录成功 调用栈: ${UNDebug.getCallers(5)}", "LoginStateMonitorStart")
        loginConfig.apply {
            accessToken = data.accessToken
            refreshToken = data.refreshToken
            accessExpires = data.accessExpireTime
            refreshExpires = data.refreshExpireTime
            val c = System.currentTimeMillis()
            // threeOfFourExpires marks the point three quarters of the way from now to
            // access-token expiry: with c = 1000 and accessExpireTime = 5000 it is 1000 +
            // (4000*3)/4 = 4000.
            threeOfFourExpires = c+(((data.accessExpireTime-c)*3)/4)
        }
        userConfig.apply {
            userId = data.userId
            userAccount = data.userName
        }
        // The login flag is set only after tokens and user identity are stored, so readers of the
        // flag see a complete session.
        loginConfig.login = true
        appConfig.rememberLoginAccount = data.userName
        TaskFragment.factory(fm).exec {
            val loginViewModel = getViewModel(LoginViewModel::class.java)
            // Unlike logout, any value emitted by requestData continues the chain, whatever its
            // content.
            loginViewModel.requestData().observe(this) {
                nextHandle.next()
            }
        }
    }
}
