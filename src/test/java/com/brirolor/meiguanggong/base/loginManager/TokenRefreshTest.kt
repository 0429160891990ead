package com.brirolor.meiguanggong.base.loginManager

import android.widget.TextView
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.main2.TabMainActivity
import com.un.base.config.loginConfig
import com.un.base.config.userConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * While the app runs, a request made after three quarters of the access token's life renews it
 * (TokenInterceptor); once the server has signed the session out elsewhere, the next request's
 * error code (1) signs the app out with the notice (MyErrorProcess).
 */
class TokenRefreshTest : FromStart() {
    @Test
    fun renewsTheTokenThenSignsOutWhenSignedInElsewhere() {
        server.store.accessMillis = 8_000
        app.logInFromStart("13800000001", "abc123456")
        val userId = userConfig.userId!!
        val first = server.store.sessions(userId).single()
        val firstToken = first.accessToken
        Thread.sleep(maxOf(0, first.accessExpireTime - 1_500 - System.currentTimeMillis()))
        server.store.accessMillis = 3600_000

        app.click("我的")
        app.followUntil { loginConfig.accessToken != firstToken }
        assertEquals(server.store.sessions(userId).single().accessToken, loginConfig.accessToken)

        server.store.kick(userId)
        app.click("llnotification")
        app.confirmDialog()
        app.followUntil { !loginConfig.login && app.top() is TabMainActivity }
    }
}

/**
 * Once both of the session's tokens have run out on the server, TokenInterceptor cannot renew them;
 * the user's next tap is answered with 401 and MyErrorProcess signs the app out with its notice.
 */
class SignInExpiredTest : FromStart() {
    @Test
    fun signsOutWhenTheSessionHasRunOut() {
        server.store.accessMillis = 8_000
        server.store.refreshMillis = 8_000
        app.logInFromStart("13800000001", "abc123456")
        val session = server.store.sessions(userConfig.userId!!).single()
        while (session.refreshExpireTime >= System.currentTimeMillis()) Thread.sleep(100)

        app.click("我的")
        app.followUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvMessage)?.text == app.app.getString(R.string.loginOutType2)
        }
        app.confirmDialog()
        app.followUntil { !loginConfig.login && app.top() is TabMainActivity }
    }
}
