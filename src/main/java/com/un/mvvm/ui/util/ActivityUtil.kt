/*
 * Tracks running activities and whether the app is visible, and starts activities with in-memory
 * extras and result callbacks. init hooks activity lifecycle callbacks, which keep weak activity
 * references and a started count, and the process lifecycle, which drives AppStateEvent listeners.
 * Every launch extension ends in launchActivity: it moves to the main thread, stores any extra
 * object in a process-wide map under a long key written into the Intent, then starts directly or
 * through a StartActivityFragment when a result callback is given. Targets read the object with
 * getExtra and answer with setResult.
 */
package com.un.mvvm.ui.util

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.un.mvvm.route.FRoute
import java.lang.ref.WeakReference

/**
 * 活动管理
 */
object ActivityUtil : LifecycleObserver {

    /**
     * Held only weakly, so a listener with no other strong reference can be collected and then
     * stops receiving calls.
     */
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
        // Adding the same listener twice makes it fire twice.
        synchronized(appStateEvents) { appStateEvents.add(WeakReference(appStateEvent)) }
    }

    /**
     * 移除事件,该事件不会耦合Application
     */
    fun delOnAppStateEvent(appStateEvent: AppStateEvent) {
        // Removes only the first reference whose listener is equal; cleared references stay in the
        // list.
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
        activityRefs.forEach { it.get()?.finish() }
        activityRefs.clear()
    }


    /**
     * Nothing is tracked until this runs; activities created earlier never enter activityRefs.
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
                // Also prunes references whose activity has been collected.
                activityRefs.removeAll(
                    activityRefs.filter { item -> item.get() == null || item.get() == activity }
                )
                // A missing key reads as Long.MIN_VALUE, which storeExtra never issues, so it
                // means no extra.
                val extra = activity.intent.getLongExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", Long.MIN_VALUE)
                // The entry is dropped only when the activity is really finishing; an activity
                // recreated after a configuration change keeps the same intent and still needs it.
                if (extra != Long.MIN_VALUE && activity.isFinishing) {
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
                // Visibility ends only when the last started activity stops: 2→1 keeps appVisible
                // true, 1→0 clears it, and the first start (0→1) sets it. When one activity opens
                // another, the new one starts before the old one stops, so the count stays above
                // zero.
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
        // Listeners get onStart only after an ON_STOP; at launch wasStopped is false, so the first
        // resume fires nothing, and resetting it afterwards keeps a resume without a stop silent.
        appStateEvents.forEach {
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


/**
 * Entries exist only in memory; a key whose entry is absent reads as null.
 */
private val extraStore = LongSparseArray<Any>()
/**
 * storeExtra increments before use, so the first key is MIN_VALUE+2 and MIN_VALUE itself stays
 * free as the absent marker.
 */
private var lastExtraKey: Long = Long.MIN_VALUE + 1

private fun launchActivity(
    intent: Intent,
    extra: Any?,
    activityResult: ActivityResult?,
    context: Context,
    fragmentManager: FragmentManager
) {
    // Off the main thread the whole call is reposted to the main looper and this one returns; the
    // extra is stored only when the reposted call runs.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post {
            launchActivityOnMainThread(intent, extra, activityResult, context, fragmentManager)
        }
        return
    }
    if (extra != null)
        // Only the key goes into the Intent, so the extra object need not be Parcelable.
        intent.putExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", storeExtra(extra))
    when {
        activityResult != null -> {
            // One StartActivityFragment per FragmentManager carries result requests; an existing
            // one under the tag is reused.
            when(val fragment =
                fragmentManager.findFragmentByTag("com.un.mvvm.ui.util.ActivityUtil.fragmentTag")) {
                null -> {
                    val startActivityFragment = StartActivityFragment()
                    fragmentManager.beginTransaction()
                        .add(startActivityFragment, "com.un.mvvm.ui.util.ActivityUtil.fragmentTag")
                        .commitNowAllowingStateLoss()
                    startActivityFragment.startActivityForResult(intent, activityResult)
                }
                else -> {
                    (fragment as StartActivityFragment).startActivityForResult(intent, activityResult)
                }
            }
        }
        else -> {
            context.startActivity(intent)
        }
    }
}

private fun storeExtra(extra: Any): Long {
    lastExtraKey++
    if (lastExtraKey > Long.MAX_VALUE - 3) {
        lastExtraKey = Long.MIN_VALUE + 1
    }
    extraStore.put(lastExtraKey, extra)
    return lastExtraKey
}

/**
 * Reads without removing, so getExtra can be called repeatedly; onActivityDestroyed clears the
 * entry once the activity finishes.
 */
private fun <T> getStoredExtra(intent: Intent): T? {
    val key = intent.getLongExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", Long.MIN_VALUE)
    if (key == Long.MIN_VALUE) { // 处理默认值
        return null
    }
    // as? cannot check T at runtime; a wrong T fails with ClassCastException where the caller uses
    // the value.
    @Suppress("UNCHECKED_CAST")
    return extraStore[key] as? T
}

private fun <T> takeStoredExtra(intent: Intent): T? {
    val key = intent.getLongExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", Long.MIN_VALUE)
    if (key == Long.MIN_VALUE) { // 处理默认值
        return null
    }
    // Removes the entry as it reads it, so each setResult object is delivered once; a second take
    // returns null.
    return extraStore[key]?.also { extraStore.remove(key) } as? T
}

private fun launchActivityClass(
    clazz: Class<out Activity>,
    extra: Any?,
    activityResult: ActivityResult?,
    context: Context,
    fragmentManager: FragmentManager
) {
    launchActivity(Intent(context, clazz), extra, activityResult, context, fragmentManager)
}

private fun launchActivityOnMainThread(
    intent: Intent,
    extra: Any?,
    activityResult: ActivityResult?,
    context: Context,
    fragmentManager: FragmentManager
) {
    launchActivity(intent, extra, activityResult, context, fragmentManager)
}

/**
 * The result callback of the *Data launches: it fires only for RESULT_OK with data; cancelled
 * launches and setResult(null), which sends no Intent, never reach it.
 */
private fun <T> dataResult(activityResult: (T?) -> Unit) = ActivityResult { resultCode, intent ->
    if (resultCode == RESULT_OK && intent != null) {
        activityResult(takeStoredExtra(intent))
    }
}

/** Starts the activity a route path names; if building its intent throws, the error is printed and none starts. */
private fun launchUrl(
    urlPath: String,
    activityResult: ActivityResult?,
    context: Context,
    fragmentManager: FragmentManager
) {
    // Route launches store no extra; only what toIntent puts into the Intent reaches the target.
    FRoute.getUrlActivityTarget(urlPath)
        .tryNull { with(FRoute) { toIntent(context) } }
        ?.let { intent ->
        launchActivity(intent, null, activityResult, context, fragmentManager)
    }
}

internal fun <T> Activity.getExtra(): T? {
    return getStoredExtra(this.intent)
}

/**
 * Always reports RESULT_OK; the object is stored and only its key travels in the result Intent.
 */
internal fun Activity.setResult(extra: Any?) {
    if (extra == null) {
        this.setResult(RESULT_OK)
    } else {
        this.setResult(RESULT_OK, Intent().putExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", storeExtra(extra)))
    }
}

fun FragmentActivity.startActivity(
    clazz: Class<out Activity>, extra: Any? = null,
    activityResult: ActivityResult? = null
) {
    launchActivityClass(clazz, extra, activityResult, this, this.supportFragmentManager)
}

fun <T> FragmentActivity.startActivityData(
    clazz: Class<out Activity>,
    extra: Any? = null,
    activityResult: (T?) -> Unit
) {
    launchActivityClass(clazz, extra, dataResult(activityResult), this, this.supportFragmentManager)
}

fun FragmentActivity.startActivityIntent(
    intent: Intent, extra: Any? = null,
    activityResult: ActivityResult? = null
) {
    launchActivity(intent, extra, activityResult, this, this.supportFragmentManager)
}

fun FragmentActivity.startUrlActivity(urlPath: String, activityResult: ActivityResult? = null) {
    Log.d("ActivityUtil", "startActivity: $urlPath")
    launchUrl(urlPath, activityResult, this, this.supportFragmentManager)
}

fun <T> FragmentActivity.startUrlActivityData(
    urlPath: String,
    activityResult: (T?) -> Unit
) {
    launchUrl(urlPath, dataResult(activityResult), this, this.supportFragmentManager)
}

fun FragmentActivity.startActivity(intent: Intent, activityResult: ActivityResult? = null) {
    launchActivity(intent, null, activityResult, this, this.supportFragmentManager)
}

fun Fragment.startActivityIntent(
    intent: Intent, extra: Any? = null, activityResult: ActivityResult? = null
) {
    // context!! throws when the fragment is detached; the helper fragment goes into
    // childFragmentManager, tying results to this fragment.
    launchActivity(intent, extra, activityResult, this.context!!, this.childFragmentManager)
}

fun Fragment.startUrlActivity(urlPath: String, activityResult: ActivityResult? = null) {
    Log.d("ActivityUtil", "startActivity: $urlPath")
    launchUrl(urlPath, activityResult, this.context!!, this.childFragmentManager)
}

fun Fragment.startActivity(
    clazz: Class<out Activity>,
    extra: Any? = null,
    activityResult: ActivityResult? = null
) {
    launchActivityClass(clazz, extra, activityResult, this.context!!, this.childFragmentManager)
}

fun <T> Fragment.startActivityData(
    clazz: Class<out Activity>,
    extra: Any? = null,
    activityResult: (T?) -> Unit
) {
    launchActivityClass(clazz, extra, dataResult(activityResult), this.context!!, this.childFragmentManager)
}

fun <T> Fragment.startUrlActivityData(
    urlPath: String,
    activityResult: (T?) -> Unit
) {
    launchUrl(urlPath, dataResult(activityResult), this.context!!, this.childFragmentManager)
}
