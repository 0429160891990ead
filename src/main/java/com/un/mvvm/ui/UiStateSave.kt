/*
 * Contract for writing UI state into a Bundle and restoring it later.
 */
package com.un.mvvm.ui

import android.os.Bundle

interface UiStateSave {
    @Throws(IllegalAccessException::class)
    fun onSaveInstanceState(outState: Bundle)

    @Throws(IllegalAccessException::class)
    fun onRestoreInstanceState(savedInstanceState: Bundle)
}
