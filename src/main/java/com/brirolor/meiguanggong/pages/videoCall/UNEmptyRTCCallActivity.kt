/*
 * Shows an otherwise empty screen that lights the display and appears over the lock screen, then
 * closes itself as soon as the screen turns on or the user unlocks. setConfig triggers the
 * wake-up. onCreate registers a receiver for screen-on and user-present broadcasts, and onDestroy
 * unregisters it. The companion starter falls back to the application context when given null and
 * adds NEW_TASK so it can start from a non-activity context.
 */
package com.brirolor.meiguanggong.pages.videoCall

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.view.WindowManager
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.UnApplication
import com.un.utils_.XLogUtils

class UNEmptyRTCCallActivity : BaseActivity() {

    companion object {
        fun startActivity(context: Context?) {
            var ctx: Context =
                if ((context != null)) context else {
                    XLogUtils.e("currentActivity == null")
                    UnApplication.context
                }
            var intent = Intent(ctx, UNEmptyRTCCallActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            ctx.startActivity(intent)
        }
    }

    private val unProjectOneReceiver by lazy {
        object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent==null) {
                    return
                }

                // Either broadcast finishes the activity; other actions are ignored.
                when (intent!!.action) {
                    Intent.ACTION_USER_PRESENT,Intent.ACTION_SCREEN_ON->{
                        finish()
                    }
                }
            }
        }
    }


    /**
     * 注册亮屏与解锁广播, 收到后关闭页面
     */
    fun registerScreenReceiver() {
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_SCREEN_ON)
        intentFilter.addAction(Intent.ACTION_USER_PRESENT)
        registerReceiver(unProjectOneReceiver, intentFilter)
    }

    override fun setConfig() {
        turnOnScreen()
    }





    @SuppressLint("InvalidWakeLockTag")
    private fun turnOnScreen() {

        // From API 27 these activity methods take the place of the window flags used on older
        // versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            // 低版本通过窗口标志在锁屏上亮屏显示
            window.addFlags(
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
                        or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
            )
        }
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager


        val isScreenOn = powerManager.isScreenOn
        // When the screen is off, a bright wake lock with ACQUIRE_CAUSES_WAKEUP is acquired and
        // released at once, which wakes the display without holding it on.
        if (!isScreenOn) {
            val mPt =
                @Suppress("DEPRECATION")
                PowerManager.SCREEN_BRIGHT_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP
            val wl = powerManager.newWakeLock(mPt, "bright")
            wl.acquire()
            wl.release()
        }
    }

    override fun bindLayout(): Int {
        return R.layout.activity_empty_unrtc_call
    }

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerScreenReceiver()
    }

    override fun initData() {

    }

    override fun intentData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCreate; the lazy receiver already exists by then,
        // so no new instance is created here.
        unregisterReceiver(unProjectOneReceiver)

    }
}
