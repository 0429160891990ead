/*
 * Logs in with an SMS verification code, a session code and a phone number via
 * LoginViewModel.verifyCodeLogin, run inside a TaskFragment. Each emitted value goes to the
 * LoginEvent: a non-null UNServiceAPIOneKeyLogin is success, and null is failure.
 */
package com.brirolor.meiguanggong.base.loginManager.client

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.un.base.loginManager.UNServiceAPIOneKeyLogin
import com.un.mvvm.ui.TaskFragment

/**
 * @description 使用验证码登陆 client
 */
class VerifyCodeLoginLoginClient(
    val verifyCode: String,
    val sessionCode: String,
    val phoneNumber: String
) :
    LoginClientInterface {

    override fun startLogin(event: LoginClientInterface.LoginEvent, fm: FragmentManager) {
        TaskFragment.factory(fm).exec {
            // The view model takes the arguments in the constructor's order: verifyCode,
            // sessionCode, phoneNumber. Swapping the two strings would compile silently.
            val request = getViewModel(LoginViewModel::class.java).verifyCodeLogin(verifyCode,sessionCode,phoneNumber)
            request.observe(this, Observer {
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
