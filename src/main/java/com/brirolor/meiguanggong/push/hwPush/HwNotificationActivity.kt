/*
 * Handles a tap on a notification. initData reads the msgType, param and timestamp extras from the
 * launching intent, wraps them in a PushMessageBean, hands it to PushManager and then finishes.
 */
package com.brirolor.meiguanggong.push.hwPush

import android.content.res.Configuration
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.push.PushManager
import com.brirolor.meiguanggong.push.PushMessageBean
import com.un.utils_.XLogUtils

class HwNotificationActivity : BaseActivity() {

    override fun bindLayout(): Int = R.layout.activity_hw_notification
    override fun initView() {

    }

    override fun intentData() {
    }

    override fun initData() {
        try {
            // Any Throwable from reading the extras or dispatching is swallowed here, so a
            // malformed intent ends without a crash.
            processIntentMessage()
        } catch (th: Throwable) {
            return
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    fun processIntentMessage() {
        val msgType = intent.getStringExtra("msgType")

        val data = intent.getStringExtra("param")!!
        val timesDot = intent.getStringExtra("timestamp")!!
        XLogUtils.d("huawei/vivo notification data = {msgType=$msgType;data=$data;timesDot=$timesDot} thread = ${Thread.currentThread().name}", TAG)
        // Int times 1000L yields a Long, so the multiplication is done in Long: a timestamp extra
        // of "12" becomes 12000L.
        PushManager.instance.handleMessage(PushMessageBean(timesDot.toInt() * 1000L, data, msgType))
        finish()
    }
}
