/*
 * A fragment that queues tasks until it has been created, then runs them, and passes activity
 * results to registered callbacks. factory reuses the instance tagged with the class name or adds
 * a new one. That commit is asynchronous, so exec calls made right after factory are queued. They
 * run in order in onCreate. After onDestroy, exec silently drops tasks.
 */
package com.un.mvvm.ui

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel

class TaskFragment : ViewModelFragment() {

    private var destroyed = false
    private var ready = false
    /**
     * Holds tasks submitted before onCreate. It is emptied after they run and again on destroy.
     */
    private val pendingTasks = ArrayList<TaskFragment.() -> Unit>()

    fun exec(task: TaskFragment.() -> Unit) {
        if (destroyed) {
            return
        }
        if (ready) {
            task(this)
        } else {
            pendingTasks.add(task)
        }
    }

    /**
     * Every registered callback receives every result, so each callback must check requestCode
     * itself. Nothing here removes callbacks.
     */
    val activityResults by lazy { ArrayList<(Int, Int, Intent?) -> Unit>() }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        activityResults.forEach {
            it(requestCode, resultCode, data)
        }
    }

    /**
     * Uses the viewModelProvider inherited from ViewModelFragment.
     */
    fun <T : ViewModel> getViewModel(vmClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return (viewModelProvider.get(vmClass) as T)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The ready check keeps queued tasks from running twice if onCreate is called again.
        if (ready.not()) {
            ready = true
            pendingTasks.forEach {
                it(this)
            }
            pendingTasks.clear()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingTasks.clear()
        destroyed = true
    }

    companion object {
        fun factory(fm: FragmentManager): TaskFragment {
            // The class name serves as the tag, so an instance that has already been added is
            // found and reused.
            var f = fm.findFragmentByTag(TaskFragment::class.java.name) as TaskFragment?
            if (f == null) {
                f = TaskFragment()
                val t = fm.beginTransaction()
                t.add(f, TaskFragment::class.java.name)
                t.commitAllowingStateLoss()
            }
            return f
        }
    }

}
