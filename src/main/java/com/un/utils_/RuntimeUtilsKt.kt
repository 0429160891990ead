/*
 * Single-string wrappers over RuntimeUtils.exec; each passes the receiver as a one-element cmd
 * array.
 */
package com.un.utils_

fun String.runTime(): String {
    return RuntimeUtils.exec(arrayOf(this))
}

fun String.runTimeError(): String {
    return RuntimeUtils.exec(arrayOf(this), isThrowError = false)
}

fun String.runTime(exeRunt: (String) -> Unit): Process {
    return RuntimeUtils.exec(arrayOf(this), exeRunt)
}
