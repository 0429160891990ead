/*
 * Adds click handling to views that ignores repeated clicks. Every onClick form goes through
 * debounceClick, which keeps one remembered view and time in file-level variables shared by all
 * views. The c helpers gather views into a list for the list form of onClick.
 */
package com.un.mvvm.ui.util

import android.view.View

private var lastClickTime = 0L
/**
 * Only the most recently clicked view is remembered, so clicking A, then B, then A again within
 * 600 ms fires all three.
 */
private var lastClickViewHash: Int? = null

// Repeated clicks on the same view within 600 ms are ignored.
private fun <T : View> debounceClick(
    view: T,
    onClickListener: (T) -> Unit,
    v: View
) {
    // Views are matched by hashCode, and a new view always fires and restarts the 600 ms window.
    if (lastClickViewHash != view.hashCode()) {
        lastClickViewHash = view.hashCode()
        lastClickTime = System.currentTimeMillis()
        onClickListener.invoke(view)
    } else if ((System.currentTimeMillis() - lastClickTime)> 600.toLong()) {
        onClickListener.invoke(view)
        lastClickTime = System.currentTimeMillis()
    }
}



fun View.c(v: View) = arrayListOf(this, v)
fun ArrayList<View>.c(v: View) = apply { this.add(v) }
fun <T : View> T.onClick(onClickListener: (T) -> Unit) {
    setOnClickListener {
        debounceClick(this, onClickListener, it)
    }
}

/**
 * onClick(view1, view2) { } 形式
 */
fun onClick(vararg views: View?, onClickListener: (View) -> Unit) {
    views.forEach { it?.onClick(onClickListener) }
}

fun ArrayList<View>.onClick(onClickListener: (View) -> Unit) {
    forEach {
        it.onClick(onClickListener)
    }
}
