package com.un.utils_

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Hides the soft keyboard shown for the focused view of this activity. */
fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: window.decorView
    (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(view.windowToken, 0)
}

/** Hides the soft keyboard shown for any of these views. */
fun Context.hideSoftKeyboard(views: List<View>) {
    val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    views.forEach { manager.hideSoftInputFromWindow(it.windowToken, 0) }
}
