package com.un.base.utils

/**
 * Debug helpers for the logs.
 */
object UNDebug {

    /**
     * The [depth] methods that led to the caller, nearest first, e.g. "A.b:12 C.d:40".
     */
    fun getCallers(depth: Int): String {
        // Frame 0 is getStackTrace, 1 this method, 2 its caller.
        return Thread.currentThread().stackTrace
            .drop(3)
            .take(depth)
            .joinToString(" ") { "${it.className}.${it.methodName}:${it.lineNumber}" }
    }
}
