/*
 * Contract for routable dialogs: shown through a FragmentManager, configured from a Bundle, and
 * reporting show, data and dismiss events to an optional listener.
 */
package com.un.mvvm.route

import android.os.Bundle
import androidx.fragment.app.FragmentManager

interface DialogInterface {
    fun show(fm: FragmentManager)
    fun setParameters(bundle: Bundle?)
    fun dismiss()
    var eventListener: EventListener?

    interface EventListener {
        fun onShow() {}
        fun onData(data: String) {}
        fun onDismiss() {}
    }
}
