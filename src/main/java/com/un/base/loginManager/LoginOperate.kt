/*
 * Login contract that exposes a LiveEvent of login and logout changes, plus UI actions that each
 * need a FragmentManager.
 */
package com.un.base.loginManager

import androidx.fragment.app.FragmentManager
import com.un.utils_.LiveEvent

interface LoginOperate {
    val logInOutEvent: LiveEvent<Boolean>
    fun startLoginUi(fm: FragmentManager)
    fun logOut(fm: FragmentManager, isJumpLogin: Boolean = false, logOutType: Int = 0)
    fun showNotLoginDialog(fm: FragmentManager)
}
