/*
 * Handles a tap on a push notification. It reads the message type, parameter and timestamp from
 * the intent extras, wraps them in a PushMessageBean for the app's PushManager and then closes
 * itself. initData wraps this in runCatching, so any exception is swallowed silently, and in that
 * case nothing is dispatched and finish is not reached.
 */
package com.brirolor.meiguanggong.push.getui

import android.content.res.Configuration
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.push.PushManager
import com.brirolor.meiguanggong.push.PushMessageBean
import com.un.utils_.XLogUtils

class OpenClickActivity : BaseActivity() {
    override fun intentData() {
    }

    override fun bindLayout(): Int = R.layout.activity_open_click

    override fun initView() {
    }

    override fun initData() {
        runCatching {
            handleClickIntent()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    fun handleClickIntent() {
        val msgType = intent.getStringExtra("msgType")
        // A missing param or timestamp extra makes !! throw here, and runCatching in initData
        // swallows the exception.
        val dataStr: String = intent.getStringExtra("param")!!
        val timeStr: String = intent.getStringExtra("timestamp")!!
        XLogUtils.d("getui notification data = {msgType=$msgType;data=$dataStr;timesDot=$timeStr} thread = ${Thread.currentThread().name}", TAG)
        // The timestamp arrives as seconds in a string and is converted to milliseconds.
        // Multiplying by 1000L makes the product a Long, so "1700000000" becomes 1700000000000
        // without Int overflow. A value outside the Int range fails in toInt.
        PushManager.instance.handleMessage(PushMessageBean(
            timeStr.toInt() * 1000L,dataStr,msgType
        ))
        // The activity finishes only after the message has been dispatched successfully.
        finish()
    }

}
