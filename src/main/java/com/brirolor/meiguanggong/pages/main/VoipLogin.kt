/*
 * Signs the device in to the VoIP service with a stored talk password. doLogin works out the
 * password from preferences or the session, and passes it to Login only when it is non-empty.
 * Login connects and logs the outcome it reports.
 */
package com.brirolor.meiguanggong.pages.main

import android.text.TextUtils
import android.util.Log
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.mobileapi.utils.SessionCache
import com.yzxtcp.UCSManager
import com.yzxtcp.data.UcsReason
import com.yzxtcp.listener.ILoginListener

object VoipLogin {
    fun doLogin() {
        var talkPassWord = getTalkPassWord()
        if (!TextUtils.isEmpty(talkPassWord)) {
            Login(talkPassWord)
        }
    }

    /**
     * 获得token
     *
     */
    private fun getTalkPassWord(): String {
        // The saved "talkPwd" preference wins; when it is empty, the password held in SessionCache
        // is used instead.
        var talkPassWord = SharedPreferencesUtil.getString("talkPwd")
        return if (!TextUtils.isEmpty(talkPassWord)) {
            talkPassWord
        } else {
            SessionCache.get().pwd
        }
    }

    /**
     * 注册云之讯
     *
     * @param openId
     */
    private fun Login(openId: String) {
        UCSManager.connect(openId, object : ILoginListener {
            override fun onLogin(ucsReason: UcsReason?) {
                // A null reason is ignored without logging. Any non-null reason other than the
                // success code is logged as an error.
                if (null != ucsReason) {
                    // 300107: login success code
                    if (ucsReason.getReason() == 300107) {
                        Log.e("voip_login_result", "Login success")
                    } else {
                        Log.e("voip_Login_result", "Login error")

                    }
                    return
                }
            }
        })
    }
}
