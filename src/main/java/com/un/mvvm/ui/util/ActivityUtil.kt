package com.un.mvvm.ui.util

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import java.lang.ref.WeakReference

/**
 * 活动管理
 */
object ActivityUtil : LifecycleObserver {

    interface AppStateEvent {
        fun onStart()
        fun onStop()
    }

    /**
     * Log TAG
     */
    const val TAG = "ActivityUtil"

    /**
     * APP Event List
     */
    private val appStateEvents: ArrayList<WeakReference<AppStateEvent>> = ArrayList()


    /**
     * 添加APP状态事件,该事件不会耦合Application
     */
    fun addOnAppStateEvent(appStateEvent: AppStateEvent) {
        // Held weakly: a listener with no other strong reference is dropped silently and stops
        // receiving events.
        synchronized(appStateEvents) { appStateEvents.add(WeakReference(appStateEvent)) }
    }

    /**
     * 移除事件,该事件不会耦合Application
     */
    fun delOnAppStateEvent(appStateEvent: AppStateEvent) {
        synchronized(appStateEvents) {
            val findWeakReference =
                appStateEvents.firstOrNull { it.get() == appStateEvent }
            if (findWeakReference != null) {
                appStateEvents.remove(findWeakReference)
            }
        }
    }

    /**
     * 当前APP是否运行
     */
    val isIsShow: Boolean
        get() = appVisible

    /**
     * 启动数量
     */
    private var startedActivityCount = 0

    /**
     * APP是否可见
     */
    private var appVisible = false

    /**
     * 是否已停止
     */
    private var wasStopped = false


    /**
     * 已启动Activity列表
     */
    private val activityRefs: ArrayList<WeakReference<Activity>> = ArrayList()

    /**
     * 获取已运行的Activitys
     */
    val runActivityList: List<Activity>
        get() = activityRefs.mapNotNull { it.get() }.toList()

    /**
     * 结束所有活动
     */
    fun finishAllActivity() {
        // The list empties at once; onActivityDestroyed still fires later for each finished
        // activity.
        activityRefs.forEach { it.get()?.finish() }
        activityRefs.clear()
    }


    /**
     * Call before any activity starts, or an uncounted start lets the count drop below zero.
     */
    fun init(application: Application) {
        application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
    }

    /**
     * 监听Activity的生命周期
     */
    private val activityLifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                activityRefs.add(WeakReference(activity))
            }

            override fun onActivityDestroyed(activity: Activity) {
                activityRefs.removeAll(
                    activityRefs.filter { item -> item.get() == null || item.get() == activity }
                )
                // Long.MIN_VALUE marks an absent key, so that value can never act as a store key.
                val extra = activity.intent.getLongExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", Long.MIN_VALUE)
                if (extra != Long.MIN_VALUE) {
                    extraStore.remove(extra)
                }

            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityStarted(activity: Activity) {
                startedActivityCount++
                if (startedActivityCount == 1) {
                    appVisible = true
                }
            }

            override fun onActivityStopped(activity: Activity) {
                startedActivityCount--
                if (startedActivityCount == 0) {
                    appVisible = false
                }
            }

            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
        }

    /**
     * APP状态监听
     *
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumed() {
        appStateEvents.forEach {
            // Listeners get onStart only after a prior stop, so the first resume after launch is
            // not reported.
            if (wasStopped)
                it.get()?.onStart()
        }
        wasStopped = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        wasStopped = true
        appStateEvents.forEach { it.get()?.onStop() }
    }
}
