/*
 * Sets up the MVVM framework once for the application and then switches most activities to dark
 * status-bar icons. init hands MvvmManager a loading-dialog factory built on LoadingDialog, the
 * URL scheme activity class and MyErrorProcess. It then registers lifecycle callbacks that act
 * only when an activity is created. Activities created before init runs are not affected, because
 * the callback sees only later creations.
 */
package com.brirolor.meiguanggong.base

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.view.View
import com.brirolor.meiguanggong.base.error.MyErrorProcess
import com.un.base.ui.LoadingDialog
import com.un.mvvm.MvvmManager
import com.un.mvvm.ui.loading.CreateLoading
import com.un.urlScheme.ui.UrlSchemeActivity

object MvvmInit {

    fun init(application: Application) {

        MvvmManager.init(
            application,
            CreateLoading { LoadingDialog(it) },
            UrlSchemeActivity::class.java,
            MyErrorProcess()
        )

        //状态栏使用深色图标（通话、人脸识别、图片预览页面除外）
        application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists from API 23 (M), hence the version check.
                // The three excluded screens are matched by fully qualified class-name strings, so
                // moving or renaming those classes would apply dark icons to them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                    activity.componentName.className != "com.brirolor.meiguanggong.pages.videoCall.UNRTCCallActivity" &&
                    activity.componentName.className != "com.brirolor.meiguanggong.pages.self.face.FaceDetectorActivity" &&
                    activity.componentName.className != "com.brirolor.meiguanggong.pages.self.PhotoShowActivity"
                ) {
                    val decorView = activity.window.decorView
                    val option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    // OR-ing keeps any flags already set on the decor view instead of overwriting
                    // them.
                    decorView.systemUiVisibility = decorView.systemUiVisibility or option
                }
            }

            // The remaining callbacks are empty because the interface requires them and only
            // creation matters here.
            override fun onActivityStarted(activity: Activity) {
            }

            override fun onActivityResumed(activity: Activity) {
            }

            override fun onActivityPaused(activity: Activity) {
            }

            override fun onActivityStopped(activity: Activity) {
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            }

            override fun onActivityDestroyed(activity: Activity) {
            }
        })
    }
}
