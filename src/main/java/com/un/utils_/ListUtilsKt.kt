/*
 * Joins strings with serial; because the check uses builder emptiness, ["", "a"] gives "a".
 */
package com.un.utils_

fun List<String>.toSerialString(serial: Char): String {
    val strBuilder = StringBuilder()
    forEach {
        if (strBuilder.isNotEmpty())
            strBuilder.append(serial)
        strBuilder.append(it)
    }
    return strBuilder.toString()
}
