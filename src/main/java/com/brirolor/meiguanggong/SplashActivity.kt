/*
 * Launch screen that either goes straight to UrlSchemeActivity or shows a splash ad first. When an
 * ad is shown, it moves on once the ad closes or fails, or, after an ad click, once the user
 * returns to the app. clicked, jumpOnResume and the listener work together so that a click which
 * leaves the app moves the jump from onClose to onResume.
 */
package com.brirolor.meiguanggong

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.FrameLayout

import androidx.fragment.app.FragmentActivity

import com.kc.openset.OSETListener
import com.kc.openset.OSETSplash
import com.brirolor.meiguanggong.datarefresh.UNOpenScreenHandel
import com.un.urlScheme.ui.UrlSchemeActivity

class SplashActivity : FragmentActivity() {
    
    companion object {
        
    }
    
    var adContainer: FrameLayout? = null
    var activity: Activity? = null
    /**
     * Set in onPause only after an ad click. It makes onResume perform the jump and keeps onClose
     * from doing it a second time.
     */
    var jumpOnResume = false
    var clicked = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        Log.d("bunny", "onCreate: SplashActivity")
        activity = this
        adContainer = findViewById(R.id.fl)
        // When the open-screen ad is off, navigation happens at once and no ad is requested.
        if (!UNOpenScreenHandel.instance.isOpenScreenAD()) {
            startActivity(Intent(activity!!, UrlSchemeActivity::class.java))
            finish()
            return
        }
        OSETSplash.getInstance().show(
            this,
            adContainer,
            "YOUR_OSET_SPLASH_AD_ID",
            object : OSETListener {
                override fun onClick() {
                    clicked = true
                    Log.e("SplashActivity", "onClick")
                }
                
                override fun onClose() {
                    Log.e("SplashActivity", "onclose")
                    if (adContainer != null) {
                        adContainer!!.removeAllViews()
                    }
                    if (adContainer != null) {
                        adContainer!!.destroyDrawingCache()
                    }
                    // If a click already set jumpOnResume, navigation is left to onResume, so
                    // UrlSchemeActivity is not started twice.
                    if (!jumpOnResume) {
                        startActivity(Intent(activity!!, UrlSchemeActivity::class.java))
                        finish()
                    }
                }
                
                override fun onItemError(codeId: String, message: String) {}
                // An ad error goes on to the next screen, so it does not leave the user on the
                // splash.
                override fun onError(code: String, message: String) {
                    Log.e("SplashActivity", "onError——————code:$code----message:$message")
                    startActivity(Intent(activity!!, UrlSchemeActivity::class.java))
                    finish()
                }
                
                override fun onShow() {
                    Log.e("SplashActivity", "onShow")
                }
                
            })
        
    }
    
    override fun onDestroy() {
        // Releases the shared splash instance before the activity is torn down.
        OSETSplash.getInstance().destroy()
        super.onDestroy()
    }
    
    override fun onPause() {
        super.onPause()
        if (clicked) {
            jumpOnResume = true
        }
    }
    
    override fun onResume() {
        super.onResume()
        if (jumpOnResume) {
            startActivity(Intent(activity!!, UrlSchemeActivity::class.java))
            finish()
        }
    }
}
