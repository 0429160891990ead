/*
 * Callback that builds a UiLoading for a given FragmentManager.
 */
package com.un.mvvm.ui.loading

import androidx.fragment.app.FragmentManager

fun interface CreateLoading {
    fun createLoading(fm: FragmentManager): UiLoading
}
