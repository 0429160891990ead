/*
 * Builds a phone-number login client from the activity's intent extras, the current input text and
 * the view model's session code. It then passes the client to LoginManager together with the
 * fragment manager and the start-main-screen flag.
 */
package com.brirolor.meiguanggong.pages.login

import com.brirolor.meiguanggong.base.loginManager.LoginManager
import com.brirolor.meiguanggong.base.loginManager.client.CompleteMobilePhoneNumberLoginClient

class LoginSubmitAction(private val activity: DialogCodeActivity) : () -> Unit {

    override fun invoke() {

        LoginManager.login(
            CompleteMobilePhoneNumberLoginClient(
                loginType = activity.intent.getStringExtra(DialogCodeActivity.LOGIN_TYPE)!!,
                token = activity.intent.getStringExtra(DialogCodeActivity.LOGIN_TOKEN)!!,
                phone = activity.ui.phoneVerifyPhoneInput.text.toString(),
                smsCode = activity.ui.phoneVerifyCodeInput.text.toString(),
                sessionCode = activity.verifyCodeViewModel.sessionCode
            ),
            activity.supportFragmentManager,
            activity.isStartMainUi
        )
    }
}
