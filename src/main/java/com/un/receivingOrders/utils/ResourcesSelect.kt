/*
 * Picks the element at a given position among several Ints, Strings or Drawables. It falls back to
 * the given default when the position is negative or past the end, so select(2, d, a, b) returns
 * d.
 */
package com.un.receivingOrders.utils

import android.graphics.drawable.Drawable

@Suppress("FunctionName")
inline fun select(index: Int, def: Int?, vararg resources: Int): Int? {
    return if (index < 0 || index >= resources.size) {
        def
    } else {
        resources[index]
    }
}

@Suppress("FunctionName")
inline fun select(index: Int, def: String?, vararg resources: String): String? {
    return if (index < 0 || index >= resources.size) {
        def
    } else {
        resources[index]
    }
}

@Suppress("FunctionName")
inline fun select(index: Int, def: Drawable?, vararg resources: Drawable): Drawable? {
    return if (index < 0 || index >= resources.size) {
        def
    } else {
        resources[index]
    }
}
