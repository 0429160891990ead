/*
 * Completes a login by sending the stored login type, token, phone, SMS code and session code to
 * LoginViewModel.completeMobilePhoneNumber, from inside a TaskFragment attached to the given
 * FragmentManager. Each value the returned LiveData emits is reported to the caller's LoginEvent.
 * A non-null UNServiceAPIOneKeyLogin counts as success, and null counts as failure.
 */
package com.brirolor.meiguanggong.base.loginManager.client

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.mvvm.ui.TaskFragment

/**
 * @description 完善手机号登录
 */
class CompleteMobilePhoneNumberLoginClient(
    val loginType: String,
    val token: String,
    val phone: String,
    val smsCode: String,
    val sessionCode: String
) : LoginClientInterface {
    /**
     * These are the values expected in loginType. QQLoginClient passes LOGIN_TYPE_QQ to the code
     * page when a QQ user is not yet registered.
     */
    companion object {
        const val LOGIN_TYPE_ONE = "ONE"
        const val LOGIN_TYPE_QQ = "QQ"
        const val LOGIN_TYPE_WX = "WX"
    }

    override fun startLogin(event: LoginClientInterface.LoginEvent, fm: FragmentManager) {
        TaskFragment.factory(fm).exec {
            val request = getViewModel(LoginViewModel::class.java).completeMobilePhoneNumber(loginType,token,phone,smsCode,sessionCode)
            // The observer is bound to the TaskFragment's lifecycle, so LiveData stops delivering
            // results once that fragment is destroyed.
            request?.observe(this, Observer {
                val data = it as UNServiceAPIOneKeyLogin?
                if (data != null) {
                    event.success(data)
                } else {
                    event.fail()
                }
            })
        }
    }
}
