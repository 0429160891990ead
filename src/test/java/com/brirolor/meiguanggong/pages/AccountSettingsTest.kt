package com.brirolor.meiguanggong.pages

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.brirolor.meiguanggong.base.loginManager.FromStart
import com.brirolor.meiguanggong.base.loginManager.followUntil
import com.brirolor.meiguanggong.base.loginManager.logInFromStart
import com.brirolor.meiguanggong.pages.cancelAccount.CancelAccountActivity
import com.brirolor.meiguanggong.pages.changePassword.ChangePasswordActivity
import com.brirolor.meiguanggong.pages.login.PwdCodeLoginActivity
import com.brirolor.meiguanggong.pages.self.SettingActivity
import com.brirolor.meiguanggong.pages.self.changePhone.ChangePhoneNewActivity
import com.brirolor.meiguanggong.pages.self.changePhone.ChangePhoneOldActivity
import com.un.base.config.loginConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowChoreographer

/** The account rows of Settings (Mine tab → settings), each job in its own class as the app's statics outlive a test method. */
abstract class SettingsFromStart : FromStart() {
    protected fun openSettings(phone: String) {
        app.logInFromStart(phone, "abc123456")
        app.click("我的")
        app.click("llSetting")
    }

    /**
     * The change-password page's two-way bound rows rebind on every frame (each row's text change
     * sets the page's variable, which rebinds the row), which a device takes in its stride but which
     * keeps Robolectric's frame clock running forever: from here frames run as time passes.
     */
    protected fun openChangePassword() {
        ShadowChoreographer.setPaused(true)
        app.click("tvChangePwd")
    }

    protected fun assertLoggedOut(userId: String) {
        app.followUntil { !loginConfig.login && app.stack.any { it.get() is PwdCodeLoginActivity } }
        assertTrue(server.store.sessions(userId).isEmpty())
    }
}

/** Change password: the server takes the new one and the app signs out. */
class ChangePasswordTest : SettingsFromStart() {
    @Test
    fun changesThePassword() {
        openSettings("13800000001")
        openChangePassword()
        val ui = (app.top() as ChangePasswordActivity).ui
        ui.oldPassword = "abc123456"
        ui.newPassword = "newpass123"
        ui.againNewPassword = "newpass123"
        app.click("btnSubmit")

        // the page closes and signs out; the sign-out's chain runs on the closing page, so it ends with it
        app.followUntil { app.top() is SettingActivity }
        assertFalse(loginConfig.login)
        assertEquals("newpass123", server.store.userByMobile("13800000001")!!.get("password").asString)
    }
}

/** Log out from Settings: the server's session ends and the login page opens. */
class LogOutTest : SettingsFromStart() {
    @Test
    fun logsOut() {
        openSettings("13800000001")
        app.click("tvLoginOut")
        assertLoggedOut("h1001")
    }
}

/** Close the account (settings → change password → close account, confirmed): the server deletes it. */
class CancelAccountTest : SettingsFromStart() {
    @Test
    fun closesTheAccount() {
        openSettings("13800000002")
        openChangePassword()
        app.click("tvCancelAccount")
        assertTrue(app.top() is CancelAccountActivity)
        app.click("btnCancelAccount")
        val confirm = (app.top() as CancelAccountActivity).supportFragmentManager.findFragmentByTag("CancelAccountDialog") as DialogFragment
        app.tap((confirm.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))

        assertLoggedOut("h1002")
        assertNull(server.store.userById("h1002"))
    }
}

/** Change the bound phone number: the old number's code, then the new number's code, each page's buttons by their words. */
class ChangePhoneTest : SettingsFromStart() {
    @Test
    fun changesTheBoundNumber() {
        openSettings("13800000001")
        app.click("更换手机号")
        val old = (app.top() as ChangePhoneOldActivity).ui
        app.click("获取验证码")
        app.followUntil { server.store.lastSms("13800000001") != null }
        old.edCode.setText(server.store.lastSms("13800000001")!!.code)
        app.click("下一步")

        app.followUntil { app.top() is ChangePhoneNewActivity }
        val new = (app.top() as ChangePhoneNewActivity).ui
        new.etPhone.setText("13600000006")
        app.click("获取验证码")
        app.followUntil { server.store.lastSms("13600000006") != null }
        new.edCode.setText(server.store.lastSms("13600000006")!!.code)
        app.click("确定")
        app.followUntil { app.texts().any { it.contains("新手机号已经修改成功") } }
        app.click("我知道了")

        assertLoggedOut("h1001")
        assertEquals("13600000006", server.store.userById("h1001")!!.get("hMobile").asString)
    }
}
