/*
 * Logs under the ApplicationObserver tag when the observed lifecycle reaches ON_RESUME (logged as
 * foreground) or ON_STOP (logged as background), using annotated OnLifecycleEvent handlers.
 */
package com.brirolor.meiguanggong

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.un.utils_.XLogUtils

class ApplicationObserver : LifecycleObserver{
    companion object{
        const val TAG = "ApplicationObserver"
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onResume(){
        XLogUtils.d("app ===> 前台", *arrayOf(TAG))
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop(){
        XLogUtils.d("app ===> 后台", *arrayOf(TAG))
    }
}
