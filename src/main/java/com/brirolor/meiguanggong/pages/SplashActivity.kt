/*
 * Shows a splash layout, starts the VoIP connection service and UCSManager, then after a fixed
 * 1.2-second delay opens the permission, main or login screen and closes itself. The route depends
 * on two stored booleans, "hadAllPerm" and "isLogin". A logged-in user also gets the private and
 * smart-entry APIs set up from SessionCache before the main screen opens.
 */
package com.brirolor.meiguanggong.pages

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import com.brirolor.meiguanggong.BaseActivity
import com.brirolor.meiguanggong.R
import com.brirolor.meiguanggong.pages.login.LoginActivity
import com.brirolor.meiguanggong.pages.login.PermissionActivity
import com.brirolor.meiguanggong.pages.main.MainActivity
import com.brirolor.meiguanggong.util.SharedPreferencesUtil
import com.brirolor.meiguanggong.voip.service.ConnectionService
import com.brirolor.mobileapi.base.PrivateApi
import com.brirolor.mobileapi.utils.SessionCache
import com.brirolor.smartentry.api.SmartEntryApi
import com.yzxtcp.UCSManager

class SplashActivity : BaseActivity() {

    override fun bindLayout(): Int {
        return R.layout.activity_splash
    }

    override fun intentData() {
    }

    override fun initData() {


        initVoip()

        stayPageControl()
    }

    private fun stayPageControl() {
        // Handler() binds to the looper of the calling thread, which is the main thread here, so
        // jumpPage runs on the UI thread 1200 ms after initData.
        Handler().postDelayed(Runnable {
            jumpPage()
        }, 1200)
    }

    private fun initVoip() {
        // From API 26, background service starts are restricted, so the service has to be started
        // with startForegroundService.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(Intent(this, ConnectionService::class.java))
        } else {
            startService(Intent(this, ConnectionService::class.java))
        }

        UCSManager.init(this)
    }

    private fun jumpPage(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                !SharedPreferencesUtil.getBoolean("hadAllPerm")){
            PermissionActivity.startActivity(this)
        }else {
            if (SharedPreferencesUtil.getBoolean("isLogin")) {
                initSmartEntry()
                MainActivity.startActivity(this)
            } else {
                LoginActivity.startActivity(this)
            }
        }
        // Finishing in every branch keeps the splash screen out of the back stack.
        finish()
    }

    private fun initSmartEntry(){
        // A missing priUrl skips both set-up steps, so SmartEntryApi is set up only when priUrl
        // and smartEntryUrl are both non-empty.
        if(TextUtils.isEmpty(SessionCache.get().priUrl)){
            return
        }
        PrivateApi.initPri(SessionCache.get().priUrl)

        val smartEntryUrl = SessionCache.get().smartEntryUrl
        if(TextUtils.isEmpty(smartEntryUrl)){
            return
        }
        SmartEntryApi.init(smartEntryUrl)
    }

    override fun initView() {
    }
}
