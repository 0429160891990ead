/*
 * Extension helpers that run a receiver lambda and turn failures into a wrapper, a fallback value,
 * null or a handler's result; the catching helpers catch only Exception, so Error subclasses still
 * propagate.
 */
package com.un.mvvm.ui.util

/**
 * 尝试执行操作,并保证最终执行某些操作
 */
internal fun <T, R> T.finally_(run: T.() -> R, finallyRun: () -> Unit): R {
    try {
        return run(this)
    } finally {
        finallyRun()
    }
}

/**
 * 尝试执行操作,并返回操作结果
 */
internal fun <T, R> T.tryBean(run: T.() -> R?): TryExceptionBean<R> {
    try {
        return TryExceptionBean(run(this), null)
    } catch (e: Exception) {
        return TryExceptionBean(null, e)
    }
}

/**
 * 尝试执行操作,catch 异常时执行某些操作
 */
internal inline fun <T, R> T.tryCatch(
    run: T.() -> R,
    exceptionRun: (e: Exception) -> R?,
    noinline finallyRun: (() -> R?)? = null
): R? {
    return try {
        run(this)
    } catch (e: Exception) {
        exceptionRun(e)
    } finally {
        // finallyRun 返回非空值时以其作为结果
        finallyRun?.invoke()?.let { return it }
    }
}

/**
 * 尝试执行操作,并设置默认返回值
 */
internal inline fun <T, R> T.tryDefault(run: T.() -> R, defaultValue: R): R {
    // Stays defaultValue when run throws, since the assignment never happens.
    var result = defaultValue
    try {
        result = run(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return result
}

/**
 * 尝试执行操作,异常时返回 null
 */
internal fun <T, R> T.tryNull(run: T.() -> R): R? {
    try {
        return run(this)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * 尝试执行操作,并设置默认返回值
 */
internal inline fun <T, R> T.tryDefault(run: T.() -> R, default: () -> R): R {
    try {
        return run(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return default()
}
