/*
 * Base activity that pushes each lifecycle callback into a BehaviorSubject, so RxLifecycle
 * transformers can end subscriptions at matching events. CREATE, START and RESUME are emitted
 * after the super call. PAUSE, STOP and DESTROY are emitted before it, so subscribers see teardown
 * events while the activity is still intact.
 */
package com.brirolor.meiguanggong

import android.os.Bundle

import androidx.annotation.CallSuper
import androidx.annotation.CheckResult
import androidx.appcompat.app.AppCompatActivity

import com.trello.rxlifecycle2.LifecycleProvider
import com.trello.rxlifecycle2.LifecycleTransformer
import com.trello.rxlifecycle2.RxLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * An [AppCompatActivity] that allows binding to a [Lifecycle][ActivityEvent]
 *
 *
 * Use this by extending RxAppCompatActivity in your Activity:
 * `class MyActivity extends RxAppCompatActivity {}`
 *
 *
 * Provides the [bindToLifecycle] method for binding to the destruction lifecycle of the Activity
 */
abstract class RxAppCompatActivity : AppCompatActivity(), LifecycleProvider<ActivityEvent> {
    /**
     * A BehaviorSubject replays the latest event to new subscribers, so a stream bound after
     * onResume still sees the current state.
     */
    val lifecycleSubject = BehaviorSubject.create<ActivityEvent>()
    
    @CheckResult
    override fun <T> bindToLifecycle(): LifecycleTransformer<T> {
        // bindActivity picks the ending event from the latest one; for example, a stream bound
        // during RESUME completes at PAUSE, and one bound during CREATE completes at DESTROY.
        return RxLifecycleAndroid.bindActivity(lifecycleSubject)
    }
    
    @CheckResult
    override fun lifecycle(): Observable<ActivityEvent> {
        // hide() returns a plain Observable, so callers cannot push events into the subject.
        return lifecycleSubject.hide()
    }
    
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleSubject.onNext(ActivityEvent.CREATE)
    }
    
    @CallSuper
    override fun onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY)
        super.onDestroy()
    }
    
    @CallSuper
    override fun onPause() {
        lifecycleSubject.onNext(ActivityEvent.PAUSE)
        super.onPause()
    }
    
    @CallSuper
    override fun onResume() {
        super.onResume()
        lifecycleSubject.onNext(ActivityEvent.RESUME)
    }
    
    @CallSuper
    override fun onStart() {
        super.onStart()
        lifecycleSubject.onNext(ActivityEvent.START)
    }
    
    @CallSuper
    override fun onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP)
        super.onStop()
    }
    
    @CheckResult
    override fun <T> bindUntilEvent(event: ActivityEvent): LifecycleTransformer<T> {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event)
    }
}
