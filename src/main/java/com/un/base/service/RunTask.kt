package com.un.base.service

/**
 * Runs on the service's worker thread; the end notice follows its return.
 */
fun interface RunTask {
    /**
     * 要执行的任务函数。
     * @param taskOperation 支持在任务执行过程中操作通知栏信息。一般会在此实例中定义进度信息，和结束提示信息。
     */
    fun run(taskOperation: TaskOperation)
}
