/*
 * Hooks called around logout and login success; each one receives a NextHandle to continue or
 * cancel, and the default implementations simply call next.
 */
package com.un.base.loginManager

import androidx.fragment.app.FragmentManager

interface LoginStateMonitor {
    interface NextHandle {

        fun cancel()
        fun next()

    }

    fun loginOut(
        nextHandle: NextHandle,
        logOutType: Int,
        fm: FragmentManager
    ) {
        nextHandle.next()
    }


    fun loginSuccess(
        data: UNServiceAPIOneKeyLogin,
        nextHandle: NextHandle,
        fm: FragmentManager
    ) {
        nextHandle.next()
    }
}
