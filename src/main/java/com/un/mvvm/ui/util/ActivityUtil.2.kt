package com.un.mvvm.ui.util

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.collection.LongSparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.un.mvvm.route.FRoute

/**
 * Extras stay in process memory and only their Long key travels in the Intent, so an extra need
 * not be Parcelable but is lost if the process dies.
 */
private val extraStore = LongSparseArray<Any>()
/**
 * Long.MIN_VALUE is reserved as the "no extra" default that getStoredExtra and takeStoredExtra
 * check for; the first stored key is MIN_VALUE + 2.
 */
private var lastExtraKey: Long = Long.MIN_VALUE + 1

private fun launchActivity(
    intent: Intent,
    extra: Any?,
    activityResult: ActivityResult?,
    context: Context,
    fragmentManager: FragmentManager
) {
    // Fragment transactions and launching must run on the main thread; off it, the same call is
    // posted there and this call does nothing else.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post {
            launchActivityOnMainThread(intent, extra, activityResult, context, fragmentManager)
        }
        return
    }
    if (extra != null)
        intent.putExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", storeExtra(extra))
    when {
        activityResult != null -> {
            when(val fragment =
                fragmentManager.findFragmentByTag("com.un.mvvm.ui.util.ActivityUtil.fragmentTag")) {
                null -> {
                    // One helper fragment per FragmentManager, found again by its tag, holds every
                    // pending result callback.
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
            // Without a callback, no helper fragment is needed.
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
 * Leaves the entry in the store, so an activity can read its extra repeatedly.
 */
private fun <T> getStoredExtra(intent: Intent): T? {
    val key = intent.getLongExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", Long.MIN_VALUE)
    if (key == Long.MIN_VALUE) { // 处理默认值
        return null
    }
    @Suppress("UNCHECKED_CAST")
    return extraStore[key] as? T
}

/**
 * Removes the entry, so each stored result is handed out once.
 */
private fun <T> takeStoredExtra(intent: Intent): T? {
    val key = intent.getLongExtra("com.un.mvvm.ui.util.ActivityUtil.extraArray", Long.MIN_VALUE)
    if (key == Long.MIN_VALUE) { // 处理默认值
        return null
    }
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

private fun <T>deliverActivityResult(
    activityResult: (T?) -> Unit,
    resultCode: Int,
    intent: Intent?
) {
    // Callbacks fire only for RESULT_OK with data; cancelled launches and setResult(null), which
    // sends no Intent, never reach them.
    if (resultCode == RESULT_OK && intent != null) {
        activityResult(takeStoredExtra(intent))
    }
}

private fun <T> deliverUrlActivityResult(
    activityResult: (T?) -> Unit,
    resultCode: Int,
    intent: Intent?
) {
    if (resultCode == RESULT_OK && intent != null) {
        activityResult(takeStoredExtra(intent))
    }
}

private fun <T> deliverFragmentResult(
    activityResult: (T?) -> Unit,
    resultCode: Int,
    intent: Intent?
) {
    if (resultCode == RESULT_OK && intent != null) {
        activityResult(takeStoredExtra(intent))
    }
}

private fun <T> deliverFragmentUrlResult(
    activityResult: (T?) -> Unit,
    resultCode: Int,
    intent: Intent?
) {
    if (resultCode == RESULT_OK && intent != null) {
        activityResult(takeStoredExtra(intent))
    }
}

internal fun <T> Activity.getExtra(): T? {
    return getStoredExtra(this.intent)
}

internal fun Activity.setResult(extra: Any?) {
    if (extra == null) {
        this.setResult(RESULT_OK)
    } else {
        // The result value goes through the same in-memory store as launch extras and is removed
        // when a result callback takes it.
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
    launchActivityClass(
        clazz,
        extra,
        { resultCode: Int, intent: Intent? ->
            deliverActivityResult(activityResult, resultCode, intent)
        },
        this,
        this.supportFragmentManager
    )
}

fun FragmentActivity.startActivityIntent(
    intent: Intent, extra: Any? = null,
    activityResult: ActivityResult? = null
) {
    launchActivity(intent, extra, activityResult, this, this.supportFragmentManager)
}

fun FragmentActivity.startUrlActivity(urlPath: String, activityResult: ActivityResult? = null) {
    Log.d("ActivityUtil", "startActivity: $urlPath")
    // If building the intent throws, the error is printed and no activity starts.
    FRoute
        .getUrlActivityTarget(urlPath)
        .tryNull { FRoute.toIntent(this, this@startUrlActivity) }
        ?.let { intent ->
        launchActivity(intent, null, activityResult, this, this.supportFragmentManager)
    }
}

fun <T> FragmentActivity.startUrlActivityData(
    urlPath: String,
    activityResult: (T?) -> Unit
) {
    FRoute
        .getUrlActivityTarget(urlPath)
        .tryNull { FRoute.toIntent(this, this@startUrlActivityData) }
        ?.let { intent ->
        launchActivity(
            intent,
            null,
            { resultCode: Int, intent: Intent? ->
                deliverUrlActivityResult(activityResult, resultCode, intent)
            },
            this,
            this.supportFragmentManager
        )
    }
}

fun FragmentActivity.startActivity(intent: Intent, activityResult: ActivityResult? = null) {
    launchActivity(intent, null, activityResult, this, this.supportFragmentManager)
}

fun Fragment.startActivityIntent(
    intent: Intent, extra: Any? = null, activityResult: ActivityResult? = null
) {
    // The fragment must be attached; the helper goes into childFragmentManager so results come
    // back to this fragment.
    launchActivity(intent, extra, activityResult, this.context!!, this.childFragmentManager)
}

fun Fragment.startUrlActivity(urlPath: String, activityResult: ActivityResult? = null) {
    Log.d("ActivityUtil", "startActivity: $urlPath")
    FRoute.getUrlActivityTarget(urlPath)
        .tryNull { FRoute.toIntent(this, this@startUrlActivity.requireContext()) }
        ?.let { intent ->
        launchActivity(intent, null, activityResult, this.context!!, this.childFragmentManager)
    }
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
    launchActivityClass(
        clazz,
        extra,
        { resultCode: Int, intent: Intent? ->
            deliverFragmentResult(activityResult, resultCode, intent)
        },
        this.context!!,
        this.childFragmentManager
    )
}

fun <T> Fragment.startUrlActivityData(
    urlPath: String,
    activityResult: (T?) -> Unit
) {
    FRoute.getUrlActivityTarget(urlPath)
        .tryNull { FRoute.toIntent(this, this@startUrlActivityData.requireContext()) }
        ?.let { intent ->
        launchActivity(
            intent,
            null,
            { resultCode: Int, intent: Intent? ->
                deliverFragmentUrlResult(activityResult, resultCode, intent)
            },
            this.context!!,
            this.childFragmentManager
        )
    }
}
