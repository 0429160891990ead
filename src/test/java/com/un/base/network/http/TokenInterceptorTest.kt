/*
 * Logs in through serviceApi against the StandInServer with a two-second access lifetime and hands
 * the tokens to TokenInterceptor. After 1.6 s it calls fetchAllDataNew. It expects loginConfig to
 * hold a new token that matches the one the server reports in the data. setUp gives the base
 * modules, preferences and default host the calls need.
 */
package com.un.base.network.http

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.brirolor.meiguanggong.base.http.serviceApi
import com.un.base.BaseModelsInit
import com.un.base.config.SharedPreferencesUtil
import com.un.base.config.loginConfig
import com.un.mvvm.http.call
import com.un.utils_.ContextUtils
import com.un.utils_.XLogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.server.StandInServer

/**
 * The app's encrypted calls against the stand-in server, and TokenInterceptor renewing the access
 * token once three quarters of its lifetime have passed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenInterceptorTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = StandInServer.shared()
        val app = RuntimeEnvironment.getApplication()
        XLogUtils.initXlogs(app)
        BaseModelsInit.context = app
        ContextUtils.init(app)
        SharedPreferencesUtil.init(app, app.packageName)
        BaseRequest.defUrl = "https://app.smarthome.example"
    }

    @Test
    fun renewsTheAccessTokenAfterThreeQuartersOfItsLifetime() {
        // Lifetime of 2000 ms; three quarters of it is 1500 ms, so the 1600 ms sleep below crosses
        // that point while staying under 2000 ms.
        server.store.accessMillis = 2_000
        val body = """{"mobile":"13800000001","password":"abc123456"}"""
            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        val login = serviceApi.pwdLogin(body).call()
        // Passes the tokens with their expiry times, from which the interceptor judges their age.
        TokenInterceptor.tokenHandle(
            UNServiceAPIRefreshToken(login.userId, login.userName, "", login.accessToken, login.refreshToken,
                login.accessExpireTime, login.refreshExpireTime, "")
        )
        loginConfig.login = true

        Thread.sleep(1_600)
        // The first call after the threshold; the assertions below check it went out once the
        // token was renewed.
        val data = serviceApi.fetchAllDataNew().call()

        val renewed = loginConfig.accessToken
        assertNotEquals(login.accessToken, renewed)
        // The data's token matching the stored one shows the call carried the renewed token.
        assertEquals(renewed, data.token)
        assertEquals("13800000001", data.house!!.hMobile)
    }
}
