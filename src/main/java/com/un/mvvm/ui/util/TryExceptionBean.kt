/*
 * Pairs an optional result with an optional exception, and isException reports whether an
 * exception is set.
 */
package com.un.mvvm.ui.util

data class TryExceptionBean<T>(val date: T?, val exception: Exception?) {
    fun isException() = exception != null
}
