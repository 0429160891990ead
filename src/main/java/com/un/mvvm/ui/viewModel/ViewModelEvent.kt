/*
 * Delivers values to lifecycle-bound listeners. Setting value queues it for each listener, which
 * calls back only while its owner is RESUMED and holds the rest until ON_RESUME. Off the main
 * thread, one coroutine on Dispatchers.Main drains the queue, and listeners unregister themselves
 * on ON_DESTROY.
 */
package com.un.mvvm.ui.viewModel

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.concurrent.ConcurrentLinkedQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViewModelEvent<T> {
    private val listeners = ArrayList<Listener>()

    var value: T? = null
        set(value) {
            field = value
            // A null assignment is stored but never delivered.
            if (value != null) {
                listeners.forEach {
                    it.enqueue(value)
                }
            }
        }

    fun addEventListener(owner: LifecycleOwner, listener: (T) -> Unit) {
        // A destroyed owner gets no listener and no observer.
        if (owner.lifecycle.currentState === Lifecycle.State.DESTROYED) {
            // ignore
            return
        }
        listeners.add(Listener(owner, listener))
    }

    inner class Listener(private val owner: LifecycleOwner, private val listener: (T) -> Unit) :
        LifecycleObserver {

        private var dispatchPending = false
        private val pendingValues = ConcurrentLinkedQueue<T>()

        init {
            owner.lifecycle.addObserver(this)
        }

        private fun drain() {
            // While the owner is not RESUMED, the queue is left intact, and onStart drains it on
            // ON_RESUME.
            if (owner.lifecycle.currentState === Lifecycle.State.RESUMED) {
                do {
                    val value = pendingValues.poll()
                    if (value != null) {
                        listener(value)
                    }
                } while (value != null)
            }
            // Cleared so that the next background enqueue posts a new dispatch.
            dispatchPending = false
        }

        fun enqueue(value: T) {
            pendingValues.offer(value)
            // A value set from a worker thread while a dispatch is already pending is only queued,
            // and that pending drain delivers it.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                drain()
            } else if (!dispatchPending) {
                dispatchPending = true
                CoroutineScope(Dispatchers.Main).launch {
                    drain()
                }
            }
            // another dispatch is already pending, we'll deliver the value when it handles the queue.
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onStart() {
            if (pendingValues.isNotEmpty()) {
                drain()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            owner.lifecycle.removeObserver(this)
            listeners.remove(this)
        }

    }
}
