package com.brirolor.meiguanggong

import com.brirolor.meiguanggong.databinding.ActivityPwdCodeLoginBinding
import com.brirolor.meiguanggong.pages.login.PwdCodeLoginActivity

/** Starts the app, agrees to the privacy terms and logs the seeded resident in through the Mine tab's password form. */
fun StartApp.signInFromStart() {
    setUp()
    launch(app.packageManager.getLaunchIntentForPackage(app.packageName))
    click("tips_agree")
    click("Mine")
    @Suppress("UNCHECKED_CAST")
    val form = (top() as PwdCodeLoginActivity).ui as ActivityPwdCodeLoginBinding
    form.phoneNumber = "13800000001"
    form.password = "abc123456"
    form.checkPrivacy.isChecked = true
    click("login_pwd_login")
}
