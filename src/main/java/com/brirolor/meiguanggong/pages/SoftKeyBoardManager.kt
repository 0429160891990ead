/*
 * Detects the soft keyboard opening and closing by comparing the root view height with the
 * window's visible frame on each global layout pass, and passes state changes to the registered
 * listeners. observedView must be set before this is added as a global layout listener, since
 * onGlobalLayout dereferences it with !!. Only transitions are reported: the opened flag gates
 * each notification, so repeated layouts in the same state notify nothing.
 */
package com.brirolor.meiguanggong.pages

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.util.LinkedList

class SoftKeyBoardManager : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardHeightPx = 0
    private val listeners: MutableList<SoftKeyBoardStateListener>

    private var softKeyboardOpened = false

    var observedView: View? = null

    interface SoftKeyBoardStateListener {
        fun onSoftKeyboardClosed()
        fun onSoftKeyboardOpened(keyboardHeightInPx: Int)
    }

    fun notifyKeyboardClosed() {
        listeners.forEach { item -> item.onSoftKeyboardClosed() }
    }

    fun notifyKeyboardOpened(keyboardHeightInPx: Int) {
        keyboardHeightPx = keyboardHeightInPx
        listeners.forEach { item ->
            item.onSoftKeyboardOpened(keyboardHeightInPx)
        }
    }

    fun addSoftKeyboardStateListener(listener: SoftKeyBoardStateListener) {
        listeners.add(listener)
    }

    fun getLastSoftKeyboardHeightInPx(): Int {
        return keyboardHeightPx
    }

    fun isSoftKeyboardOpened(): Boolean {
        return softKeyboardOpened
    }

    override fun onGlobalLayout() {
        val r = Rect()
        observedView!!.getWindowVisibleDisplayFrame(r)
        // Example: a root height of 2000 and a visible frame 1200 tall give a heightDiff of 800,
        // which crosses the 500 threshold and is reported as the keyboard height.
        val heightDiff: Int = observedView!!.rootView.height - (r.bottom - r.top)
        if (!softKeyboardOpened && heightDiff > 500) { // if more than 500 pixels, its probably a keyboard...
            softKeyboardOpened = true
            notifyKeyboardOpened(heightDiff)
        } else if (softKeyboardOpened && heightDiff < 500) {
            softKeyboardOpened = false
            notifyKeyboardClosed()
        }
    }

    /**
     * Sets the flag without notifying listeners.
     */
    fun setIsSoftKeyboardOpened(softKeyboardOpened: Boolean) {
        this.softKeyboardOpened = softKeyboardOpened
    }

    fun removeSoftKeyboardStateListener(listener: SoftKeyBoardStateListener) {
        listeners.remove(listener)
    }

    init {
        listeners = LinkedList()
    }
}
