/*
 * Runs QQ login in two stages. First it launches QQLoginUtilsActivity for a result from a
 * TaskFragment and reads the token it returns. Then it passes that token to
 * LoginViewModel.qqLogin. The loginState of the observed LoginBean picks the outcome: 1 succeeds
 * with its data, -1 fails the event and opens DialogCodeActivity to bind a phone number, and any
 * other value fails. A non-OK result code, a missing Intent or an empty token fails before any
 * request is made.
 */
package com.brirolor.meiguanggong.base.loginManager.client

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.brirolor.meiguanggong.base.loginManager.LoginClientInterface
import com.brirolor.meiguanggong.base.loginManager.LoginViewModel
import com.brirolor.meiguanggong.pages.login.DialogCodeActivity
import com.un.mvvm.ui.TaskFragment
import com.un.mvvm.ui.util.startActivity

/**
 * **description**: QQ登陆
 */
class QQLoginClient :
    LoginClientInterface {

    override fun startLogin(event: LoginClientInterface.LoginEvent, fm: FragmentManager) {
        TaskFragment.factory(fm).exec {
            startActivity(QQLoginUtilsActivity::class.java, null) { resultCode, data ->
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // This key matches QQLoginUtilsActivity.TOKEN, which is the only extra that
                    // activity sets on success.
                    val token = data.getStringExtra("token")
                    if (token.isNullOrEmpty()) {
                        event.fail()
                        return@startActivity
                    }
                    val viewModel: LoginViewModel = getViewModel(LoginViewModel::class.java)
                    viewModel.qqLogin(token).observe(this, Observer {
                        val data = it as LoginViewModel.LoginBean
                        when (data.loginState) {
                            -1 -> {
                                //未注册，跳转验证码页面
                                event.fail()
                                // The event is already failed at this point. The code page gets
                                // the host activity's extras plus the QQ type constant and the
                                // same QQ token, so a later completion step can reuse them.
                                Intent(context,DialogCodeActivity::class.java)
                                    .putExtras(requireActivity().intent)
                                    .apply {
                                        putExtra("login_type",CompleteMobilePhoneNumberLoginClient.LOGIN_TYPE_QQ)
                                        putExtra("login_code",token)
                                    }
                                    .let { startActivity(it) }
                            }
                            1 -> {
                                event.success(data.data!!)
                            }
                            else -> {
                                event.fail()
                            }
                        }
                    })
                } else {
                    // This also covers RESULT_ERROR (-2) from QQLoginUtilsActivity and a back
                    // press that leaves the result unset.
                    event.fail()
                }
            }
        }
    }
}
