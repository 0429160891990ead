/*
 * Runs one-shot or repeating timer tasks on a single Timer shared by every instance, and exposes
 * each task as LiveData that counts its runs from 0. Each task is recorded with an optional tag so
 * it can be cancelled by tag, and every task this instance created is cancelled when the ViewModel
 * is cleared.
 */
package com.un.base.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.un.utils_.MyLiveData
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class TimerTaskViewModel : ViewModel() {
    private val tasks = ArrayList<TimerBean>();
    @Suppress("unused")
    fun task(time: Date, tag: String? = null): LiveData<Long> = newTimerBean(tag).apply {
        timer.schedule(task, time)
    }.timerEvent

    @Suppress("unused")
    fun task(delay: Long, tag: String? = null): LiveData<Long> =
        newTimerBean(tag).apply { timer.schedule(task, delay) }.timerEvent

    @Suppress("unused")
    fun task(delay: Long, period: Long, tag: String? = null): LiveData<Long> =
        newTimerBean(tag).apply { timer.schedule(task, delay, period) }.timerEvent

    @Suppress("unused")
    fun task(firstTime: Date, period: Long, tag: String? = null): LiveData<Long> =
        newTimerBean(tag).apply { timer.schedule(task, firstTime, period) }.timerEvent

    @Suppress("unused")
    fun cancel(tag: String) {
        // Only the most recently created task with this tag is cancelled.
        tasks.findLast {
            tag == it.tag
        }?.task?.cancel()
    }

    @Suppress("unused")
    fun cancelAll(tag: String) {
        tasks.filter {
            tag == it.tag
        }.forEach {
            it.task.cancel()
        }
    }

    companion object {
        /**
         * Lives in the companion object, so tasks from all ViewModels share one thread. Only tasks
         * are cancelled, never this Timer.
         */
        private val timer by lazy {
            Timer()
        }
    }

    @Suppress("unused")
    private fun newTimerBean(tag: String? = null) =
        MyLiveData<Long>().let {
            var c = 0L;
            // Each task has its own counter: the first run emits 0, the next 1, and so on.
            val cTask = newTask { it.value = c;c++ }
            TimerBean(cTask, it, tag)
        }.apply { tasks.add(this) }

    override fun onCleared() {
        // Cancels only the tasks of this instance, and the shared Timer keeps running.
        super.onCleared();cancelAll()
    }

    @Suppress("unused")
    fun cancelAll() {
        tasks.forEach {
            it.task.cancel()
        }
    }

    data class TimerBean(val task: TimerTask, val timerEvent: LiveData<Long>, val tag: String?)

    @Suppress("unused")
    private fun newTask(task: () -> Unit): TimerTask = object : TimerTask() {
        override fun run() {
            task()
        }
    }
}
